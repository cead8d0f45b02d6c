/*
 * Describes a page banner as a Gson-mapped, Java-serializable data class of nullable fields.
 * Action and page are stored as raw strings and turned into enums only on read, through the action
 * property and getPageType. An unrecognised value therefore becomes UNKNOWN instead of failing.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName as LocalizedKey
import com.google.gson.annotations.Expose as NullableField

data class PageBanner(
    @NullableField var id: Long? = null,
    @NullableField @LocalizedKey("action") var actionString: String? = null,
    @NullableField var imageUrl: String? = null,
    @NullableField var alternativeImageUrl: String? = null,
    @NullableField var title: String? = null,
    @NullableField var type: String? = null,
    @NullableField var params: PageBanner.Params? = null,
    @NullableField var backgroundColor: String? = null,
    @NullableField var page: String? = null
) : Serializable {

    /**
     * Its constants carry no SerializedName, so they are reached only through byId.
     */
    enum class Action(
        val id: String
    ) {
        UNKNOWN("unknown"),
        MAIN("main"),
        MOVIE("movie"),
        THEME("theme"),
        EPISODE("material"),
        CHANNEL("channel"),
        NEWS("news"),
        SUBSCRIPTION("content_package"),
        EXTERNAL("external"),
        FAQ("faq")
        ;
        companion object {
            fun byId(id: String?): Action {
                return values().find { it.id == id } ?: UNKNOWN
            }
        }
    }

    /**
     * The id is private, so byId is the only way to match a page string.
     */
    enum class PageType(
        private val id: String
    ) {
        MY("my"),
        PLAY_FINISHED("play_finished"),
        EXTENSION_BANNER("extension_banner"),
        PROMOCODE_THANKS("promocode_thanks"),
        PURCHASE_THANKS("purchase_thanks"),
        UNKNOWN("unknown")
        ;

        companion object {
            fun byId(id: String): PageType {
                return values().find { it.id == id } ?: UNKNOWN
            }
        }
    }

    /**
     * Computed on every read and has no backing field, so Gson neither reads nor writes it.
     */
    val action: Action
        get() = Action.byId(actionString)

    /**
     * A null page returns UNKNOWN without a lookup; "play_finished" gives PLAY_FINISHED.
     */
    fun getPageType(): PageType {
        return page?.let { PageType.byId(it) } ?: PageType.UNKNOWN
    }

    class Params(
        @NullableField var target: String? = null,
        @NullableField var url: String? = null
    ) : Serializable

    override fun toString(): String {
        return "PageBanner(id=$id, actionString=$actionString, imageUrl=$imageUrl, alternativeImageUrl=$alternativeImageUrl, " +
                "title=$title, type=$type, params=$params, backgroundColor=$backgroundColor, page=$page)"
    }
}
