/*
 * One page of streams, which defaults to an empty list, plus an optional promo banner held as a
 * Promoblock.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable

import com.google.gson.annotations.Expose as ExposedField

data class StreamsPage(
    @field:ExposedField
    var streams: List<Stream> = emptyList(),
    @field:ExposedField
    var banner: Promoblock? = null
): Serializable
