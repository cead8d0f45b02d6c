/*
 * Unwraps the track list, giving an empty list when data is null.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Track

class TracksResponse : Response<List<Track>>() {

    fun doMap(): List<Track> = data ?: emptyList()
}
