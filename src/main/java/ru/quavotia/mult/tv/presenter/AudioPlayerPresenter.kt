/*
 * Drives the audio player screen. On first attach it drops tracks without a file and exits if
 * nothing is left to play. It then wires the player's event streams to loading, track-info and
 * progress updates, and prepares the player with the queue. Progress is polled every 5 seconds
 * once a position change arrives. onDestroy clears the error listener, releases the player and
 * disposes all subscriptions.
 */
package ru.quavotia.mult.tv.presenter

import java.util.concurrent.TimeUnit

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.model.player.IAudioPlayer
import ru.quavotia.mult.model.player.TrackQueue
import ru.quavotia.mult.tv.view.AudioPlayerView

import timber.log.Timber
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

@InjectViewState
class AudioPlayerPresenter(
        val scope: Scheduler,
        val trackQueue: TrackQueue
) : MvpPresenter<AudioPlayerView>() {
    companion object {
        /**
         * Splits the milliseconds into whole minutes and leftover seconds, dropping any fraction.
         * For example, 125900 ms gives 2 and 5, so "02:05". Minutes do not roll into hours, so
         * 3725000 ms gives "62:05".
         */
        fun formatDuration(durationMs: Long): String {
            val minutes = durationMs / 1000 / 60
            val seconds = durationMs / 1000 - TimeUnit.MINUTES.toSeconds(minutes)
            return String.format("%02d:%02d", minutes, seconds)
        }
    }
    lateinit var router: Router
    lateinit var audioPlayer: IAudioPlayer
    /**
     * Kept apart from disposables so it can be replaced on each restart, and onDestroy disposes it
     * on its own.
     */
    var progressSubscription: Disposable? = null
    private val disposables = CompositeDisposable()
    /**
     * Each subscription starts its own timer on the computation scheduler, first ticking 5 seconds
     * after subscribe.
     */
    private val ticker = Observable.interval(5L, 5L, TimeUnit.SECONDS, Schedulers.computation())
    var controlsShown = false

    /**
     * Shows the controls only once. It then disposes any previous ticker before subscribing again,
     * so repeated position changes restart polling instead of stacking timers, and each call puts
     * the next refresh 5 seconds away.
     */
    fun startProgressUpdates() {
        if (!controlsShown) {
            controlsShown = true
            viewState.showControls()
        }
        progressSubscription?.dispose()
        val tickerStream = ticker.observeOn(scope)
        progressSubscription = tickerStream.subscribe({
            viewState.updateProgress(audioPlayer.currentPosition, audioPlayer.duration)
            viewState.setCurrentPositionText(formatDuration(audioPlayer.currentPosition))
            viewState.setTotalDurationText(formatDuration(audioPlayer.duration))
        }, Functions.ON_ERROR_MISSING)
    }

    fun updateTrackInfo() {
        // Prefers the player's own queue and falls back to the presenter's queue; with no current
        // track in either it leaves the view unchanged.
        val track = audioPlayer.queue?.getCurrentTrack() ?: trackQueue.getCurrentTrack() ?: return
        viewState.run {
            setTrackTitle(track.title ?: "")
            setAlbumTitle(track.albumTitle ?: "")
            setCover(track.albumSquarePosterUrl)
            track.albumSquarePosterUrl?.let { setBackground(it) }
            setCurrentPositionText(formatDuration(0))
            // The track duration is treated as seconds and scaled to milliseconds, and a null
            // duration shows "00:00".
            setTotalDurationText(formatDuration((track.duration?.toLong() ?: 0L) * 1000))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        audioPlayer.apply {
            // The listener is detached before release, so no error callback reaches this presenter
            // during teardown.
            errorListener = null
            release()
        }
        progressSubscription?.dispose()
        disposables.clear()
    }

    override fun onFirstViewAttach() {
        // Tracks without a file cannot be played and are dropped from the queue.
        trackQueue.tracks.removeAll { it.fileUrl == null }
        // With no current track after the filter there is nothing to play, so the screen closes
        // before any player setup.
        if (trackQueue.getCurrentTrack() == null) {
            router.exit()
            return
        }
        with (viewState) {
            init()
            showLoading()
        }
        audioPlayer.run {
            // Buffering shows the loader, ready and trackChange refresh the track info, playing
            // and paused hide the loader, and positionChange starts progress polling.
            buffering.subscribeOn(scope).subscribe({ viewState.showLoading() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).addTo(disposables)
            disposables.add(ready.subscribeOn(scope).subscribe({ updateTrackInfo() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
            disposables.add(trackChange.subscribeOn(scope).subscribe({ updateTrackInfo() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
            disposables.add(playing.subscribeOn(scope).subscribe({ viewState.hideLoading() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
            disposables.add(paused.subscribeOn(scope).subscribe({ viewState.hideLoading() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
            disposables.add(positionChange.subscribeOn(scope).subscribe({ startProgressUpdates() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
            errorListener = { Timber.d(it) }
            // All listeners are in place before prepare is called.
            prepare(trackQueue)
        }
        // Fills in the track info at once from the queue, before the player reports ready.
        updateTrackInfo()
    }

}
