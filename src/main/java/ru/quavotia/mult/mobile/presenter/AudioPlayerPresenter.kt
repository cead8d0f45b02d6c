/*
 * Runs the player screen for a given TrackQueue. On first attach it picks a playable starting
 * track, or leaves the screen if there is none. It then wires player events to the view and plays
 * once the downloaded copies are known. Bookmark state comes from playlists, and download state
 * from the downloads manager. The parental control supplies the timer and the screen lock.
 * updateTrackInfo is the shared refresh that several streams call after changing the current
 * track. The lateinit collaborators must be set before onFirstViewAttach.
 */
package ru.quavotia.mult.mobile.presenter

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
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.CompletableSubject
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.model.player.IAudioPlayer
import timber.log.Timber

@InjectViewState
class AudioPlayerPresenter(val trackQueue: TrackQueue): MvpPresenter<AudioPlayerView>() {

    lateinit var uiScheduler: Scheduler

    lateinit var localization: ILocalization

    lateinit var audioPlayer: IAudioPlayer

    lateinit var downloadsManager: DownloadsManager

    lateinit var userSession: UserSession

    lateinit var playlistsManager: PlaylistsManager

    lateinit var musicRepo: MusicRepo

    lateinit var router: Router

    lateinit var parentControl: IParentControl

    lateinit var analytics: AnalyticsTracker




    companion object {

        @JvmStatic
        fun formatDuration(milliseconds: Long): String {
            val minutes = (milliseconds / (1000 * 60))
            val seconds = (milliseconds / 1000) - TimeUnit.MINUTES.toSeconds(minutes)
            return String.format("%02d:%02d", minutes, seconds)
        }

    }

    private val disposables = CompositeDisposable()

    fun onTimerClick() {
        // An unsubscribed user gets the subscription screen. A subscribed user with a timer
        // already set must pass the code check, which then stops the timer.
        if (userSession.isSubscribed()) {
            if (parentControl.isTimerSet) {
                // The timer is cancelled only inside the callback of the code check, so failing
                // the check leaves it running.
                parentControl.withHintedCodeCheck {
                    parentControl.cancelTimer()
                    localization.UISingle { viewState.showMessage(it.timer_cancel_message) }
                }
            } else {
                // Reported only when the timer setter is opened, not on cancellation.
                analytics.report(AnalyticsEvent("other", *arrayOf("player", "timer")))
                router.navigateTo(Screens.TimerSetterScreen())
            }
        } else {
            router.navigateTo(Screens.SubscriptionScreen())
        }
    }

    /**
     * A track not in any playlist goes to the playlist choice; one already bookmarked is taken out
     * of the playlists that hold it.
     */
    fun onBookmarkClick() {
        // Reads the player's queue, not trackQueue. It does nothing when there is no queue or no
        // current track.
        val track = audioPlayer.queue?.getCurrentTrack() ?: return
        if (!track.isBookmarked) {
            val added = CompletableSubject.create()
            added.observeOn(uiScheduler).subscribe({
                track.isBookmarked = true
                viewState.setBookmarked(track.isBookmarked)
            }, { Timber.e(it) }).addTo(disposables)
            router.navigateTo(Screens.PlaylistTrackChooseScreen(track, added))
        } else {
            playlistsManager.tracksPlaylists.flatMapCompletable { playlists ->
                val holding = playlists.filter { playlist -> playlist.tracks.removeAll { it.id == track.id } }
                playlistsManager.saveTracksPlaylists(holding)
            }.observeOn(uiScheduler).subscribe({
                track.isBookmarked = false
                viewState.setBookmarked(false)
            }, { Timber.e(it) }).addTo(disposables)
        }
    }

    /** Locks or unlocks the screen's interactions. */
    fun onLockClick() {
        // Which call is made depends on the current lock flag. The view changes through the
        // lockObservable subscription, not here; an error is only logged.
        val change = if (parentControl.isLockedInteractions) parentControl.unlockInteractions() else parentControl.lockInteractions()
        change.observeOn(uiScheduler).subscribe({}, { Timber.e(it) }).addTo(disposables)
    }

    fun updateTrackInfo() {
        val queue = audioPlayer.queue
        val currentTrack = queue?.getCurrentTrack()
        // Returns early when the player has no queue or the queue has no current track.
        if (queue == null || currentTrack == null) {
            return
        }
        viewState.selectTrack(queue.currentTrackIndex)

        viewState.setTrackNameText(currentTrack.title ?: "")
        viewState.setArtistText(currentTrack.albumTitle ?: "")
        // Cleared on each track change. The ready and positionChange streams fill these in again.
        viewState.setDurationText("")
        viewState.setCurrentPositionText("")

        if (currentTrack.isDownloading) {
            viewState.showDownloading()
        } else {
            viewState.hideDownloading()
        }

        viewState.setDownloaded(currentTrack.isDownloaded)
        viewState.setBookmarked(currentTrack.isBookmarked)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        val currentTrack = trackQueue.getCurrentTrack()
        // A new starting track is sought when the queue has no current track or that track has no
        // fileUrl.
        if (currentTrack == null || currentTrack.fileUrl == null) {
            // find the first track that can be played
            val iterator = trackQueue.tracks.iterator()
            // Example: tracks with fileUrl [null, null, set] end with i = 2. If every fileUrl is
            // null, the iterator runs out and i becomes -1.
            var i = 0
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
                // With nothing playable the screen exits before init. No subscriptions are made.
                router.exit()
                return
            }
            trackQueue.currentTrackIndex = firstPlayableIndex
        }

        viewState.init()

        // Errors on streams using this consumer are wrapped in OnErrorNotImplementedException and
        // passed to the handler set through RxJavaPlugins.
        val errorConsumer = Functions.ON_ERROR_MISSING

        disposables.add(audioPlayer.trackChange.observeOn(uiScheduler).subscribe({ updateTrackInfo() }, errorConsumer))
        disposables.add(audioPlayer.ready.observeOn(uiScheduler).subscribe({
            viewState.hideLoading()
            // Duration is shown only once the player reports ready.
            viewState.setDurationText(formatDuration(audioPlayer.duration))
        }, errorConsumer))
        disposables.add(audioPlayer.buffering.observeOn(uiScheduler).subscribe({ viewState.showLoading() }, errorConsumer))
        disposables.add(audioPlayer.playing.observeOn(uiScheduler).subscribe({ viewState.onPlaybackPlay() }, errorConsumer))
        disposables.add(audioPlayer.paused.observeOn(uiScheduler).subscribe({ viewState.onPlaybackPaused() }, errorConsumer))
        disposables.add(audioPlayer.positionChange.observeOn(uiScheduler).subscribe({ position ->
            viewState.updateProgress(position, audioPlayer.duration)
            viewState.setCurrentPositionText(formatDuration(position))
        }, errorConsumer))
        // Replaces any listener set before. Each player error is logged and shown as the localized
        // error text.
        audioPlayer.errorListener = { error ->
            Timber.e(error)
            localization.UISingle { viewState.showMessage(it.error) }.addTo(disposables)
        }

        // Downloaded copies give the tracks their local files, then the queue is played.
        downloadsManager.downloadsT.observeOn(uiScheduler).subscribe({ downloads ->
            trackQueue.tracks.forEach { track -> downloads.firstOrNull { it.id == track.id }?.let { track.localPath = it.localPath } }
            // The queue is prepared only when the player is not already holding an equal queue.
            // play runs on every emission of the downloads list.
            if (audioPlayer.queue != trackQueue) audioPlayer.prepare(trackQueue)
            audioPlayer.play()
            updateTrackInfo()
        }, { Timber.e(it) }).addTo(disposables)

        // Tracks in a playlist count as bookmarked.
        playlistsManager.tracksPlaylists.observeOn(uiScheduler).subscribe({ playlists ->
            trackQueue.tracks.forEach { track -> track.isBookmarked = playlists.any { p -> p.tracks.any { it.id == track.id } } }
            // Bookmark flags were recomputed for every track, so the current one is redrawn.
            updateTrackInfo()
        }, errorConsumer).addTo(disposables)

        disposables.add(downloadsManager.tracksStatus.observeOn(uiScheduler).subscribe({ status ->
            val current = audioPlayer.queue?.getCurrentTrack()
            // Only the track now playing is updated. Status for other queue tracks is ignored
            // here.
            if (current != null && current.id == status.id) {
                current.isDownloading = status.isDownloading
                current.localPath = status.localPath
                updateTrackInfo()
            }
        }, errorConsumer))

        disposables.add(parentControl.lockObservable.observeOn(uiScheduler).subscribe({ locked ->
            if (locked) viewState.lock() else viewState.unlock()
        }, errorConsumer))

        if (parentControl.isTimerSet) {
            viewState.showTimer()
            val timerValue = parentControl.timerValue
            // The timer value is split by 60 into two parts: 125, for example, gives 2 and 5.
            viewState.setTimerText(timerValue / 60, timerValue % 60)
        } else {
            viewState.hideTimer()
        }

        disposables.add(parentControl.timerSetObservable.observeOn(uiScheduler).subscribe({ timerEnabled ->
            if (timerEnabled) viewState.showTimer() else viewState.hideTimer()
        }, { Timber.e(it) }))
        // Each tick of the timer redraws the text with the same split by 60.
        disposables.add(parentControl.timer.observeOn(uiScheduler)
            .subscribe({ viewState.setTimerText(it / 60, it % 60) }, { Timber.e(it) }))
    }
}
