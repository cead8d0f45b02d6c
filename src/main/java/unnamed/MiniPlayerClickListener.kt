package unnamed

import android.view.View
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.ui.activity.MainActivity

// The mini player's clicks, by kind: 0 the bar opens the audio player on the current queue,
// 1 play/pause toggles playback, 2 close releases the player and hides the bar.
class MiniPlayerClickListener(private val activity: MainActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val audioPlayer = activity.presenter.audioPlayer
        when (kind) {
            0 -> audioPlayer.queue?.let { activity.router.navigateTo(Screens.AudioPlayerScreen(it)) }
            1 -> if (audioPlayer.isPlaying) audioPlayer.pause() else audioPlayer.play()
            else -> {
                audioPlayer.release()
                activity.presenter.viewState.hideMiniPlayer()
            }
        }
    }
}
