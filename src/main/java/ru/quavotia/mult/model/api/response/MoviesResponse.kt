/*
 * Unwraps the movie list from the envelope; null data yields an empty list.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Movie

class MoviesResponse: Response<List<Movie>>() {
  fun doMap(): List<Movie> {
    return data ?: listOf()
  }
}
