/*
 * Unwraps the tag list, yielding an empty list when data is null.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Tag

class TagsResponse : Response<List<Tag>>() {

    fun doMap(): List<Tag> = data ?: emptyList()
}
