package unnamed

import ru.quavotia.mult.mobile.ui.activity.AudioPlayerActivity

/**
 * One consumer serves two actions picked by kind: 0 receives a track index to play; any other kind
 * receives Unit and queues the current track for download.
 */
internal class AudioPlayerActionConsumer(
    private val activity: AudioPlayerActivity,
    private val kind: Int,
) : Consumer2 {
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                // switch playback to the picked track unless it is already the current one
                val newTrackIndex = t as Int

                val presenter = activity.presenter

                if ((presenter.audioPlayer as AudioPlayer).currentPlaylist?.currentTrackIndex != newTrackIndex) {
                    (presenter.audioPlayer as AudioPlayer).currentPlaylist?.copy()?.apply {
                        currentTrackIndex = newTrackIndex
                    }?.let {
                        (presenter.audioPlayer as AudioPlayer).prepare(it)
                    }
                }

                // The background animates even when the picked track was already current.
                activity.animateBackground()
            }

            else -> {
                t as Unit
                val presenter = activity.presenter

                // Non-subscribers get presenter action 6 instead of a download. Subscribers with
                // no current track get nothing.
                if (presenter.userSession.isSubscribed()) {
                    (presenter.audioPlayer as AudioPlayer).currentPlaylist?.currentTrack?.let { track ->
                        presenter.viewState.requestNotificationPermission()
                        presenter.downloadsManager.toggleQueueT(listOf(track))
                    }
                } else {
                    presenter.localization.UISingle(PresenterAction(presenter, 6))
                }
            }
        }
    }
}
