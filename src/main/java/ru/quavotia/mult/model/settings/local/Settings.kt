/*
 * User preferences for Wi-Fi-only use, view and download quality, and language, serializable and
 * marked for Gson exposure; Quality maps stored ids to enum values.
 */
package ru.quavotia.mult.model.settings.local

import java.io.Serializable
import com.google.gson.annotations.Expose

data class Settings(
    @field:Expose var wifiOnly: Boolean = false,
    @field:Expose var viewQuality: Quality = Quality.AUTO,
    @field:Expose var downloadQuality: Quality = Quality.Q480,
    @field:Expose var language: String? = null
): Serializable {
    enum class Quality(val id: String) {
        AUTO("auto"),
        Q360("360"),
        Q480("480"),
        Q720("720"),
        Q1080("1080");

        /**
         * Appends "p" to the id, e.g. Q720 gives "720p" and AUTO gives "autop".
         */
        fun getString(): String = "${id}p"

        companion object {
            /**
             * Unmatched ids fall back to AUTO instead of failing, e.g. byId("240") returns AUTO.
             */
            fun byId(id: String): Quality {
                return values().find {
                    it.id == id
                } ?: AUTO
            }
        }
    }
}
