package ru.quavotia.mult.model.player

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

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

    fun getErrorListener(): Function1<*, *>
    fun setErrorListener(errorListener: Function1<*, *>)

    fun getReadyListener(): Function0<Unit>
    fun setReadyListener(readyListener: Function0<Unit>)

    fun getPreparedListener(): Function0<Unit>
    fun setPreparedListener(preparedListener: Function0<Unit>)

    fun getBufferingListener(): Function0<Unit>
    fun setBufferingListener(bufferingListener: Function0<Unit>)

    fun getCompletionListener(): Function0<Unit>
    fun setCompletionListener(completionListener: Function0<Unit>)
}
