/*
 * Describes a news item as a Gson-mapped, Java-serializable data class whose fields are all
 * nullable and default to null. The constants of its type and action enums carry SerializedName
 * keys, so Gson maps a JSON string straight to a constant. Each constant's id repeats that same
 * string so that byId can look it up. Params holds an optional target and url for the action.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName as LocalizedKey
import com.google.gson.annotations.Expose as NullableField

data class News(
    @NullableField var id: String? = null,
    @NullableField var title: String? = null,
    @NullableField var type: News.Type? = null,
    @NullableField var action: News.Action? = null,
    @NullableField var text: String? = null,
    @NullableField var params: News.Params? = null,
    @NullableField var fromdate: Long? = null
) : Serializable {

    /**
     * EPISODE and SUBSCRIPTION are keyed as material and content_package, so their JSON value
     * differs from the constant name.
     */
    enum class Action(val id: String) {
        @LocalizedKey("unknown")
        UNKNOWN("unknown"),

        @LocalizedKey("movie")
        MOVIE("movie"),

        @LocalizedKey("theme")
        THEME("theme"),

        @LocalizedKey("material")
        EPISODE("material"),

        @LocalizedKey("channel")
        CHANNEL("channel"),

        @LocalizedKey("content_package")
        SUBSCRIPTION("content_package"),

        @LocalizedKey("promo_screen")
        PROMO_SCREEN("promo_screen"),

        @LocalizedKey("external")
        EXTERNAL("external");

        companion object {
            /**
             * Null or unmatched ids fall back to UNKNOWN; for example byId("channel") gives
             * CHANNEL and byId(null) gives UNKNOWN.
             */
            fun byId(id: String?): Action {
                return values().find { it.id == id } ?: UNKNOWN
            }
        }
    }

    inner class Params(
        @NullableField var target: String? = null,
        @NullableField var url: String? = null
    ) : Serializable

    enum class Type(val id: String) {
        @LocalizedKey("new_movie")
        NEW_MOVIE("new_movie"),

        @LocalizedKey("new_serie")
        NEW_EPISODE("new_serie"),

        @LocalizedKey("new_theme")
        NEW_THEME("new_theme"),

        @LocalizedKey("congratulation")
        CONGRATULATION("congratulation"),

        @LocalizedKey("common")
        COMMON("common"),

        @LocalizedKey("updates")
        UPDATES("updates"),

        @LocalizedKey("unknown")
        UNKNOWN("unknown");

        companion object {
            /**
             * Unlike Action.byId this takes a non-null id; an unmatched one such as "promo" yields
             * UNKNOWN.
             */
            fun byId(id: String): Type {
                return values().find { it.id == id } ?: UNKNOWN
            }
        }
    }

    override fun toString(): String {
        return "News(id=$id, title=$title, type=$type, action=$action, text=$text, params=$params, fromdate=$fromdate)"
    }
}
