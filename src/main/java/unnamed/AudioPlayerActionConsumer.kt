/*
 * Handles two kinds of player-screen actions, chosen by the kind given at construction. Kind 0
 * receives a track index and switches playback to that track. Any other kind receives Unit and
 * either toggles a download of the current track or shows a subscription message. Both branches
 * work through the activity's presenter.
 */
package unnamed

import io.reactivex.rxjava3.functions.Consumer
import ru.quavotia.mult.mobile.ui.activity.AudioPlayerActivity

class AudioPlayerActionConsumer(
    private val activity: AudioPlayerActivity,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // switch playback to the picked track unless it is already the current one
                val newTrackIndex = t as Int

                val presenter = activity.presenter

                // A null queue makes this comparison true, but the safe calls below then skip the
                // switch entirely.
                if (presenter.audioPlayer.queue?.currentTrackIndex != newTrackIndex) {
                    // The new index is set on the result of copy(), and that result is handed to
                    // prepare.
                    presenter.audioPlayer.queue?.copy()?.apply {
                        currentTrackIndex = newTrackIndex
                    }?.let {
                        presenter.audioPlayer.prepare(it)
                    }
                }

                // This runs even when the picked index already matches the current track.
                activity.animateBackground()
            }

            else -> {
                // A payload other than Unit throws ClassCastException here.
                t as Unit
                val presenter = activity.presenter

                // Non-subscribers get the subscription message instead of a download. Subscribers with
                // no current track get nothing.
                if (presenter.userSession.isSubscribed()) {
                    presenter.audioPlayer.queue?.getCurrentTrack()?.let { track ->
                        presenter.viewState.requestNotificationPermission()
                        // The current track is wrapped in a one-element list because toggleQueueT
                        // takes a list.
                        presenter.downloadsManager.toggleQueueT(listOf(track))
                    }
                } else {
                    presenter.localization.UISingle { presenter.viewState.showMessage(it.subscription_needed_for_watch) }
                }
            }
        }
    }
}
