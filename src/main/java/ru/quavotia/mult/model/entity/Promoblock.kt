/*
 * Models a promo block read by Gson, keeping the JSON key "action" as a raw string in
 * actionString, which the action property maps to the Action enum on each read.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable

import com.google.gson.annotations.Expose as ExposedField
import com.google.gson.annotations.SerializedName as LocalizedKey

data class Promoblock(
    @field:ExposedField
    var id: Long? = null,
    @field:LocalizedKey("action")
    @field:ExposedField
    var actionString: String? = null,
    @field:ExposedField
    var imageUrl: String? = null,
    @field:ExposedField
    var title: String? = null,
    @field:ExposedField
    var type: String? = null,
    @field:ExposedField
    var params: Params? = null
): Serializable {

    /**
     * Recomputed on every access, so changing actionString changes the result, and a null or
     * unrecognised string gives UNKNOWN.
     */
    val action: Action
        get() = Action.byId(actionString)

    enum class Action(val id: String): Serializable {
        UNKNOWN("unknown"),
        MOVIE("movie"),
        THEME("theme"),
        EPISODE("material"),
        CHANNEL("channel"),
        NEWS("news"),
        SUBSCRIPTION("content_package"),
        PROMO_SCREEN("promo_screen"),
        PROMO_PAGE("promo_page"),
        MUSIC("music"),
        ALBUM("album"),
        TRACK("track"),
        EXTERNAL("external");

        companion object {

            /**
             * Matches ids exactly and case-sensitively, so "material" gives EPISODE and "Movie"
             * gives UNKNOWN.
             */
            fun byId(id: String?) = values().firstOrNull { it.id == id } ?: UNKNOWN
        }
    }

    inner class Params(
        @field:ExposedField
        var target: String? = null,
        @field:ExposedField
        var url: String? = null
    ): Serializable
}
