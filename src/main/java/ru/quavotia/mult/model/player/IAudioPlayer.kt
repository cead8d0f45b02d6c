package ru.quavotia.mult.model.player

import unnamed.Observable3
import unnamed.hm1

/**
 * Queue-based player: prepare takes a whole TrackQueue, and changes in state are published through
 * the observable events below.
 */
interface IAudioPlayer {
    fun play()
    fun pause()
    fun isPlaying(): Boolean
    fun next()
    fun prev()
    fun seekTo(position: Long)
    fun prepare(queue: TrackQueue)
    fun setVolume(volume: Float)
    fun release()

    fun getQueue(): TrackQueue

    fun getDuration(): Long
    fun getCurrentPosition(): Long

    fun getErrorListener(): hm1<*, *>
    fun setErrorListener(errorListener: hm1<*, *>)


    //Events
    val queueChange: Observable3
    val ready: Observable3
    val playing: Observable3
    val paused: Observable3
    val buffering: Observable3
    val positionChange: Observable3
    val complete: Observable3
    val trackChange: Observable3
    val released: Observable3
}
