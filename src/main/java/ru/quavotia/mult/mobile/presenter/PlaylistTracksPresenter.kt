package ru.quavotia.mult.mobile.presenter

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
import unnamed.AppSchedulers
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.DownloadErrorHandler
import unnamed.PlaylistSubjects
import unnamed.PlaylistTracksEventCallbacks
import unnamed.PlaylistTracksStatusCallbacks
import unnamed.PlaylistTracksTextCallbacks
import unnamed.PlaylistTracksTrackHandler
import unnamed.PresenterHandler
import unnamed.StateSubject
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Scheduler
import unnamed.TransformedStream

/**
 * Shows the tracks of one playlist with their download and playlist status. The title comes
 * straight from the playlist.
 */
@InjectViewState
class PlaylistTracksPresenter(
    val playlist: TracksPlaylist
) : MvpPresenter<PlaylistTracksView>() {

    lateinit var uiScheduler: Scheduler

    lateinit var downloadsManager: DownloadsManager

    lateinit var playlistsManager: PlaylistsManager

    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var userSession: UserSession
    lateinit var episodesRepo: EpisodesRepo
    lateinit var analytics: AnalyticsTracker

    var currentTrack: Track? = null

    val disposables = CompositeDisposable()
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
            .subscribe(LambdaObserver(PlaylistTracksTrackHandler(this), vErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        (subjects.playlistEvents as StateSubject)
            .subscribe(LambdaObserver(PlaylistTracksEventCallbacks(this, 0), vErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        (subjects.statusEvents as StateSubject)
            .observeOn(uiScheduler)
            .subscribe(LambdaObserver(PresenterHandler(22, this), vErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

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
        val tracksStatusObserver = LambdaObserver(PlaylistTracksEventCallbacks(this, 1), vErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        tracksStatusStream.subscribe(tracksStatusObserver)
        disposables.add(tracksStatusObserver)

        // Playlist status is moved to uiScheduler before it reaches the observer.
        val playlistStatus = playlistsManager.statusTracks()
            .observeOn(uiScheduler)
        val playlistObserver = LambdaObserver(PlaylistTracksStatusCallbacks(this, 0), vErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        playlistStatus.subscribe(playlistObserver)
        disposables.add(playlistObserver)
    }
}
