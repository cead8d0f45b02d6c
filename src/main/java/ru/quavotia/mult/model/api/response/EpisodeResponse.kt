/*
 * Unwraps one Episode from the Response envelope; missing data calls throwRuntime instead of
 * returning null.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Episode

class EpisodeResponse: Response<Episode>() {
  fun doMap(): Episode {
    return data ?: throwRuntime("No data in response")
  }
}
