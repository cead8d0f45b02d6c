/*
 * Copies the theme list into a new ArrayList, empty when data is null.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Theme

class ThemesResponse : Response<List<Theme>>() {

    fun doMap(): List<Theme> = ArrayList(data ?: emptyList<Theme>())
}
