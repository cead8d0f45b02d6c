package ru.quavotia.mult.tv.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.tv.view.MoviesView
import unnamed.CompositeDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DisposableHelper
import unnamed.DisposableUtils
import unnamed.DispatchingHandler
import unnamed.EventDispatcher
import unnamed.Loader
import unnamed.Scheduler

@InjectViewState
class MoviesPresenter(val scheduler: Scheduler, val movies: List<Any>) : MvpPresenter<MoviesView>() {
    lateinit var localization: ILocalization
    lateinit var router: EventDispatcher
    lateinit var loader: Loader

    var loadDisposable: ConsumerObserver? = null
    val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        viewState.showLoading()
        // The language observer is kept in disposables.
        val observer = ConsumerObserver(DispatchingHandler(28, this), Defaults.ERROR_CONSUMER)
        localization.langObservable
                .observeOn(scheduler)
                .subscribe(observer)
        DisposableUtils.addTo(observer, disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // loadDisposable is held outside disposables, so it is disposed on its own before they are
        // cleared.
        loadDisposable?.let { DisposableHelper.dispose(it) }
        disposables.clear()
    }
}
