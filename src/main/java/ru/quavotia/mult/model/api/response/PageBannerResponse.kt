/*
 * Returns the page banner payload directly, null when data is absent.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.PageBanner

class PageBannerResponse : Response<PageBanner>() {

    fun doMap(): PageBanner? = data
}
