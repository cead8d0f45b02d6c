/*
 * Groups ten nullable lists of Movie, Theme and Album items, each defaulting to null and marked
 * with Gson's @Expose, so callers must null-check every list before use.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable

import com.google.gson.annotations.Expose as Exposed

data class MainPage(
    @field:Exposed var recommendedMovies: List<Movie>? = null,
    @field:Exposed var row7: List<Movie>? = null,
    @field:Exposed var newThemes: List<Theme>? = null,
    @field:Exposed var newMovies: List<Movie>? = null,
    @field:Exposed var audio: List<Album>? = null,
    @field:Exposed var foreignMovies: List<Movie>? = null,
    @field:Exposed var editorial: List<Movie>? = null,
    @field:Exposed var hispanic: List<Movie>? = null,
    @field:Exposed var row8: List<Movie>? = null,
    @field:Exposed var row9: List<Movie>? = null
) : Serializable
