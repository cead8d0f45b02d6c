package ru.quavotia.mult.model.settings.local

import java.io.Serializable
import unnamed.ta1

data class Settings(
    @field:ta1 var wifiOnly: Boolean = false,
    @field:ta1 var viewQuality: Quality = Quality.AUTO,
    @field:ta1 var downloadQuality: Quality = Quality.Q480,
    @field:ta1 var language: String? = null
): Serializable {
    enum class Quality(val id: String) {
        AUTO("auto"),
        Q360("360"),
        Q480("480"),
        Q720("720"),
        Q1080("1080");

        /**
         * Display label, for example Q720 gives "720p" and AUTO gives "autop".
         */
        fun getString(): String = "${id}p"

        companion object {
            /**
             * Unknown or stale ids fall back to AUTO instead of failing.
             */
            fun byId(id: String): Quality {
                return values().find {
                    it.id == id
                } ?: AUTO
            }
        }
    }
}
