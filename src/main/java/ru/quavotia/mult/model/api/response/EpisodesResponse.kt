/*
 * Unwraps the episode list from the envelope; null data yields an empty list.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Episode

class EpisodesResponse: Response<List<Episode>>() {
  fun doMap(): List<Episode> {
    return data ?: listOf()
  }
}
