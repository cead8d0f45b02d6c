/*
 * A tag with a numeric id, a title and a weight, each nullable, defaulting to null and marked for
 * Gson.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable

import com.google.gson.annotations.Expose as ExposedField

data class Tag(
    @field:ExposedField
    var id: Long? = null,
    @field:ExposedField
    var title: String? = null,
    @field:ExposedField
    var weight: Int? = null
): Serializable
