package ru.quavotia.mult.tv.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.tv.view.MoviesView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Router
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.tv.ui.MenuHandler
import io.reactivex.rxjava3.core.Scheduler

@InjectViewState
class MoviesPresenter(val scheduler: Scheduler, val movies: List<Movie>) : MvpPresenter<MoviesView>() {
    lateinit var localization: ILocalization
    lateinit var router: Router
    lateinit var moviesRepo: MoviesRepo
    lateinit var menuHandler: MenuHandler

    var loadDisposable: Disposable? = null
    val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        viewState.showLoading()
        // The language observer is kept in disposables.
        localization.getLangObservable()
                .observeOn(scheduler)
                .subscribe({ holder ->
                    viewState.init(holder, menuHandler.createItems(holder))
                    viewState.updateMoviesList(movies)
                    viewState.hideLoading()
                }, Functions.ON_ERROR_MISSING)
                .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // loadDisposable is held outside disposables, so it is disposed on its own before they are
        // cleared.
        loadDisposable?.dispose()
        disposables.clear()
    }
}
