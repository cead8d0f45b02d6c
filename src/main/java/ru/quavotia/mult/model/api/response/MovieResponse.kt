/*
 * Unwraps one Movie from the Response envelope; missing data calls throwRuntime instead of
 * returning null.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Movie

class MovieResponse: Response<Movie>() {
  fun doMap(): Movie {
    return data ?: throwRuntime("No data in response")
  }
}
