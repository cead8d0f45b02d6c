/*
 * Defines a queue-based audio player: a TrackQueue is loaded with prepare and then driven by
 * transport calls. Current state is read through properties, and changes are published as RxJava
 * Observable streams.
 */
package ru.quavotia.mult.model.player

import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.functions.Function1

interface IAudioPlayer {
    fun play()
    fun pause()
    val isPlaying: Boolean
    fun next()
    fun prev()
    fun seekTo(position: Long)
    fun prepare(queue: TrackQueue)
    fun setVolume(volume: Float)
    fun release()

    val queue: TrackQueue?

    val duration: Long
    val currentPosition: Long

    /**
     * Errors go to this single nullable callback rather than to an event stream.
     */
    var errorListener: ((Throwable) -> Unit)?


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
