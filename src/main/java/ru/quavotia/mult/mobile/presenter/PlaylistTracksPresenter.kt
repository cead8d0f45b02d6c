package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.PlaylistTracksView
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.entity.TracksPlaylist
import ru.quavotia.mult.model.i18n.ILocalization
import unnamed.AppRouter
import unnamed.AppSchedulers
import unnamed.CallbackObserver
import unnamed.DisposableBag
import unnamed.DisposableUtils
import unnamed.DownloadErrorHandler
import unnamed.PlaylistSubjects
import unnamed.PlaylistTracksEventCallbacks
import unnamed.PlaylistTracksStatusCallbacks
import unnamed.PlaylistTracksTextCallbacks
import unnamed.PlaylistTracksTrackHandler
import unnamed.PresenterHandler
import unnamed.StateSubject
import unnamed.StreamDefaults
import unnamed.TaskScheduler
import unnamed.TransformedStream

/**
 * Shows the tracks of one playlist with their download and playlist status. The title comes
 * straight from the playlist.
 */
@InjectViewState
class PlaylistTracksPresenter(
    val playlist: TracksPlaylist
) : MvpPresenter<PlaylistTracksView>() {

    lateinit var uiScheduler: TaskScheduler

    lateinit var downloadsManager: DownloadsManager

    lateinit var playlistsManager: PlaylistsManager

    lateinit var router: AppRouter

    lateinit var localization: ILocalization

    lateinit var userSession: UserSession

    var currentTrack: Track? = null

    val disposables = DisposableBag()
    val subjects = PlaylistSubjects(this)

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // Every track in this playlist gets isBookmarked set before the view is filled. The Track
        // objects in playlist.tracks are changed in place.
        playlist.tracks.forEach { it.isBookmarked = true }

        DisposableUtils.addTo(localization.UI(PlaylistTracksTextCallbacks(this, 0)), disposables)

        viewState.setTitle(playlist.title)

        val vErrorConsumer = StreamDefaults.errorHandler
        (subjects.itemEvents as StateSubject)
            .subscribe(CallbackObserver(PlaylistTracksTrackHandler(this), vErrorConsumer))

        (subjects.playlistEvents as StateSubject)
            .subscribe(CallbackObserver(PlaylistTracksEventCallbacks(this, 0), vErrorConsumer))

        (subjects.statusEvents as StateSubject)
            .observeOn(uiScheduler)
            .subscribe(CallbackObserver(PresenterHandler(22, this), vErrorConsumer))

        // Subscription starts on the worker scheduler. The last observeOn decides the delivery
        // thread, so these callbacks run on uiScheduler.
        downloadsManager.downloadsT
            .subscribeOn(AppSchedulers.worker)
            .observeOn(AppSchedulers.background)
            .observeOn(uiScheduler)
            .subscribe(PlaylistTracksStatusCallbacks(this, 1), DownloadErrorHandler.INSTANCE)

        // The status stream reaches the background scheduler before TransformedStream wraps it,
        // and reaches uiScheduler only after it.
        val tracksStatus = downloadsManager.tracksStatus
            .observeOn(AppSchedulers.background)
        val tracksStatusStream = TransformedStream(tracksStatus, PlaylistTracksTrackHandler(this), 1)
            .observeOn(uiScheduler)
        val tracksStatusObserver = CallbackObserver(PlaylistTracksEventCallbacks(this, 1), vErrorConsumer)
        tracksStatusStream.subscribe(tracksStatusObserver)
        disposables.add(tracksStatusObserver)

        // Playlist status is moved to uiScheduler before it reaches the observer.
        val playlistStatus = playlistsManager.statusTracks()
            .observeOn(uiScheduler)
        val playlistObserver = CallbackObserver(PlaylistTracksStatusCallbacks(this, 0), vErrorConsumer)
        playlistStatus.subscribe(playlistObserver)
        disposables.add(playlistObserver)
    }
}
