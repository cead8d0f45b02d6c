/*
 * Returns the rubric list; missing data calls throwRuntime with a message, then yields null if
 * that returns.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Rubric

class RubricsResponse : Response<List<Rubric>>() {

    fun doMap(): List<Rubric>? = data ?: run {
        throwRuntime("No data in response")
        null
    }
}
