package ru.quavotia.mult.mobile.presenter

import kotlin.collections.c
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.AudioPlayerView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.player.TrackQueue
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.analytics.AnalyticsTracker.Event as AnalyticsEvent
import unnamed.ArtworkWrapper
import unnamed.BranchFunction
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import unnamed.DispatchingSupplier
import ru.terrakok.cicerone.Router
import unnamed.MappedStream
import unnamed.OperationKind
import unnamed.PlayerAction
import unnamed.PlayerConsumer
import unnamed.PlayerEventConsumer
import unnamed.PlayerFunction
import unnamed.PlayerStateConsumer
import unnamed.PlaylistAudioPlayer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.TaskDispatcher
import unnamed.TimerScreen
import java.util.concurrent.TimeUnit

@InjectViewState
class AudioPlayerPresenter(val trackQueue: TrackQueue): MvpPresenter<AudioPlayerView>() {

    lateinit var uiScheduler: Scheduler

    lateinit var localization: ILocalization

    lateinit var audioPlayer: PlaylistAudioPlayer

    lateinit var downloadsManager: DownloadsManager

    lateinit var userSession: UserSession

    lateinit var playlistsManager: PlaylistsManager

    lateinit var musicRepo: MusicRepo

    lateinit var router: Router

    lateinit var parentControl: IParentControl

    lateinit var analytics: AnalyticsTracker




    companion object {

        /**
         * Example: 125000 ms gives minutes 2 and seconds 125 - 120 = 5, so "02:05". Minutes never
         * roll into hours, so 3725000 ms gives "62:05". String.format uses the default locale.
         */
        @JvmStatic
        fun formatDuration(milliseconds: Long): String {
            val minutes = (milliseconds / (1000 * 60))
            val seconds = (milliseconds / 1000) - TimeUnit.MINUTES.toSeconds(minutes)
            return String.format("%02d:%02d", minutes, seconds)
        }

    }

    private val progressListener = ArtworkWrapper(this)

    private val disposables = CompositeDisposable()

    fun onTimerClick() {
        // An unsubscribed user gets PlayerAction through localization. A subscribed user with a
        // timer already set must pass the code check before DispatchingSupplier runs.
        if (userSession.isSubscribed()) {
            if (parentControl.isTimerSet()) {
                parentControl.withHintedCodeCheck(DispatchingSupplier(3, this))
            } else {
                analytics.report(AnalyticsEvent("other", *arrayOf("player", "timer")))
                router.navigateTo(TimerScreen())
            }
        } else {
            3.add(localization.UI(PlayerAction(this)), disposables)
        }
    }

    fun updateTrackInfo() {
        val queue = audioPlayer.queue
        val currentTrack = queue?.currentTrack
        // Nothing is updated while there is no queue or no current track.
        if (queue == null || currentTrack == null) {
            return
        }
        viewState.selectTrack(queue.currentTrackIndex)

        viewState.setTrackNameText(currentTrack.title ?: "")
        viewState.setArtistText(currentTrack.albumTitle ?: "")
        // Duration and position text are cleared so values from the previous track are not left on
        // screen.
        viewState.setDurationText("")
        viewState.setCurrentPositionText("")

        if (currentTrack.isDownloading()) {
            viewState.showDownloading()
        } else {
            viewState.hideDownloading()
        }

        viewState.setDownloaded(currentTrack.isDownloaded())
        viewState.setBookmarked(currentTrack.isBookmarked())
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        c.p(trackQueue.tracks, BranchFunction(3))
        val currentTrack = trackQueue.currentTrack
        // When the current track is missing or has no fileUrl, the first track with a fileUrl
        // becomes current. If there is none, the screen exits before the view is initialized.
        if (currentTrack == null || currentTrack.fileUrl == null) {
            // find the first track that can be played
            val iterator = trackQueue.tracks.iterator()
            var i = 0
            // Ends with i at the index of the first track with a non-null fileUrl, or -1 when no
            // track has one.
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1
                    break
                } else if (iterator.next().fileUrl != null) {
                    break
                } else {
                    i++
                }
            }
            var firstPlayableIndex: Int? = i
            if (i < 0) {
                firstPlayableIndex = null
            }
            if (firstPlayableIndex == null) {
                router.exit()
                return
            }
            trackQueue.currentTrackIndex = firstPlayableIndex
        }

        // Runs only after currentTrackIndex points at a playable track.
        viewState.init()

        val background = Schedulers.io()
        val errorConsumer = Functions.ON_ERROR_MISSING
        val emptyAction = Functions.EMPTY_ACTION

        downloadsManager.getDownloadsT().observeOn(background).doOnSuccess(PlayerConsumer(this, 3)).observeOn(background).map(PlayerFunction(this, 1)).observeOn(uiScheduler).subscribe(PlayerConsumer(this, 4), errorConsumer)
        2.add(audioPlayer.trackUpdates.observeOn(uiScheduler).subscribe(PlayerFunction(this), errorConsumer, emptyAction), disposables)
        disposables.add(audioPlayer.playbackUpdates.observeOn(uiScheduler).subscribe(PlayerConsumer(this, 5), errorConsumer, emptyAction))

        disposables.add(audioPlayer.durationUpdates.observeOn(uiScheduler).subscribe(PlayerStateConsumer(this, 3), errorConsumer, emptyAction))
        disposables.add(audioPlayer.positionUpdates.observeOn(uiScheduler).subscribe(PlayerFunction(this, 3), errorConsumer, emptyAction))
        disposables.add(audioPlayer.bufferUpdates.observeOn(uiScheduler).subscribe(PlayerEventConsumer(this, 0), errorConsumer, emptyAction))
        disposables.add(audioPlayer.playingUpdates.observeOn(uiScheduler).subscribe(PlayerConsumer(this, 0), errorConsumer, emptyAction))
        disposables.add(audioPlayer.errorUpdates.observeOn(uiScheduler).subscribe(PlayerStateConsumer(this, 0), errorConsumer, emptyAction))

        disposables.add(MappedStream(downloadsManager.getTracksStatus().observeOn(background), PlayerFunction(this, 0), 2).observeOn(uiScheduler).subscribe(PlayerEventConsumer(this, 1), errorConsumer, emptyAction))

        playlistsManager.getTracksPlaylists().observeOn(background).map(PlayerConsumer(this, 1)).observeOn(uiScheduler).subscribe(PlayerStateConsumer(this, 1), errorConsumer)

        // The player listener is set after all update subscriptions are in place.
        audioPlayer.listener = PlayerAction(this, 4)


        disposables.add(parentControl.getLockObservable().observeOn(uiScheduler).subscribe(PlayerEventConsumer(this, 2), errorConsumer, emptyAction))

        if (parentControl.isTimerSet()) {
            viewState.showTimer()
            val timerValue = parentControl.getTimerValue()
            // Splits the timer value into value / 60 and value % 60. For example, 125 gives 2 and
            // 5.
            viewState.setTimerText(timerValue / 60, timerValue % 60)
        } else {
            viewState.hideTimer()
        }

        // These two timer subscriptions use their own error handlers instead of
        // Functions.ON_ERROR_MISSING.
        disposables.add(parentControl.getTimerSetObservable().observeOn(uiScheduler).subscribe(PlayerConsumer(this, 2), OperationKind.errorHandler, emptyAction))
        disposables.add(parentControl.getTimer().observeOn(uiScheduler).subscribe(PlayerStateConsumer(this, 2), TaskDispatcher.errorHandler, emptyAction))
    }
}
