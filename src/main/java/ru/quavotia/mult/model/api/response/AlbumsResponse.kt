/*
 * Unwraps the album list from the envelope; null data yields an empty list.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Album

class AlbumsResponse: Response<List<Album>>() {
  fun doMap(): List<Album> {
    return data ?: listOf()
  }
}
