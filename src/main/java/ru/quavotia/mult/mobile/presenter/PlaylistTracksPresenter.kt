/*
 * Shows one track playlist, plays from the tapped track, removes tracks after a confirmation and
 * toggles downloads. onFirstViewAttach first flags every track as bookmarked and sets the title.
 * It then subscribes to the three click subjects of streams, the finished-downloads stream, the
 * download-status stream and the saved-playlists stream. Removal takes two steps: a bookmark tap
 * stores the track in currentTrack and asks for confirmation, then onBookmarkDeleteResolved acts
 * on the answer. playlist is swapped for any emitted playlist with the same title. The lateinit
 * fields must be injected before attach, and every subscription goes into disposables.
 */
package ru.quavotia.mult.mobile.presenter

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.ITrackListPresenter
import ru.quavotia.mult.mobile.view.item.TrackItemView
import ru.quavotia.mult.model.player.TrackQueue
import timber.log.Timber
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.model.repo.EpisodesRepo
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.PlaylistTracksView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.entity.TracksPlaylist
import ru.quavotia.mult.model.i18n.ILocalization
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Scheduler

@InjectViewState
class PlaylistTracksPresenter(
    var playlist: TracksPlaylist
) : MvpPresenter<PlaylistTracksView>() {

    /**
     * Every stream below is observed on it, so it must be injected before onFirstViewAttach.
     */
    lateinit var uiScheduler: Scheduler

    lateinit var downloadsManager: DownloadsManager

    lateinit var playlistsManager: PlaylistsManager

    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var userSession: UserSession
    lateinit var episodesRepo: EpisodesRepo
    lateinit var analytics: AnalyticsTracker

    /**
     * The track waiting for delete confirmation; null when no confirmation is pending.
     */
    var currentTrack: Track? = null

    val disposables = CompositeDisposable()

    /** The playlist's tracks: a tap plays from there, the bookmark icon removes one. */
    inner class TrackList : ITrackListPresenter {
        override val itemClickSubject = PublishSubject.create<TrackItemView>()
        override val bookmarkClickSubject = PublishSubject.create<TrackItemView>()
        override val downloadClickSubject = PublishSubject.create<TrackItemView>()
        // Reads the presenter's current playlist, so replacing playlist changes the count at once.
        override fun getCount() = playlist.tracks.size
        override fun bindView(view: TrackItemView) {
            val track = playlist.tracks[view.pos]
            track.albumSquarePosterUrl?.let { view.loadImage(it) }
            view.setTitle(track.title ?: "")
            view.setSubtitle(track.albumTitle ?: "")
            val duration = track.getDurationString()
            if (duration.isEmpty()) view.hideDuration() else view.setDuration(duration)
            view.setDownloading(track.isDownloading)
            view.setDownloadProgress(track.downloadProgress)
            view.setDownloaded(track.isDownloaded)
            // Unlike removable, the bookmark icon follows the track's own flag. onFirstViewAttach
            // and the playlist stream set that flag to true for every listed track.
            view.setBookmarked(track.isBookmarked)
            // Locked only for a non-subscriber on a track that is not free.
            view.setLocked(!userSession.isSubscribed() && !track.isFree)
            view.setRemovable(true)
            view.setHidden(track.isHidden)
        }
    }

    val streams = TrackList()

    /** The removal of the chosen track from the playlist was confirmed or refused. */
    fun onBookmarkDeleteResolved(confirmed: Boolean) {
        // Hidden first, so the dialog closes whatever the answer, even when no track is pending.
        viewState.hideDeleteConfirmation()
        val removed = currentTrack ?: return
        currentTrack = null
        if (confirmed) {
            // Removes every entry with that id in place from the playlist's mutable list.
            playlist.tracks.removeAll { it.id == removed.id }
            playlistsManager.saveTracksPlaylists(listOf(playlist)).subscribe({}, { Timber.e(it) })
            // Redraws from the local list without waiting for the save to finish.
            viewState.updateList(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // Flags every listed track before the first bind, so each row shows the bookmark icon.
        playlist.tracks.forEach { it.isBookmarked = true }

        // init and the first redraw wait for the strings, while the title below is set at once.
        localization.UI {
            viewState.init()
            viewState.updateList(true)
        }.addTo(disposables)

        viewState.setTitle(playlist.title)

        val vErrorConsumer = Functions.ON_ERROR_MISSING
        // Non-subscribers play only free tracks; the queue starts at the tapped one.
        streams.itemClickSubject.subscribe({
            val track = playlist.tracks[it.pos]
            if (!userSession.isSubscribed() && !track.isFree) {
                router.navigateTo(Screens.SubscriptionScreen())
            } else {
                // Example: no subscription, tracks [A free, B paid, C free], tap on C. Then
                // playable is [A, C] and indexOf gives 1. indexOf compares track objects with
                // equals, not by id.
                val playable = if (userSession.isSubscribed()) playlist.tracks else playlist.tracks.filter { t -> t.isFree }
                router.navigateTo(Screens.AudioPlayerScreen(TrackQueue(ArrayList(playable), playable.indexOf(track))))
            }
        }, vErrorConsumer).addTo(disposables)
        streams.bookmarkClickSubject.subscribe({
            currentTrack = playlist.tracks[it.pos]
            // Each tap loads the strings again to build the dialog text; that disposable also
            // joins disposables.
            localization.UISingle { strings -> viewState.showDeleteConfirmation(strings) }.addTo(disposables)
        }, vErrorConsumer).addTo(disposables)
        streams.downloadClickSubject.subscribe({
            // Only the tapped track, in a one-element list, is toggled.
            if (userSession.isSubscribed()) downloadsManager.toggleQueueT(listOf(playlist.tracks[it.pos]))
            else router.navigateTo(Screens.SubscriptionScreen())
        }, vErrorConsumer).addTo(disposables)

        // Downloaded copies give the tracks their local files.
        downloadsManager.downloadsT
            .observeOn(uiScheduler)
            .subscribe({ downloads ->
                playlist.tracks.forEach { track -> downloads.firstOrNull { it.id == track.id }?.let { track.localPath = it.localPath } }
                // Tracks with no matching download by id keep their old localPath, and the whole
                // list is redrawn in every case.
                viewState.updateList(true)
            }, { Timber.e(it) })
            .addTo(disposables)

        // Download progress of a listed track refreshes its row.
        disposables.add(downloadsManager.tracksStatus.observeOn(uiScheduler).subscribe({ status ->
            val index = playlist.tracks.indexOfFirst { it.id == status.id }
            // Statuses for tracks outside this playlist give index -1 and are ignored.
            if (index >= 0) {
                val track = playlist.tracks[index]
                // Copies the status onto the listed track, so bindView shows it when
                // updateListItem redraws that row.
                track.isDownloading = status.isDownloading
                track.downloadProgress = status.downloadProgress
                track.localPath = status.localPath
                viewState.updateListItem(index)
            }
        }, vErrorConsumer))

        // Playlists are matched by title; a saved copy replaces the shown one.
        disposables.add(playlistsManager.statusTracks().observeOn(uiScheduler).subscribe({ playlists ->
            playlists.firstOrNull { it.title == playlist.title }?.let {
                playlist = it
                // The emitted playlist's tracks are flagged again, as on first attach, so every
                // row keeps the bookmark icon.
                playlist.tracks.forEach { track -> track.isBookmarked = true }
                viewState.updateList(true)
            }
        }, vErrorConsumer))
    }
}
