package ru.quavotia.mult.model.player

/**
 * Unlike IAudioPlayer, this plays a single URL and reports events through single settable
 * listeners instead of observables.
 */
interface IVideoPlayer {
    fun init()
    fun prepare(url: String)
    fun play()
    fun pause()
    fun restart()
    fun hide()
    fun show()
    fun seekTo(position: Long)
    fun isPlaying(): Boolean
    fun setVolume(volume: Float)
    fun release()

    fun getDuration(): Long
    fun getCurrentPosition(): Long

    var errorListener: ((t: Throwable?) -> Unit)?
    var readyListener: (() -> Unit)?
    var preparedListener: (() -> Unit)?
    var bufferingListener: (() -> Unit)?
    var completionListener: (() -> Unit)?
}
