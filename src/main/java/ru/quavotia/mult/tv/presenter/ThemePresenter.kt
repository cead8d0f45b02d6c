/*
 * Lists a theme's episodes page by page and opens them in the player. Each language emission sets
 * up the view and calls loadEpisodes, which picks the link for the current sort, reads the
 * settings and requests the next page with the chosen quality. Each page is appended to episodes,
 * and the whole list is pushed to the view. Focusing near the end of the list loads more. Toggling
 * the sort cancels pending page requests and restarts from page 1, and clicks lead to the player,
 * the subscription screen or other sections. loading, nextPage and lastPage are the paging state
 * that these methods share.
 */
package ru.quavotia.mult.tv.presenter

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.tv.view.ThemeView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.settings.local.Settings
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import timber.log.Timber
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MovieActionItem

@InjectViewState
class ThemePresenter(val scheduler: Scheduler, val theme: Theme) : MvpPresenter<ThemeView>() {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var episodesRepo: EpisodesRepo
    @Inject lateinit var settingsProvider: SettingsProvider
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var router: Router
    @Inject lateinit var moviesRepo: MoviesRepo
    @Inject lateinit var analytics: AnalyticsTracker

    var subscription: Disposable? = null
    val disposables = CompositeDisposable()
    /**
     * Holds page requests only, so toggleSort can cancel them without touching the language
     * subscription.
     */
    val pageDisposables = CompositeDisposable()
    val episodes = ArrayList<Episode>()
    val pageSize = 100
    /**
     * True from the start of a load until its page or its error arrives; onEpisodeFocused does not
     * start a load while it is set.
     */
    var loading = false
    var newestFirst = false
    /**
     * 1-based number of the page to request next.
     */
    var nextPage = 1
    /**
     * -1 means the page count is not yet known. After a response it holds pagesCount, or 0 when
     * the response has none, which stops paging after the first page.
     */
    var lastPage = -1

    fun loadEpisodes() {
        // Example: with lastPage 3 and nextPage 4, all pages have been requested and nothing more
        // is loaded.
        if (lastPage >= 0 && nextPage > lastPage) {
            return
        }
        // The link follows the sort: newest when newestFirst is set, otherwise episodes. When the
        // chosen link is null, no request starts.
        loading = true
        (if (newestFirst) theme.links?.newest else theme.links?.episodes)?.let { link ->
            settingsProvider.getSettings().subscribe({ loadEpisodesPage(link, it) }, { Timber.e(it) })
        }
    }

    /**
     * "&" is appended directly, so link must already hold a query. The page advances as soon as
     * the request starts; each page is appended to episodes.
     */
    fun loadEpisodesPage(link: String, settings: Settings) {
        // AUTO adds no quality parameter; any other quality adds its id followed by p. Example:
        // link L?a=1, page 2 and a quality id of 720 give L?a=1&page=2&page_size=100&quality=720p.
        val quality = if (settings.viewQuality == Settings.Quality.AUTO) "" else "&quality=${settings.viewQuality.id}p"
        episodesRepo.getEpisodes("$link&page=$nextPage&page_size=$pageSize$quality")
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .map { response ->
                lastPage = response.info?.pagesCount ?: 0
                // The same list instance is passed on, so the view receives all pages loaded so
                // far, not just this one.
                episodes.addAll(response.doMap())
                episodes
            }
            .observeOn(scheduler)
            .subscribe({
                viewState.hideLoading()
                viewState.updateEpisodesList(episodes)
                loading = false
            }, {
                viewState.hideLoading()
                loading = false
                Timber.e(it)
            })
            .addTo(pageDisposables)
        // Runs right after the request is subscribed, before its response, so the next call asks
        // for the following page even if this one fails.
        nextPage++
    }

    /** Subscribers play every episode; others only free episodes that have a file. */
    fun playableEpisodes(): List<Episode> =
        if (userSession.isSubscribed()) episodes else episodes.filter { it.isFree() && it.fileUrl != null }

    fun onItemClicked(item: Any?) {
        when (item) {
            // An episode that is not playable opens the subscription screen; the start index
            // counts only the playable episodes.
            is Episode -> {
                // Example: for a non-subscriber with episodes A (free), B (paid) and C (free), all
                // with files, clicking C starts at index 1 of [A, C].
                val playable = playableEpisodes()
                if (playable.none { it.id == item.id }) {
                    router.navigateTo(Screens.SubscriptionScreen())
                    return
                }
                router.navigateTo(Screens.PlayerScreen(playable.indexOf(item), playable))
            }
            // Home replaces the navigation stack; every other menu item pushes its screen.
            is MainMenuItem -> when (item.type) {
                MainMenuItem.Type.MENU_HOME -> router.newRootScreen(Screens.MainScreen())
                MainMenuItem.Type.MENU_CATALOG -> router.navigateTo(Screens.CatalogScreen())
                MainMenuItem.Type.MENU_AUDIO -> router.navigateTo(Screens.AudioScreen())
                MainMenuItem.Type.MENU_STREAMS -> router.navigateTo(Screens.StreamsSceen())
                MainMenuItem.Type.MENU_BOOKMARKS -> router.navigateTo(Screens.BookmarksScreen())
                MainMenuItem.Type.MENU_SEARCH -> router.navigateTo(Screens.SearchScreen())
                MainMenuItem.Type.MENU_SUBSCRIPTION -> router.navigateTo(Screens.SubscriptionScreen())
                MainMenuItem.Type.MENU_SETTINGS -> router.navigateTo(Screens.SettingsScreen())
                else -> {}
            }
            is MovieActionItem -> when (item.type) {
                MovieActionItem.Type.ACTION_PLAY_ALL -> {
                    val playable = playableEpisodes()
                    // With no playable episode, Play all leads to the subscription screen instead.
                    if (playable.isNotEmpty()) {
                        router.navigateTo(Screens.PlayerScreen(0, playable))
                    } else {
                        router.navigateTo(Screens.SubscriptionScreen())
                    }
                }
                // Both sort actions toggle.
                MovieActionItem.Type.ACTION_SORT_ASC -> toggleSort()
                MovieActionItem.Type.ACTION_SORT_DESC -> toggleSort()
                else -> {}
            }
        }
    }

    /**
     * The focused episode's thumbnail becomes the background after 500 ms, replacing an earlier
     * pending one; focusing one of the last ten episodes loads the next page.
     */
    fun onEpisodeFocused(episode: Episode) {
        subscription?.dispose()
        episode.thumbnailUrl?.let { url ->
            subscription = Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(scheduler)
                .subscribe({ viewState.setBackground(url) }, Functions.ON_ERROR_MISSING)
        }
        // Example: with 100 episodes loaded, focusing index 90 or higher triggers the next page
        // unless a load is running. An episode not in the list gives index -1, which triggers only
        // while the list holds 9 or fewer entries.
        if (episodes.indexOf(episode) >= episodes.size - 10 && !loading) {
            loadEpisodes()
        }
    }

    fun toggleSort() {
        newestFirst = !newestFirst
        // clear disposes pending page requests but keeps the composite usable for the new load;
        // the paging state is reset before loadEpisodes runs.
        pageDisposables.clear()
        nextPage = 1
        lastPage = -1
        viewState.onSortChange(newestFirst)
        // Cleared before loading, so pages in the new order are not added after the old list.
        episodes.clear()
        loadEpisodes()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
        disposables.dispose()
        pageDisposables.dispose()
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val langChanges = localization.getLangObservable().observeOn(scheduler)
        langChanges.subscribe({ onLangChanged(it) }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }

    fun onLangChanged(strings: StringHolder) {
        viewState.init(strings)
        // A theme without bannerUrl leaves the banner unset.
        theme.bannerUrl?.let { viewState.setBanner(it) }
        viewState.showLoading()
        loadEpisodes()
    }
}
