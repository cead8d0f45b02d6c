/*
 * Unwraps the promoblock list; a null data field becomes an empty list.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Promoblock

class PromoblocksResponse : Response<List<Promoblock>>() {

    fun doMap(): List<Promoblock> = data ?: emptyList()
}
