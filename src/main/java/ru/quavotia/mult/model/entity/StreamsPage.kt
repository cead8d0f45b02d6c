package ru.quavotia.mult.model.entity

import java.io.Serializable

import unnamed.ExposedField

/**
 * streams defaults to an empty list rather than null. A missing banner stays null.
 */
data class StreamsPage(
    @field:ExposedField
    var streams: List<Stream> = emptyList(),
    @field:ExposedField
    var banner: Promoblock? = null
): Serializable
