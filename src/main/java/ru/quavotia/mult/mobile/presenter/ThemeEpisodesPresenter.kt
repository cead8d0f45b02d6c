/*
 * Shows a theme's episodes as a paged list and handles taps on each row. When the view first
 * attaches, every emission of the language stream sets up the view and list and reloads page one.
 * Taps from themeLoader go to play, bookmark or download handlers, and download progress updates
 * the matching rows. Results are observed on the injected scheduler, where the shared items list
 * is changed. Every subscription joins disposables, which onDestroy disposes.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.base.network.NetworkStatus
import ru.quavotia.mult.model.PlaylistsManager
import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.ThemeEpisodesView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.settings.SettingsProvider

import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.model.i18n.StringHolder
import timber.log.Timber

@InjectViewState
class ThemeEpisodesPresenter(val scheduler: Scheduler, val theme: Theme) : MvpPresenter<ThemeEpisodesView>() {

    /**
     * These lateinit fields must be assigned before onFirstViewAttach runs, because it and the
     * handlers it wires read them; reading one unassigned throws.
     */
    lateinit var episodesRepo: EpisodesRepo

    lateinit var moviesRepo: MoviesRepo

    lateinit var router: Router

    lateinit var downloadsManager: DownloadsManager

    lateinit var settingsProvider: SettingsProvider

    lateinit var userSession: UserSession

    lateinit var localization: ILocalization

    lateinit var analytics: AnalyticsTracker

    lateinit var parentControl: IParentControl
    lateinit var playlistsManager: PlaylistsManager
    lateinit var networkStatus: NetworkStatus

    /**
     * Holds every subscription the presenter makes, so that disposing it in onDestroy stops
     * callbacks from reaching a destroyed view.
     */
    val disposables = CompositeDisposable()

    /** The theme's episodes: a click plays, the icons toggle bookmark and download. */
    val themeLoader = MoviePresenter.EpisodeList { userSession.isSubscribed() }

    /** Loads one page of the theme's episodes; a new first page replaces the list. */
    fun loadPage(page: Int, append: Boolean) {
        // A theme without an episodes link loads nothing and shows no loading indicator.
        val url = theme.links?.episodes ?: return
        // Appending shows no indicator, but both result paths still call hideLoading.
        if (!append) viewState.showLoading()
        // The page is matched with the bookmarks that onBookmarkClick writes.
        episodesRepo.getEpisodes(url + "&page=$page&page_size=$pageSize").zipWith(episodesRepo.getBookmarks()) { response, bookmarks ->
            response.doMap().onEach { episode -> episode.isBookmarked = bookmarks.any { it.id == episode.id } }
        }.observeOn(scheduler).subscribe({ episodes ->
            viewState.hideLoading()
            // An empty appended page changes neither page nor the list. An empty first page still
            // clears the list below.
            if (episodes.isEmpty() && append) return@subscribe
            // Page 2 with the size of 50 gives the request suffix "&page=2&page_size=50", and page
            // becomes 2 once it returns items.
            this.page = page
            if (!append) themeLoader.items.clear()
            themeLoader.items.addAll(episodes)
            // The flag is true only when the list was replaced rather than extended.
            viewState.updateList(!append)
        }, {
            // On failure the list and page are left as they were.
            Timber.e(it)
            viewState.hideLoading()
        }).addTo(disposables)
    }

    /** Non-subscribers play only free episodes; offline only downloaded ones. */
    private fun onEpisodeClick(index: Int) {
        val episode = themeLoader.items[index]
        if (!userSession.isSubscribed() && !episode.isFree()) {
            router.navigateTo(Screens.SubscriptionScreen())
            return
        }
        // A failed online check counts as offline, so only downloaded episodes play then.
        networkStatus.isOnline().onErrorReturnItem(false).observeOn(scheduler).subscribe({ online ->
            if (!online && !episode.isDownloaded()) {
                viewState.showNoNetworkMessage()
            } else {
                // The player gets a one-episode list that starts at that episode, and
                // selectedIndex is recorded only when playback opens.
                selectedIndex = index
                router.navigateTo(Screens.PlayerScreen.episodesPlayer(listOf(episode), 0))
            }
        }, { Timber.e(it) }).addTo(disposables)
    }

    private fun onBookmarkClick(index: Int) {
        val episode = themeLoader.items[index]
        // The new state is computed before the request, and the row changes only after the
        // repository call succeeds. A failed call leaves the flag as it was.
        val bookmarked = !episode.isBookmarked
        val change = if (episode.isBookmarked) episodesRepo.removeBookmarks(listOf(episode)) else episodesRepo.addBookmarks(listOf(episode))
        change.observeOn(scheduler).subscribe({
            episode.isBookmarked = bookmarked
            viewState.updateListItem(index)
        }, { Timber.e(it) }).addTo(disposables)
    }

    var page = FIRST_PAGE

    /**
     * Page size sent with every page request.
     */
    val pageSize = 50

    /**
     * Stays at -1 until an episode is opened.
     */
    var selectedIndex = NO_SELECTED_EPISODE

    companion object {
        private const val FIRST_PAGE = 1
        private const val NO_SELECTED_EPISODE = -1
    }
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // The observer is built first so it can join disposables after subscribing. Stream errors
        // go to RxJava's global error handler.
        val langObserver = LambdaObserver<StringHolder>({
            viewState.init(it)
            viewState.initList()
            loadPage(FIRST_PAGE, false)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        localization.getLangObservable().observeOn(scheduler).subscribe(langObserver)
        langObserver.addTo(disposables)

        // No observeOn here, so these handlers run on whatever thread emits the tap.
        themeLoader.itemClickSubject.subscribe({ onEpisodeClick(it.pos) }, Functions.ON_ERROR_MISSING).addTo(disposables)
        themeLoader.bookmarkClickSubject.subscribe({ onBookmarkClick(it.pos) }, Functions.ON_ERROR_MISSING).addTo(disposables)
        themeLoader.downloadClickSubject.subscribe({
            // Toggling the download queue requires a subscription; otherwise the subscription
            // screen opens.
            if (userSession.isSubscribed()) downloadsManager.toggleQueueE(listOf(themeLoader.items[it.pos]))
            else router.navigateTo(Screens.SubscriptionScreen())
        }, Functions.ON_ERROR_MISSING).addTo(disposables)

        // Download progress of a listed episode refreshes its row.
        disposables.add(downloadsManager.episodesStatus.observeOn(scheduler).subscribe({ status ->
            val index = themeLoader.items.indexOfFirst { it.id == status.id }
            // Statuses for episodes not in the current list are ignored.
            if (index >= 0) {
                val episode = themeLoader.items[index]
                episode.isDownloading = status.isDownloading
                episode.downloadProgress = status.downloadProgress
                episode.localDir = status.localDir
                episode.localPath = status.localPath
                viewState.updateListItem(index)
            }
        }, Functions.ON_ERROR_MISSING))
    }
}
