/*
 * Unwraps the FAQ list from the envelope; null data yields an empty list.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Faq

class FaqResponse: Response<List<Faq>>() {
  fun doMap(): List<Faq> {
    return data ?: listOf()
  }
}
