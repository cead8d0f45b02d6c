/*
 * A stream entry whose id, title, image URL and url are all nullable, default to null and are
 * marked for Gson.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable

import com.google.gson.annotations.Expose as ExposedField

data class Stream(
    @field:ExposedField
    var id: String? = null,
    @field:ExposedField
    var title: String? = null,
    @field:ExposedField
    var imageUrl: String? = null,
    @field:ExposedField
    var url: String? = null
): Serializable
