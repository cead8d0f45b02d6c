/*
 * Unwraps one Album from the Response envelope; missing data calls throwRuntime instead of
 * returning null.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Album

class AlbumResponse: Response<Album>() {
  fun doMap(): Album {
    return data ?: throwRuntime("No data in response")
  }
}
