/*
 * Describes a rubric through Gson-exposed fields: colours for normal and active modes, a title, an
 * optional list of Movie items and a Links object of four strings.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable

import com.google.gson.annotations.Expose as ExposedField

data class Rubric(
    @field:ExposedField
    val id: String? = null,
    @field:ExposedField
    val color: String? = null,
    @field:ExposedField
    val activeModeColor: String? = null,
    @field:ExposedField
    val activeModeTextColor: String? = null,
    @field:ExposedField
    val textColor: String? = null,
    @field:ExposedField
    val title: String? = null,
    @field:ExposedField
    val items: List<Movie>? = null,
    @field:ExposedField
    val links: Links
): Serializable {

    data class Links(
        @field:ExposedField
        val movies: String,
        @field:ExposedField
        val byTitle: String,
        @field:ExposedField
        val newest: String,
        @field:ExposedField
        val popular: String
    ): Serializable
}
