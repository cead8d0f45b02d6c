/*
 * Groups up to five album lists for a music page, each nullable and null by default, for Gson
 * mapping and Java serialization.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable
import com.google.gson.annotations.Expose as NullableField

data class MusicPage(
    @NullableField var section1: List<Album>? = null,
    @NullableField var section2: List<Album>? = null,
    @NullableField var section3: List<Album>? = null,
    @NullableField var section4: List<Album>? = null,
    @NullableField var section5: List<Album>? = null
) : Serializable {
}
