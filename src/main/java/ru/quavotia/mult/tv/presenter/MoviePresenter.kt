/*
 * Backs a movie's detail screen: it shows the banner and bookmark state, pages in the movie's
 * episodes, and routes clicks. Episodes accumulate in items page by page. page is the next page to
 * request, lastPage is the page count from the last response, and loading keeps focus near the end
 * of the list from starting overlapping requests. Toggling the sort cancels the running page,
 * resets paging and restarts from the newest or episodes link.
 */
package ru.quavotia.mult.tv.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.tv.channel.ChannelManager
import ru.quavotia.mult.tv.view.MovieView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.tv.ui.MenuHandler
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MovieActionItem
import timber.log.Timber

@InjectViewState
class MoviePresenter(
        val scheduler: Scheduler,
        val movie: Movie
) : MvpPresenter<MovieView>() {

    lateinit var localization: ILocalization
    lateinit var episodesRepo: EpisodesRepo
    lateinit var moviesRepo: MoviesRepo
    lateinit var settingsProvider: SettingsProvider
    lateinit var userSession: UserSession
    lateinit var router: Router
    lateinit var tvChannelManager: ChannelManager
    lateinit var menuHandler: MenuHandler

    /**
     * All loaded episodes in load order; playableEpisodes, focus handling and click handling all
     * read this list.
     */
    val items = ArrayList<Episode>()
    val pageSize = 100
    var page = 1

    /**
     * Page count reported by the last response. It is -1 until the first one arrives, which lets
     * loadEpisodes run.
     */
    var lastPage = -1
    var loading = false

    /**
     * false requests the episodes link and true the newest link; toggleSort flips it.
     */
    var newestFirst = false
    var loadDisposable: Disposable? = null
    /** The pending delayed background of the focused episode. */
    var thumbnailDisposable: Disposable? = null
    val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        viewState.showLoading()
        localization.getLangObservable()
                .observeOn(scheduler)
                .subscribe({ onLangChanged(it) }, Functions.ON_ERROR_MISSING)
                .addTo(disposables)
    }

    /**
     * Runs on every language emission, and each run calls loadEpisodes again, which requests the
     * next page.
     */
    fun onLangChanged(strings: StringHolder) {
        viewState.init(strings, menuHandler.createItems(strings))
        movie.bannerUrl?.let { viewState.setBanner(it) }
        moviesRepo.getBookmarks()
                .map { bookmarks -> bookmarks.any { it.id == movie.id } }
                .observeOn(scheduler)
                .subscribe({ viewState.setBookmarked(it) }, { Timber.e(it) })
                .addTo(disposables)
        loadEpisodes()
    }

    fun loadEpisodes() {
        // Stops once every page is loaded. With lastPage 3, page 4 returns here while pages 1 to 3
        // pass; -1 never matches.
        if (lastPage in 0 until page) return

        loading = true

        // With no link for the chosen order, loading ends without a request.
        val initialUrl = if (newestFirst) movie.links?.newest else movie.links?.episodes
        if (initialUrl != null) {
            // Settings are fetched on every call so that the current quality reaches the page URL.
            settingsProvider.getSettings().subscribe({ loadEpisodesPage(initialUrl, it) }, {
                viewState.hideLoading()
                loading = false
                Timber.e(it)
            })
        } else {
            viewState.hideLoading()
            loading = false
        }
    }

    /**
     * "&" is appended directly, so baseUrl must already hold a query; AUTO quality adds no
     * parameter. The page advances as soon as the request starts, so a failed page is not retried.
     */
    fun loadEpisodesPage(baseUrl: String, settings: Settings) {
        // For example, base "eps?m=7" with page 2 and AUTO quality gives
        // "eps?m=7&page=2&page_size=100".
        val quality = if (settings.viewQuality == Settings.Quality.AUTO) "" else "&quality=${settings.viewQuality.id}p"
        loadDisposable = episodesRepo.getEpisodes("$baseUrl&page=$page&page_size=$pageSize$quality")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map { response ->
                    (response.info?.pagesCount ?: 0) to response.doMap()
                }
                .observeOn(scheduler)
                .subscribe({
                    // lastPage becomes the response's page count, or 0 when info is missing; 0
                    // stops further loading because page is then at least 2.
                    lastPage = it.first
                    items.addAll(it.second)
                    viewState.hideLoading()
                    viewState.updateEpisodesList(items)
                    loading = false
                }, {
                    viewState.hideLoading()
                    loading = false
                    Timber.e(it)
                })
        page++
    }

    /** Non-subscribers play only free episodes that have a file. */
    fun playableEpisodes(): List<Episode> =
            if (userSession.isSubscribed()) items else items.filter { it.isFree() && it.fileUrl != null }

    /**
     * Items other than Episode, MainMenuItem or MovieActionItem, null included, are ignored.
     */
    fun onItemClicked(item: Any?) {
        when (item) {
            is Episode -> {
                val episodes = playableEpisodes()
                // The start index counts only the playable episodes; any other episode opens the
                // subscription screen.
                if (episodes.none { it.id == item.id }) {
                    router.navigateTo(Screens.SubscriptionScreen())
                    return
                }
                router.navigateTo(Screens.PlayerScreen(episodes.indexOf(item), episodes))
            }
            is MainMenuItem -> menuHandler.handle(item.type)
            is MovieActionItem -> when (item.type) {
                MovieActionItem.Type.ACTION_PLAY_ALL -> {
                    val episodes = playableEpisodes()
                    if (episodes.isNotEmpty()) {
                        router.navigateTo(Screens.PlayerScreen(0, episodes))
                    } else {
                        router.navigateTo(Screens.SubscriptionScreen())
                    }
                }
                // Adding a bookmark requires a subscription; removing one does not.
                MovieActionItem.Type.ACTION_ADD_BOOKMARK -> {
                    if (userSession.isSubscribed()) {
                        // The view and the TV channel favorites are updated only on success;
                        // errors go to RxJava's default error handler.
                        moviesRepo.addBookmarks(listOf(movie))
                                .observeOn(scheduler)
                                .subscribe({ onBookmarkChanged(true) }, Functions.ON_ERROR_MISSING)
                    } else {
                        router.navigateTo(Screens.SubscriptionScreen())
                    }
                }
                MovieActionItem.Type.ACTION_REMOVE_BOOKMARK -> moviesRepo.removeBookmarks(listOf(movie))
                        .observeOn(scheduler)
                        .subscribe({ onBookmarkChanged(false) }, Functions.ON_ERROR_MISSING)
                // Both sort actions toggle, so the current order decides the result.
                MovieActionItem.Type.ACTION_SORT_ASC -> toggleSort()
                MovieActionItem.Type.ACTION_SORT_DESC -> toggleSort()
            }
        }
    }

    fun onBookmarkChanged(bookmarked: Boolean) {
        viewState.setBookmarked(bookmarked)
        // Refreshes the favorites channel; failures are only logged.
        tvChannelManager.updateFavorites().subscribe({}, { Timber.e(it) })
    }

    /**
     * The focused episode's thumbnail becomes the background after 500 ms, replacing an earlier
     * pending one; focusing one of the last ten episodes loads the next page.
     */
    fun onEpisodeFocused(episode: Episode) {
        thumbnailDisposable?.dispose()
        episode.thumbnailUrl?.let { url ->
            thumbnailDisposable = Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .observeOn(scheduler)
                    .subscribe({ viewState.setBackground(url) }, Functions.ON_ERROR_MISSING)
        }
        // With 100 items, focusing index 90 or later loads more, unless a page is in flight or all
        // pages are in. Before the first response lastPage is -1, so no extra load starts.
        if (items.indexOf(episode) >= items.size - 10 && !loading && page <= lastPage) {
            loadEpisodes()
        }
    }

    fun toggleSort() {
        // Cancels the in-flight page first so that a response for the old order cannot be appended
        // after items is cleared.
        loadDisposable?.dispose()
        newestFirst = !newestFirst
        page = 1
        lastPage = -1
        viewState.onSortChange(newestFirst)
        items.clear()
        loadEpisodes()
    }

    override fun onDestroy() {
        super.onDestroy()
        // loadDisposable and thumbnailDisposable are held outside disposables, so each is disposed
        // here.
        loadDisposable?.dispose()
        thumbnailDisposable?.dispose()
        disposables.clear()
    }
}
