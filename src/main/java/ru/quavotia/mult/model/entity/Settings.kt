/*
 * Stores the user's playback and download preferences, serializable and marked for Gson. The
 * defaults allow any network, use automatic viewing quality and download at 480p.
 */
package ru.quavotia.mult.model.entity

import com.google.gson.annotations.Expose

import java.io.Serializable

data class Settings(
    @Expose
    var wifiOnly: Boolean = false,
    @Expose
    var viewQuality: Quality = Quality.AUTO,
    @Expose
    var downloadQuality: Quality = Quality.Q480,
    @Expose
    var language: String? = null
) : Serializable {

    enum class Quality(val id: String) {
        AUTO("auto"),
        Q360("360"),
        Q480("480"),
        Q720("720"),
        Q1080("1080");

        fun getString() = "${id}p"

        companion object {
            /**
             * Unknown ids fall back to AUTO rather than failing, so byId("240") returns AUTO.
             */
            fun byId(id: String): Quality {
                return values().firstOrNull { it.id == id } ?: AUTO
            }
        }
    }
}
