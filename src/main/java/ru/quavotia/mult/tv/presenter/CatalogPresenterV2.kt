package ru.quavotia.mult.tv.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.entity.Rubric
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.tv.view.CatalogViewV2
import unnamed.CallbackHub
import unnamed.CompositeDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DisposableHelper
import unnamed.DisposableUtils
import unnamed.EventDispatcher
import unnamed.Loader
import unnamed.Scheduler
import unnamed.TaskDispatcher
import unnamed.TypedWrapper

@InjectViewState
class CatalogPresenterV2(val scheduler: Scheduler) : MvpPresenter<CatalogViewV2>() {
    lateinit var localization: ILocalization
    lateinit var moviesRepo: MoviesRepo
    lateinit var router: EventDispatcher
    lateinit var loader: Loader

    val pendingItems = ArrayList<Any>()
    val items = ArrayList<Any>()
    /**
     * The whole rubric is requested as a single page 0 of up to 999 items.
     */
    val pageSize = 999
    var rubric: Rubric? = null

    var loadDisposable: ConsumerObserver? = null
    val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val observer = ConsumerObserver(TypedWrapper(20, this), Defaults.ERROR_CONSUMER)
        localization.langObservable
                .observeOn(scheduler)
                .subscribe(observer)
        DisposableUtils.addTo(observer, disposables)
    }

    fun loadMovies() {
        // rubric must be set before this call, or the !! throws.
        val link = rubric!!.links.movies
        // The rubric link may already carry a query string, so "&" is used instead of a second
        // "?". For example, "/movies?genre=5" becomes "/movies?genre=5&page=0&page_size=999".
        val suffix = if (link.contains("?")) "&" else "?"
        val url = "$link${suffix}page=0&page_size=$pageSize"
        moviesRepo.getMovies(url)
                .observeOn(scheduler)
                .subscribe(CallbackHub(21, this), TaskDispatcher.KIND_6)
    }

    override fun onDestroy() {
        super.onDestroy()
        // loadDisposable is not kept in disposables, so it is disposed on its own.
        loadDisposable?.let { DisposableHelper.dispose(it) }
        disposables.clear()
    }
}
