/*
 * Shows one episode playlist, plays from the tapped episode, removes episodes after a confirmation
 * and toggles downloads. The lateinit fields must be injected before onFirstViewAttach runs. That
 * method sets up the view once the strings arrive. It then subscribes to the three click subjects
 * of streams, the download-status stream and the saved-playlists stream. Removal takes two steps:
 * a bookmark tap stores the episode in episode and asks for confirmation, then
 * onBookmarkDeleteResolved acts on the answer. playlist is replaced whenever the manager emits a
 * playlist with the same title, and the list presenter always reads the current object. Every
 * subscription goes into disposables, which onDestroy clears.
 */
package ru.quavotia.mult.mobile.presenter

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.IEpisodesListPresenter
import ru.quavotia.mult.mobile.view.item.EpisodeItemView
import timber.log.Timber
import ru.quavotia.mult.base.network.NetworkStatus
import ru.quavotia.mult.model.repo.EpisodesRepo
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.PlaylistEpisodesView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Scheduler

@InjectViewState
class PlaylistEpisodesPresenter(val uiScheduler: Scheduler, var playlist: EpisodesPlaylist) :
    MvpPresenter<PlaylistEpisodesView>() {
    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var downloadsManager: DownloadsManager

    lateinit var playlistsManager: PlaylistsManager

    lateinit var userSession: UserSession

    lateinit var progressHolder: AnalyticsTracker

    lateinit var episodesRepo: EpisodesRepo
    lateinit var analytics: AnalyticsTracker
    lateinit var networkStatus: NetworkStatus

    /**
     * The episode waiting for delete confirmation; null when no confirmation is pending.
     */
    var episode: Episode? = null

    val disposables = CompositeDisposable()

    /** The playlist's episodes: a tap plays from there, the bookmark icon removes one. */
    inner class EpisodeList : IEpisodesListPresenter {
        override val itemClickSubject = PublishSubject.create<EpisodeItemView>()
        override val bookmarkClickSubject = PublishSubject.create<EpisodeItemView>()
        override val downloadClickSubject = PublishSubject.create<EpisodeItemView>()
        // Reads the presenter's current playlist each time, so replacing playlist changes the
        // count without any copying.
        override fun getCount() = playlist.episodes.size
        override fun bindView(view: EpisodeItemView) {
            val item = playlist.episodes[view.pos]
            item.thumbnailUrl?.let { view.loadImage(it) }
            // A missing title or movie title is shown as empty text instead of null.
            view.setTitle(item.title ?: "")
            view.setSubtitle(item.movieTitle ?: "")
            val duration = item.getDurationString()
            // An empty duration string hides the duration field rather than showing blank text.
            if (duration.isEmpty()) view.hideDuration() else view.setDuration(duration)
            view.setDownloading(item.isDownloading)
            view.setDownloadProgress(item.downloadProgress)
            view.setDownloaded(item.isDownloaded())
            // Bookmarked and removable are always true here, whatever the episode's own fields
            // say.
            view.setBookmarked(true)
            // A row is locked only when the user has no subscription and the episode is not free;
            // subscribers never see a lock.
            view.setLocked(!userSession.isSubscribed() && !item.isFree())
            view.setRemovable(true)
            view.setHidden(item.isHidden)
        }
    }

    val streams = EpisodeList()

    /** The removal of the chosen episode from the playlist was confirmed or refused. */
    fun onBookmarkDeleteResolved(confirmed: Boolean) {
        // The dialog is hidden first, so it closes whatever the answer is, even when no episode is
        // pending.
        viewState.hideDeleteConfirmation()
        val removed = episode ?: return
        // Cleared before acting, so a second answer to the same dialog does nothing.
        episode = null
        if (confirmed) {
            // Drops every entry with that id and assigns a new list to the playlist.
            playlist.episodes = playlist.episodes.filter { it.id != removed.id }
            playlistsManager.saveEpisodesPlaylists(listOf(playlist)).subscribe({}, { Timber.e(it) })
            showEpisodes()
        }
    }

    private fun showEpisodes() {
        // The caption follows the list: removing the only episode leaves zero entries, so the
        // empty caption shows.
        if (playlist.episodes.isEmpty()) viewState.showEmptyCaption() else viewState.hideEmptyCaption()
        viewState.updateList(true)
    }

    /** Offline only downloaded episodes play; non-subscribers only free ones. */
    private fun play(index: Int) {
        // Example: online, no subscription, episodes [A free, B paid, C free], tap on C at index
        // 2. Then playable is [A, C] and start is 1.
        val clicked = playlist.episodes[index]
        // A paid episode sends a non-subscriber to the subscription screen before any network
        // check is made.
        if (!userSession.isSubscribed() && !clicked.isFree()) {
            router.navigateTo(Screens.SubscriptionScreen())
            return
        }
        // A failed online check counts as offline instead of reaching the error callback.
        networkStatus.isOnline().onErrorReturnItem(false).observeOn(uiScheduler).subscribe({ online ->
            var playable = if (online) playlist.episodes else playlist.episodes.filter { it.isDownloaded() }
            if (!userSession.isSubscribed()) playable = playable.filter { it.isFree() }
            val start = playable.indexOfFirst { it.id == clicked.id }
            // start is -1 when the clicked episode is missing from the filtered list, for example
            // when offline and not downloaded.
            if (start < 0) viewState.showNoNetworkMessage()
            else router.navigateTo(Screens.PlayerScreen.episodesPlayer(ArrayList(playable), start))
        }, { Timber.e(it) }).addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // View setup waits for the strings; the view is initialised, titled and filled inside this
        // callback.
        localization.UI { holder ->
            viewState.init(holder)
            viewState.initList()
            viewState.setTitle(playlist.title)
            showEpisodes()
        }.addTo(disposables)

        // ON_ERROR_MISSING does not log; it passes the error on to RxJavaPlugins.onError.
        val vErrorConsumer = Functions.ON_ERROR_MISSING
        streams.itemClickSubject.subscribe({ play(it.pos) }, vErrorConsumer).addTo(disposables)
        streams.bookmarkClickSubject.subscribe({
            // Only remembers the episode; nothing is removed until onBookmarkDeleteResolved
            // receives a confirmation.
            episode = playlist.episodes[it.pos]
            viewState.showDeleteConfirmation()
        }, vErrorConsumer).addTo(disposables)
        // Only subscribers can queue a download; everyone else is sent to the subscription screen.
        streams.downloadClickSubject.subscribe({
            // toggleQueueE receives a one-element list holding the tapped episode.
            if (userSession.isSubscribed()) downloadsManager.toggleQueueE(listOf(playlist.episodes[it.pos]))
            else router.navigateTo(Screens.SubscriptionScreen())
        }, vErrorConsumer).addTo(disposables)

        // Download progress of a listed episode refreshes its row.
        disposables.add(downloadsManager.episodesStatus.observeOn(uiScheduler).subscribe({ status ->
            val index = playlist.episodes.indexOfFirst { it.id == status.id }
            // Statuses for episodes outside this playlist give index -1 and are ignored.
            if (index >= 0) {
                val item = playlist.episodes[index]
                // The status fields are copied onto the listed episode, so bindView shows them
                // when that row is redrawn.
                item.isDownloading = status.isDownloading
                item.downloadProgress = status.downloadProgress
                item.localDir = status.localDir
                item.localPath = status.localPath
                viewState.updateListItem(index)
            }
        }, vErrorConsumer))

        // Playlists are matched by title, not id; a saved copy replaces the shown one.
        disposables.add(playlistsManager.statusEpisodes().observeOn(uiScheduler).subscribe({ playlists ->
            playlists.firstOrNull { it.title == playlist.title }?.let {
                // From here on, bindView, play and removal all read the emitted playlist object.
                playlist = it
                showEpisodes()
            }
        }, vErrorConsumer))
    }
}
