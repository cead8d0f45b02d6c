/*
 * Shows a fixed list of movies passed in at construction. On each language emission, the view gets
 * the strings, the menu items and the same list. Focus changes schedule a delayed background
 * image. The list comes only from the constructor; no request is made in this file.
 */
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
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

@InjectViewState
class MoviesPresenter(val scheduler: Scheduler, val movies: List<Movie>) : MvpPresenter<MoviesView>() {
    lateinit var localization: ILocalization
    lateinit var router: Router
    lateinit var moviesRepo: MoviesRepo
    lateinit var menuHandler: MenuHandler

    var loadDisposable: Disposable? = null
    val disposables = CompositeDisposable()
    /** The pending delayed background of the focused movie. */
    var thumbnailDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        viewState.showLoading()
        localization.getLangObservable()
                .observeOn(scheduler)
                .subscribe({ holder ->
                    viewState.init(holder, menuHandler.createItems(holder))
                    // The list is pushed again, unchanged, on every language emission.
                    viewState.updateMoviesList(movies)
                    viewState.hideLoading()
                }, Functions.ON_ERROR_MISSING)
                .addTo(disposables)
    }

    /**
     * The focused movie's thumbnail becomes the background after 500 ms, replacing an earlier
     * pending one.
     */
    fun onMovieFocused(movie: Movie) {
        // Disposing first means rapid focus changes show only the last movie's thumbnail; a movie
        // without one still cancels the previous one.
        thumbnailDisposable?.dispose()
        movie.thumbnailUrl?.let { url ->
            thumbnailDisposable = Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .observeOn(scheduler)
                    .subscribe({ viewState.setBackground(url) }, Functions.ON_ERROR_MISSING)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadDisposable?.dispose()
        // thumbnailDisposable is held outside disposables, so it is disposed separately.
        thumbnailDisposable?.dispose()
        disposables.clear()
    }
}
