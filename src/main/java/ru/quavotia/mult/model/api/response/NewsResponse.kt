/*
 * Unwraps the news list, giving an empty list when data is null.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.News

class NewsResponse : Response<List<News>>() {

    fun doMap(): List<News> = data ?: emptyList()
}
