/*
 * Returns the single theme; with no data it calls throwRuntime and, if that returns, yields null.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Theme

class ThemeResponse : Response<Theme>() {

    fun doMap(): Theme? = data ?: run {
        throwRuntime("No data in response")
        null
    }
}
