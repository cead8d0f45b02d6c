/*
 * Contract for an analytics backend: set it up once, then report named events with ordered string
 * parameters.
 */
package ru.quavotia.mult.analytics

interface Analytics {
    fun setup()
    fun report(eventName: String, params: List<String>)
}
