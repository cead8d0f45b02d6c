/*
 * Contract for playing media on a Cast device. Callers prepare a list of RemoteMediaInfo items
 * with a start index and position, then play, pause, seek or stop. Changes in connection,
 * location, playing state and progress arrive through PublishSubjects. Those subjects replay
 * nothing to new subscribers, so the matching properties give the current state.
 */
package ru.quavotia.mult.mobile.ui.cast

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import io.reactivex.rxjava3.subjects.PublishSubject

interface CastPlaybackControl {

    /**
     * The defaults describe a buffered HLS movie that autoplays from position 0.
     */
    class RemoteMediaInfo(val title: String,
                          val subtitle: String,
                          val imageUrl: String,
                          val videoUrl: String,
                          val contentType: String = "application/x-mpegurl",
                          val streamType: Int = MediaInfo.STREAM_TYPE_BUFFERED,
                          val mediaType: Int = MediaMetadata.MEDIA_TYPE_MOVIE,
                          val autoPlay: Boolean = true,
                          val playPosition: Long = 0)
    // region Properties
    val isConnected: Boolean

    val isPlaying: Boolean

    /**
     * Mutable, so callers can switch playback between this device and the Cast receiver.
     */
    var currentPlaybackLocation: PlaybackLocation

    val remoteConnectivitySubject: PublishSubject<Boolean>

    val locationSubject: PublishSubject<PlaybackLocation>

    val playingSubject: PublishSubject<Boolean>

    val progressSubject: PublishSubject<Pair<Long, Long>>
    // endregion

    // region Methods
    fun prepareRemote(mediaInfos: List<RemoteMediaInfo>, startIndex: Int, playPosition: Long)

    fun prepareRemoteStream(remoteMediaInfos: List<RemoteMediaInfo>, startIndex: Int, playPosition: Long)

    fun stop()

    fun play()

    fun pause()

    fun seek(position: Long)
    // endregion

    enum class PlaybackLocation {
        LOCAL, REMOTE
    }
}
