package ru.quavotia.mult.mobile.presenter

import io.paperdb.Paper
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.CatalogView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Rubric
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.analytics.AnalyticsTracker
import unnamed.BookmarksMerger
import unnamed.CatalogCallback
import unnamed.CatalogPresenterCallback
import unnamed.CatalogResultConsumer
import unnamed.CompositeAdapter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.DownloadQueueMapper
import unnamed.EpisodesStatusConsumer
import unnamed.ErrorLogger
import unnamed.MoviesMapper
import io.reactivex.rxjava3.kotlin.Observables
import unnamed.OperationKind
import unnamed.PresenterState
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.terrakok.cicerone.Router
import unnamed.TrackFilter

/**
 * Presenter for a paged catalog list; the shown code only reads rubric, which must be set before
 * any page can load unless sortOrder is "show_hidden".
 */
@InjectViewState
class CatalogPresenter(
    private val uiScheduler: Scheduler,
    private val rubricId: String?,
) : MvpPresenter<CatalogView>() {
    private val disposables = CompositeDisposable()
    private var loadSubscription: Disposable? = null
    lateinit var strings: StringHolder
    lateinit var moviesRepo: MoviesRepo
    lateinit var episodesRepo: EpisodesRepo
    lateinit var downloadsManager: DownloadsManager
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var analytics: AnalyticsTracker
    lateinit var session: UserSession
    lateinit var parentControl: IParentControl
    lateinit var userSession: UserSession

    val moviesHolder = CompositeAdapter<Any>(this)

    // selectedIndex of -1 means no rubric is selected.
    val filterState = PresenterState(4, 0.toByte())

    var sortOrder: String = ""
    var page: Int = 1
    val pageSize = 50
    /**
     * -1 means the last page is unknown, and then the stop check in loadMovies never fires.
     * Example: with lastPage 3, loading stops once page reaches 4.
     */
    var lastPage: Int = -1

    var rubric: Rubric? = null
    var rubricsIntroShown: Boolean = false

    /**
     * Each call fetches the next page and appends it. Without a rubric it returns early and page
     * stays unchanged, except in "show_hidden" mode.
     */
    fun loadMovies() {
        val movies = if (sortOrder == "show_hidden") {
            // Hidden content isn't tied to a rubric, so clear the selection.
            if (filterState.selectedIndex != -1) {
                // The rubric list is refreshed only when the selection actually changes.
                filterState.selectedIndex = -1
                viewState.updateRubrics()
            }
            moviesRepo.hidden
        } else {
            val rubricLink = rubric ?: return
            val sourceUrl = when (sortOrder) {
                "popular" -> rubricLink.links.popular
                "newest" -> rubricLink.links.newest
                "by_title" -> rubricLink.links.byTitle
                else -> rubricLink.links.movies
            }
            // The paging parameters are joined with "&" if the URL already has a query, else with
            // "?". Example: "a?x=1" on page 2 becomes "a?x=1&page=2&page_size=50".
            val sep = if (sourceUrl.contains("?")) "&" else "?"
            val pagedUrl = "$sourceUrl${sep}page=$page&page_size=$pageSize"

            Observables.zip(
                moviesRepo.getMovies(pagedUrl).observeOn(Schedulers.io()).map(MoviesMapper(this)),
                moviesRepo.hidden
            )
                .map(TrackFilter.mergeHidden)
        }
        // Nothing more to load once the known last page has been passed.
        if (lastPage in 0..<page) {
            return
        }
        // The loading indicator is shown only for an empty list; later pages append below items
        // already shown.
        if (moviesHolder.items.isEmpty()) {
            viewState.showLoading()
        }
        // The handle is kept so reload and onDestroy can dispose the pending load.
        loadSubscription = Observables
            .zip(
                Observables.zip(
                    Observables.zip(
                        movies,
                        moviesRepo.bookmarks,
                    )
                        .observeOn(Schedulers.io())
                        .map(BookmarksMerger.instance),
                    episodesRepo.downloadQueue
                )
                    .map(DownloadQueueMapper.instance),
                moviesRepo.episodesCount
            )
            .map(OperationKind.withEpisodesCount)
            .observeOn(uiScheduler)
            .subscribe(
                CatalogResultConsumer(this, 0),
                CatalogCallback(this, 0)
            )

        // page advances when the request starts, not when it completes, so the next call asks for
        // the following page.
        page += 1
    }

    /**
     * Paging is reset and the pending load disposed before the list is cleared, so page 1 starts
     * from an empty list.
     */
    fun reload() {
        page = 1
        lastPage = -1
        loadSubscription?.let {
            it?.dispose()
        }
        moviesHolder.items.clear()
        viewState.updateList(false)
        loadMovies()
    }

    override fun onDestroy() {
        super.onDestroy()
        loadSubscription?.let {
            it?.dispose()
        }
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // Defaults to false when the key is absent or read as null.
        rubricsIntroShown = (Paper.book().read("rubricsIntroShowed", false) ?: false)
        1.add(localization.getLangObservable()
                .observeOn(uiScheduler)
                .subscribe(
                    CatalogResultConsumer(this),
                    ErrorLogger.instance,
                    Functions.EMPTY_ACTION
                ),
            disposables
        )
        val holder = moviesHolder
        holder.loadMoreEvents.subscribe(
            CatalogCallback(this, 1),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
        holder.itemEvents.subscribe(
            CatalogPresenterCallback(this, 1),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
        disposables.add(downloadsManager.episodesStatus
            .observeOn(uiScheduler)
            .subscribe(
                EpisodesStatusConsumer(this, 1),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
        )
        holder.refreshEvents.subscribe(
            CatalogResultConsumer(this, 2),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
        filterState.selectionEvents.subscribe(
            CatalogCallback(this, 2),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
    }
}
