/*
 * Drives the search screen. On first attach it waits for the localization, sets up the view, hides
 * the three result sections and loads the main page's recommended movies. Each query change
 * cancels the previous query's searches and starts three searches at once, one each for movies,
 * episodes and albums, and each fills its own list. The four list objects hold the rows and expose
 * click subjects, which are routed back here to navigation. Long-lived subscriptions go into
 * disposables and per-query ones into searchDisposables, and all results are observed on
 * uiScheduler before lists or the view are touched.
 */
package ru.quavotia.mult.mobile.presenter

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.base.network.NetworkStatus
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.IEpisodesShortListPresenter
import ru.quavotia.mult.mobile.view.SearchView
import ru.quavotia.mult.mobile.view.item.EpisodeShortItemView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MainPageRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.MusicRepo
import ru.terrakok.cicerone.Router
import timber.log.Timber

/**
 * Search screen: the typed query searches movies, episodes and albums; before a query the
 * recommended movies of the main page are shown. The ten lateinit fields are set by
 * SearchPresenter_MembersInjector.
 */
@InjectViewState
class SearchPresenter(val uiScheduler: Scheduler) : MvpPresenter<SearchView>() {

    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var moviesRepo: MoviesRepo
    lateinit var mainPageRepo: MainPageRepo
    lateinit var episodesRepo: EpisodesRepo
    lateinit var parentControl: IParentControl
    lateinit var userSession: UserSession
    lateinit var networkStatus: NetworkStatus
    lateinit var musicRepo: MusicRepo
    lateinit var analytics: AnalyticsTracker

    /**
     * These subscriptions live as long as the presenter: localization, clicks, recommended loading
     * and episode opening.
     */
    val disposables = CompositeDisposable()
    /**
     * Holds only the current query's three searches, so the next query can cancel them without
     * touching the long-lived subscriptions.
     */
    private val searchDisposables = CompositeDisposable()

    /** Short episode rows (here the found episodes); paid ones are locked while [isSubscribed] says no. */
    class EpisodeList(private val isSubscribed: () -> Boolean) : IEpisodesShortListPresenter {
        // view.pos indexes straight into this list, so rows must be bound against the same items
        // the count was taken from.
        val items = ArrayList<Episode>()
        override val itemClickSubject = PublishSubject.create<EpisodeShortItemView>()
        override fun getCount() = items.size
        override fun bindView(view: EpisodeShortItemView) {
            val episode = items[view.pos]
            episode.thumbnailUrl?.let { view.loadImage(it) }
            view.setTitle(episode.title ?: "")
            view.setSubtitle(episode.movieTitle ?: "")
            // A free episode is never locked; a paid one is locked only while the lambda reports
            // no subscription.
            view.setLocked(!isSubscribed() && !episode.isFree())
        }
    }

    /**
     * The movie search and the recommendations use separate lists, so search results never
     * overwrite the recommendations shown again on a blank query.
     */
    val movies = MyBookmarksPresenter.MovieList()
    val recommended = MyBookmarksPresenter.MovieList()
    /**
     * The lambda reads userSession only when a row is bound, so building the list before injection
     * does not touch the lateinit field.
     */
    val episodes = EpisodeList { userSession.isSubscribed() }
    val albums = MyBookmarksPresenter.AlbumList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The lists exist once the view is initialised, so they are hidden and filled after it.
        localization.getLangObservable().observeOn(uiScheduler).subscribe({
            // This runs on every language emission, so a language change sets up the view again,
            // hides the sections and reloads the recommendations.
            viewState.init(it)
            viewState.hideMovies()
            viewState.hideEpisodes()
            viewState.hideAlbums()
            loadRecommended()
        }, { Timber.e(it) })
            .addTo(disposables)

        // Clicks resolve their item by position at click time, in the list the clicked row belongs
        // to.
        movies.itemClickSubject.subscribe { MyBookmarksPresenter.openMovie(router, parentControl, movies.items[it.pos]) }.addTo(disposables)
        recommended.itemClickSubject.subscribe { MyBookmarksPresenter.openMovie(router, parentControl, recommended.items[it.pos]) }.addTo(disposables)
        episodes.itemClickSubject.subscribe { openEpisode(episodes.items[it.pos]) }.addTo(disposables)
        albums.itemClickSubject.subscribe { router.navigateTo(Screens.AlbumScreen(albums.items[it.pos])) }.addTo(disposables)
    }

    private fun loadRecommended() {
        viewState.showLoading()
        mainPageRepo.getMainPage().observeOn(uiScheduler).subscribe({ page ->
            recommended.items.clear()
            // A null recommendedMovies becomes an empty list, which hides the section below.
            recommended.items.addAll(page.recommendedMovies ?: emptyList())
            if (recommended.items.isEmpty()) viewState.hideRecommended() else viewState.showRecommended()
            viewState.hideLoading()
        }, {
            Timber.e(it)
            // The loading indicator is hidden on failure too, so it does not stay up; the old
            // recommendations remain.
            viewState.hideLoading()
        }).addTo(disposables)
    }

    /** Non-subscribers open only free episodes; offline only downloaded ones. */
    private fun openEpisode(episode: Episode) {
        // The subscription check comes before the network check, so a non-subscriber tapping a
        // paid episode goes to the subscription screen even when offline.
        if (!userSession.isSubscribed() && !episode.isFree()) {
            router.navigateTo(Screens.SubscriptionScreen())
            return
        }
        networkStatus.isOnline().observeOn(uiScheduler).subscribe({ online ->
            if (!online && !episode.isDownloaded()) {
                viewState.showNoNetworkMessage()
            } else {
                // The player gets a one-episode list that starts at index 0.
                router.navigateTo(Screens.PlayerScreen.episodesPlayer(listOf(episode), 0))
            }
        }, { Timber.e(it) }).addTo(disposables)
    }

    fun onQueryChanged(query: String) {
        // clear() cancels the old searches but keeps the composite usable. dispose() would make it
        // reject every later search.
        searchDisposables.clear()
        // An empty or whitespace-only query restores the start state: results are hidden, and the
        // recommendations are shown only if they loaded with items.
        if (query.isBlank()) {
            viewState.hideMovies()
            viewState.hideEpisodes()
            viewState.hideAlbums()
            viewState.hideLoading()
            if (recommended.items.isNotEmpty()) viewState.showRecommended()
            return
        }
        viewState.hideRecommended()
        viewState.showLoading()
        moviesRepo.search(query).observeOn(uiScheduler).subscribe({
            // Whichever of the three searches answers first hides the loading indicator.
            viewState.hideLoading()
            replace(movies.items, it) { m -> m.id }
            if (movies.items.isEmpty()) viewState.hideMovies() else viewState.showMovies()
        }, { onSearchError(it) }).addTo(searchDisposables)
        episodesRepo.search(query).observeOn(uiScheduler).subscribe({
            viewState.hideLoading()
            replace(episodes.items, it) { e -> e.id }
            if (episodes.items.isEmpty()) viewState.hideEpisodes() else viewState.showEpisodes()
        }, { onSearchError(it) }).addTo(searchDisposables)
        musicRepo.searchAlbums(query).observeOn(uiScheduler).subscribe({
            viewState.hideLoading()
            replace(albums.items, it) { a -> a.id }
            if (albums.items.isEmpty()) viewState.hideAlbums() else viewState.showAlbums()
        }, { onSearchError(it) }).addTo(searchDisposables)
    }

    /** The shown list keeps its instance; a result with the same ids is not applied again. */
    private fun <T> replace(current: ArrayList<T>, result: List<T>, id: (T) -> Any?) {
        // This is skipped when the sizes match and every result id is in the current list. For
        // example, result ids [2,1] against current [1,2] are not applied, so the old order stays,
        // and an empty result against an empty list also returns here.
        if (result.size == current.size && result.all { r -> current.any { id(it) == id(r) } }) return
        current.clear()
        current.addAll(result)
    }

    /**
     * A failed search is only logged, and that section keeps its previous items.
     */
    private fun onSearchError(e: Throwable) {
        Timber.e(e)
        viewState.hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both composites are disposed so that no callback reaches the view state after
        // destruction.
        searchDisposables.dispose()
        disposables.dispose()
    }
}
