/*
 * Holds a theme's optional id, title, image URLs, description, episode count and links; every
 * field carries Gson's aliased Expose annotation, and the class is Java-Serializable.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable

import com.google.gson.annotations.Expose as NullableField

data class Theme(
    @NullableField
    var id: String? = null,
    @NullableField
    var title: String? = null,
    @NullableField
    var bannerUrl: String? = null,
    @NullableField
    var thumbnailUrl: String? = null,
    @NullableField
    var description: String? = null,
    @NullableField
    var episodesCount: Int? = null,
    @NullableField
    var links: Links? = null
) : Serializable
