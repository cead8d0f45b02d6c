/*
 * Returns the track; absent data leads to throwRuntime, then null if that call returns.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Track

class TrackResponse : Response<Track>() {

    fun doMap(): Track? = data ?: run {
        throwRuntime("No data in response")
        null
    }
}
