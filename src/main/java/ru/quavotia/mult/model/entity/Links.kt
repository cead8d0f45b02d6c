/*
 * Holds the six link strings that a Movie carries in its links field; each is non-null and
 * Gson-exposed.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable

import com.google.gson.annotations.Expose as Exposed

data class Links(
        @field:Exposed val episodes: String,
        @field:Exposed val tracks: String,
        @field:Exposed val byPublishedDate: String,
        @field:Exposed val newest: String,
        @field:Exposed val search: String,
        @field:Exposed val similar: String): Serializable
