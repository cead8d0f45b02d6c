package ru.quavotia.mult.model.player

import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.functions.Function1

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

    fun getErrorListener(): Function1<*, *>
    fun setErrorListener(errorListener: Function1<*, *>)


    //Events
    val queueChange: Observable<TrackQueue>
    val ready: Observable<TrackQueue>
    val playing: Observable<Unit>
    val paused: Observable<Unit>
    val buffering: Observable<Unit>
    val positionChange: Observable<Long>
    val complete: Observable<Unit>
    val trackChange: Observable<TrackQueue>
    val released: Observable<Unit>
}
