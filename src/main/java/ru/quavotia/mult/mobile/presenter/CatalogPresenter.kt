/*
 * Drives a catalog screen that lists the movies of one rubric, chosen from a row of rubric chips,
 * page by page in a chosen sort order. On first attach it waits for the localized strings, then
 * loads the rubrics and selects one. Selecting a rubric or a sort order calls reload, which resets
 * paging and asks loadMovies for page one. Each loadMovies call fetches the next page, marks every
 * movie with its hidden, bookmark and seen-episodes state, and appends it to MovieList, whose rows
 * the view binds. Clicks on rows and chips arrive through the list presenters' subjects, which
 * onFirstViewAttach subscribes to once.
 */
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
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.IMoviesVerticalListPresenter
import ru.quavotia.mult.mobile.presenter.list.IRubricsListPresenter
import ru.quavotia.mult.mobile.view.item.MovieVerticalListItemView
import ru.quavotia.mult.mobile.view.item.RubricItemView
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Movie
import timber.log.Timber

@InjectViewState
class CatalogPresenter(
    private val uiScheduler: Scheduler,
    private val rubricId: String?,
) : MvpPresenter<CatalogView>() {
    /**
     * Lives as long as the presenter and holds the language, click, bookmark, download-status and
     * rubric subscriptions.
     */
    private val disposables = CompositeDisposable()
    /**
     * The latest page request; reload and onDestroy dispose it.
     */
    private var loadSubscription: Disposable? = null
    /**
     * Holds every page request, so reload can cancel all of them and no late page is appended to
     * the freshly cleared list.
     */
    private val loadDisposables = CompositeDisposable()
    /**
     * Set by each language emission. bindView reads it, and movies only load after the first
     * emission has led to loadRubrics, so it is set by the time rows are bound.
     */
    lateinit var strings: StringHolder
    lateinit var moviesRepo: MoviesRepo
    lateinit var episodesRepo: EpisodesRepo
    lateinit var downloadsManager: DownloadsManager
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var analytics: AnalyticsTracker
    lateinit var parentControl: IParentControl
    lateinit var userSession: UserSession

    /** The movies of the rubric: a tap opens one, the icons toggle the bookmark and download all. */
    inner class MovieList : IMoviesVerticalListPresenter {
        val items = ArrayList<Movie>()
        override val itemClickSubject = PublishSubject.create<MovieVerticalListItemView>()
        override val bookmarkClickSubject = PublishSubject.create<MovieVerticalListItemView>()
        override val downloadClickSubject = PublishSubject.create<MovieVerticalListItemView>()
        override fun getCount() = items.size
        override fun bindView(view: MovieVerticalListItemView) {
            val movie = items[view.pos]
            movie.thumbnailUrl?.let { view.loadImage(it) }
            view.setTitle(movie.title ?: "")
            // The difference is the badge of new episodes: 12 episodes with 10 seen gives 2. With
            // no stored seen count the fallback is episodesCount itself, so the badge shows 0.
            view.setNewEpisodesCount((movie.episodesCount ?: 0) - (movie.oldEpisodesCount ?: movie.episodesCount ?: 0))
            view.setHidden(movie.isHidden)
            view.setDownloading(movie.isDownloading)
            view.setBookmarked(movie.isBookmarked)
            view.setEpisodesCountText("${movie.episodesCount ?: 0} ${strings.episodes_count}")
        }
    }

    /** The rubric chips; the selected one is drawn in its active colours. */
    inner class RubricList : IRubricsListPresenter {
        val rubrics = ArrayList<Rubric>()
        // selectedIndex of -1 means no rubric is selected.
        var selectedIndex = -1
        override val itemClickSubject = PublishSubject.create<RubricItemView>()
        override fun getCount() = rubrics.size
        override fun bindView(view: RubricItemView) {
            val item = rubrics[view.pos]
            view.setTitle(item.title ?: "")
            // Only the chip whose position equals selectedIndex uses the active colours; a null
            // colour skips the setter call.
            val selected = view.pos == selectedIndex
            (if (selected) item.activeModeColor else item.color)?.let { view.setColor(it) }
            (if (selected) item.activeModeTextColor else item.textColor)?.let { view.setTextColor(it) }
        }
    }

    val moviesHolder = MovieList()

    val filterState = RubricList()

    /** Read by the view for the episode counts and hidden movies on resume. */
    val repository: MoviesRepo
        get() = moviesRepo
    /**
     * Exposes the UI scheduler to the view.
     */
    val scheduler: Scheduler
        get() = uiScheduler

    /**
     * Set by a row's download icon when the user is subscribed; proceedDownloadAll reads it after
     * the confirmation.
     */
    private var downloadMovie: Movie? = null

    /**
     * Either "popular", "newest", "by_title" or "show_hidden". Any other value, the empty string
     * included, picks the rubric's plain movie link.
     */
    var sortOrder: String = ""
    /**
     * The next page to request, counting from 1; loadMovies advances it once a request has been
     * started.
     */
    var page: Int = 1
    val pageSize = 50
    /**
     * The page count reported by the last response, or -1 while unknown, in which case paging
     * never stops.
     */
    var lastPage: Int = -1

    var rubric: Rubric? = null
    /**
     * Mirrors a stored flag so the rubrics intro appears only while that flag is unset; it is
     * persisted when the intro is shown.
     */
    var rubricsIntroShown: Boolean = false

    /**
     * Builds the request for the next page and skips it when the known last page is already
     * passed. It then joins the page with the bookmarks and seen episode counts and appends the
     * result on the UI scheduler. reload calls it for page one, and the view calls it again for
     * further pages.
     */
    fun loadMovies() {
        val movies: Single<List<Movie>> = if (sortOrder == "show_hidden") {
            // Hidden content isn't tied to a rubric, so clear the selection.
            if (filterState.selectedIndex != -1) {
                filterState.selectedIndex = -1
                viewState.updateRubrics()
            }
            lastPage = 1
            // The hidden list is not paged, so lastPage is 1 and a second call with page 2 stops
            // at the last-page check.
            moviesRepo.getHidden().map { list -> list.onEach { it.isHidden = true } }
        } else {
            // With no rubric selected yet there is nothing to load, and page stays as it is.
            val rubricLink = rubric ?: return
            val sourceUrl = when (sortOrder) {
                "popular" -> rubricLink.links.popular
                "newest" -> rubricLink.links.newest
                "by_title" -> rubricLink.links.byTitle
                else -> rubricLink.links.movies
            }
            // A link that already has a query gets "&page=2&page_size=50" for page 2; one without
            // gets "?page=2&page_size=50".
            val sep = if (sourceUrl.contains("?")) "&" else "?"
            val pagedUrl = "$sourceUrl${sep}page=$page&page_size=$pageSize"

            // lastPage is updated when the page arrives, and each movie on it is marked hidden if
            // its id is in the hidden list.
            Single.zip(moviesRepo.getMovies(pagedUrl), moviesRepo.getHidden()) { response, hidden ->
                response.info?.let { lastPage = it.pagesCount }
                (response.data ?: emptyList()).onEach { movie -> movie.isHidden = hidden.any { it.id == movie.id } }
            }
        }
        // Nothing more to load once the known last page has been passed.
        if (lastPage in 0..<page) {
            // With lastPage 3 and page 4, 3 lies in 0..3 and the call returns. With page 3, or
            // with lastPage -1, it goes on to load.
            return
        }
        // The full-screen loader covers only the first page; later pages load behind the rows
        // already shown.
        if (moviesHolder.items.isEmpty()) {
            viewState.showLoading()
        }
        // Kept so the error handler can tell whether page has moved on since this request started.
        val requestedPage = page
        loadSubscription = Single.zip(movies, moviesRepo.getBookmarks(), moviesRepo.getEpisodesCount()) { list, bookmarks, counts ->
            list.onEach { movie ->
                movie.isBookmarked = bookmarks.any { it.id == movie.id }
                // Movies with no stored count take their current episodesCount, which gives no
                // new-episode badge.
                movie.oldEpisodesCount = counts[movie.id] ?: movie.episodesCount
            }
        }
            .observeOn(uiScheduler)
            .subscribe({ list ->
                viewState.hideLoading()
                // Lets the view tell a first page apart from an appended one.
                val first = moviesHolder.items.isEmpty()
                moviesHolder.items.addAll(list)
                viewState.updateList(first)
            }, {
                Timber.e(it)
                viewState.hideLoading()
                // page was advanced right after subscribing. If nothing else has moved it since,
                // it goes back, so the next loadMovies retries the failed page.
                if (page == requestedPage + 1) page = requestedPage
            })
        // Added to loadDisposables so reload can cancel it along with the rest.
        loadSubscription?.let { loadDisposables.add(it) }

        // Runs synchronously right after the request is started, before any result arrives.
        page += 1
    }

    /**
     * Applies an order chosen in the sort sheet and reloads from page one.
     */
    fun sort(order: String) {
        viewState.closeSortSelection()
        sortOrder = order
        // show_hidden cleared the chip selection, so any other order selects the current rubric's
        // chip again if it is still in the list.
        if (order != "show_hidden" && rubric != null && filterState.selectedIndex == -1) {
            filterState.selectedIndex = filterState.rubrics.indexOf(rubric)
            viewState.updateRubrics()
        }
        reload()
    }

    fun onThirdClicked() {
        viewState.showSortSelection(sortOrder)
    }

    /**
     * The thumbnail of the movie at the list's first visible position becomes the background; a
     * negative position or one past the list, or a movie without id or thumbnail, changes nothing.
     */
    fun onListScrolled(firstVisible: Int) {
        val movie = moviesHolder.items.getOrNull(firstVisible) ?: return
        if (movie.id == null) return
        movie.thumbnailUrl?.let { viewState.loadBackground(it) }
    }

    /** Back to the rubric's default order. */
    fun onShowAllClicked() = sort("")

    /**
     * Recomputes the seen counts from fresh data, for example on resume, so the badges change
     * without reloading the pages.
     */
    fun onEpisodesCountLoaded(counts: Map<String, Int>) {
        moviesHolder.items.forEach { movie -> movie.oldEpisodesCount = counts[movie.id] ?: movie.episodesCount }
        viewState.updateList(false)
    }

    /**
     * Re-marks hidden movies from a fresh hidden list and leaves the loaded pages in place.
     */
    fun onHiddenLoaded(hidden: List<Movie>) {
        moviesHolder.items.forEach { movie -> movie.isHidden = hidden.any { it.id == movie.id } }
        viewState.updateList(false)
    }

    /** All episodes of the chosen movie go to the download options. */
    fun proceedDownloadAll() {
        viewState.closeDownloadAllConfirmation()
        val movie = downloadMovie ?: return
        viewState.showLoading()
        // Asks for page 1 sized to the movie's episode count, so one request covers every episode;
        // with no count the size is 50.
        episodesRepo.getEpisodes(movie, 1, movie.episodesCount ?: pageSize).observeOn(uiScheduler).subscribe({
            viewState.hideLoading()
            router.navigateTo(Screens.DownloadOptionsScreen(it.doMap(), movie.title ?: ""))
        }, {
            Timber.e(it)
            viewState.hideLoading()
        }).addTo(disposables)
    }

    /**
     * Marks the chip at index as selected, redraws only the old and new chips, and reloads the
     * movies of that rubric.
     */
    private fun selectRubric(index: Int) {
        val previous = filterState.selectedIndex
        filterState.selectedIndex = index
        rubric = filterState.rubrics[index]
        rubric?.title?.let { viewState.setSubtitle(it) }
        if (previous >= 0) viewState.updateRubric(previous)
        viewState.updateRubric(index)
        // Hidden content ignores the rubric, so choosing a rubric returns to the default order.
        if (sortOrder == "show_hidden") sortOrder = ""
        reload()
    }

    /**
     * Starts over from page one: it cancels pending pages, empties and redraws the list, then
     * loads.
     */
    fun reload() {
        page = 1
        lastPage = -1
        loadSubscription?.let {
            it?.dispose()
        }
        // clear cancels every page in flight but keeps the container usable for the next load,
        // unlike dispose in onDestroy.
        loadDisposables.clear()
        moviesHolder.items.clear()
        viewState.updateList(false)
        loadMovies()
    }

    override fun onDestroy() {
        super.onDestroy()
        loadSubscription?.let {
            it?.dispose()
        }
        loadDisposables.dispose()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // The stored flag is read through Paper, defaulting to false when it was never written.
        rubricsIntroShown = (Paper.book().read("rubricsIntroShowed", false) ?: false)
        // Each language emission re-inits the view with the new strings and reloads the rubrics.
        localization.getLangObservable()
                .observeOn(uiScheduler)
                .subscribe({ holder ->
                    strings = holder
                    viewState.init(holder)
                    viewState.setSubtitle(holder.rubrics_sort_default)
                    if (!rubricsIntroShown) {
                        rubricsIntroShown = true
                        Paper.book().write("rubricsIntroShowed", true)
                        viewState.showIntro(holder.introduction_rubrics_title, holder.introduction_rubrics_text)
                    }
                    loadRubrics()
                }, { Timber.e(it) })
                .addTo(disposables)
        val holder = moviesHolder
        holder.itemClickSubject.subscribe({ MyBookmarksPresenter.openMovie(router, parentControl, holder.items[it.pos]) }, Functions.ON_ERROR_MISSING).addTo(disposables)
        // The bookmark icon toggles: bookmarked movies are removed and others added. The flag and
        // the row change only after the repo call succeeds.
        holder.bookmarkClickSubject.subscribe({
            val movie = holder.items[it.pos]
            // The position is captured at click time, so the same row is redrawn when the response
            // arrives.
            val index = it.pos
            val bookmarked = !movie.isBookmarked
            val change = if (movie.isBookmarked) moviesRepo.removeBookmarks(listOf(movie)) else moviesRepo.addBookmarks(listOf(movie))
            change.observeOn(uiScheduler).subscribe({
                movie.isBookmarked = bookmarked
                viewState.updateListItem(index)
            }, { e -> Timber.e(e) }).addTo(disposables)
        }, Functions.ON_ERROR_MISSING).addTo(disposables)
        holder.downloadClickSubject.subscribe({
            // Download-all is offered to subscribers only; anyone else is sent to the subscription
            // screen.
            if (userSession.isSubscribed()) {
                downloadMovie = holder.items[it.pos]
                viewState.showDownloadAllConfirmation()
            } else {
                router.navigateTo(Screens.SubscriptionScreen())
            }
        }, Functions.ON_ERROR_MISSING).addTo(disposables)
        filterState.itemClickSubject.subscribe({ selectRubric(it.pos) }, Functions.ON_ERROR_MISSING).addTo(disposables)
        // Download status updates from the manager toggle the spinner on the first row with that
        // movie id; statuses for movies not on the list are ignored.
        disposables.add(downloadsManager.episodesStatus
            .observeOn(uiScheduler)
            .subscribe({ status ->
                val index = holder.items.indexOfFirst { it.id == status.movieId }
                if (index >= 0) {
                    holder.items[index].isDownloading = status.isDownloading
                    viewState.updateListItem(index)
                }
            }, Functions.ON_ERROR_MISSING)
        )
    }

    /** The rubric from the arguments is selected, else the first one. */
    private fun loadRubrics() {
        // Replaces the chip list, then selects the rubric matching rubricId. A null or unmatched
        // id gives index -1, which maxOf turns into 0. An empty list selects nothing, so no movies
        // load.
        moviesRepo.getRubrics().observeOn(uiScheduler).subscribe({ rubrics ->
            filterState.rubrics.clear()
            filterState.rubrics.addAll(rubrics)
            viewState.updateRubrics()
            if (rubrics.isNotEmpty()) {
                selectRubric(maxOf(0, rubrics.indexOfFirst { it.id == rubricId }))
            }
        }, { Timber.e(it) }).addTo(disposables)
    }
}
