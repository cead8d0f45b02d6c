package ru.quavotia.mult.model.player

import unnamed.gm1
import unnamed.hm1

/**
 * Unlike IAudioPlayer, this plays a single nullable URL and reports events through single settable
 * listeners instead of observables.
 */
interface IVideoPlayer {
    fun init()
    fun prepare(url: String?)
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

    fun getErrorListener(): hm1<*, *>
    fun setErrorListener(errorListener: hm1<*, *>)

    fun getReadyListener(): gm1<Unit>
    fun setReadyListener(readyListener: gm1<Unit>)

    fun getPreparedListener(): gm1<Unit>
    fun setPreparedListener(preparedListener: gm1<Unit>)

    fun getBufferingListener(): gm1<Unit>
    fun setBufferingListener(bufferingListener: gm1<Unit>)

    fun getCompletionListener(): gm1<Unit>
    fun setCompletionListener(completionListener: gm1<Unit>)
}
