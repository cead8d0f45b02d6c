/*
 * Unwraps the list of page banners, substituting an empty list when data is null.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.PageBanner

class PageBannersResponse : Response<List<PageBanner>>() {

    fun doMap(): List<PageBanner> = data ?: emptyList()
}
