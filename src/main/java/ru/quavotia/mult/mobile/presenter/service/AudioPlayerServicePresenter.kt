/*
 * Keeps a player service view in step with the injected audio player, so the fields must be
 * injected before init runs. Init subscribes on the main scheduler to track, play, pause and
 * release events. It then pushes the current queue's state once, so the view is correct before any
 * event arrives. Click methods forward to the player.
 */
package ru.quavotia.mult.mobile.presenter.service

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject
import javax.inject.Named

import ru.quavotia.mult.mobile.view.service.PlayerServiceView
import ru.quavotia.mult.model.player.IAudioPlayer

class AudioPlayerServicePresenter(val view: PlayerServiceView) {
    @Inject
    lateinit var player: IAudioPlayer
    @Inject
    @Named("main")
    lateinit var uiScheduler: Scheduler

    /**
     * Holds every subscription that init makes. While it stays disposed, anything added to it is
     * cancelled at once, so calling init again subscribes nothing.
     */
    var compositeDisposable = CompositeDisposable()

    fun init() {
        player.trackChange.observeOn(uiScheduler).subscribe {
            it.getCurrentTrack()?.let { track ->
                track.title?.let { title ->
                    view.setTitle(title)
                }
                track.albumTitle?.let { title ->
                    view.setArtist(title)
                }
                track.albumSquarePosterUrl?.let { view.setImageUrl(it) }
                view.update()
            }
        }
            .addTo(compositeDisposable)

        player.playing.observeOn(uiScheduler).subscribe {
            view.onPlaybackPlaying()
            view.update()
        }
            .addTo(compositeDisposable)

        player.paused.observeOn(uiScheduler).subscribe {
            view.onPlaybackPaused()
            view.update()
        }
            .addTo(compositeDisposable)

        player.released.observeOn(uiScheduler).subscribe {
            // Disposing here also ends this subscription, so no later player events reach the
            // destroyed view.
            compositeDisposable.dispose()
            view.destroy()
        }
            .addTo(compositeDisposable)

        // Without a queue only the final update runs, and the view's title, artist and image stay
        // as they were.
        player.queue?.let { queue ->
            if (player.isPlaying) {
                view.onPlaybackPlaying()
            } else {
                view.onPlaybackPaused()
            }

            queue.getCurrentTrack()?.let { track ->
                track.title?.let { title ->
                    view.setTitle(title)
                }
                track.albumTitle?.let { title ->
                    view.setArtist(title)
                }
                track.albumSquarePosterUrl?.let { view.setImageUrl(it) }
            }
        }
        view.update()
    }

    fun playPauseClick() {
        if (player.isPlaying) {
            player.pause()
        } else {
            player.play()
        }
    }

    fun prevClick() {
        player.prev()
    }

    fun nextClick() {
        player.next()
    }

    fun destroy() {
        player.release()
        view.destroy()
    }
}
