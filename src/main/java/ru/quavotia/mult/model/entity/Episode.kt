/*
 * Holds one episode as read from JSON by Gson, along with playback and download state that is kept
 * only on the client. Constructor fields carry Gson's Expose annotation (imported as
 * NullableField); isTrailer and the body properties do not. Because the body properties are
 * outside the constructor, the generated equals, hashCode and copy ignore bookmark, download,
 * hidden and watched state.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable
import org.joda.time.Period
import org.joda.time.PeriodType
import com.google.gson.annotations.SerializedName as JsonName
import com.google.gson.annotations.Expose as NullableField
import org.joda.time.format.PeriodFormatterBuilder

/**
 * Класс эпизода
 */
data class Episode(
        @field:NullableField
        var id: String,

        @field:NullableField
        var title: String? = null,

        @field:NullableField
        var originalTitle: String? = null,

        @field:NullableField
        var thumbnailUrl: String? = null,

        @field:NullableField
        var fileUrl: String? = null,

        @field:NullableField
        var number: Int? = null,

        @field:NullableField
        var lang: String = "rus",

        @field:NullableField
        var movieTitle: String? = null,

        @field:NullableField
        var movieId: String? = null,

        @field:NullableField
        var is_free: Int? = null,

        @field:NullableField
        var duration: Long? = null,

        @field:NullableField
        var qualities: Qualities? = null,

        val isTrailer: Boolean = false

) : Serializable {
    /**
     * Only the value 1 counts as free, so null or any other number means not free.
     */
    fun isFree() = is_free == 1

    var isBookmarked: Boolean = false

    var isDownloading: Boolean = false

    var isHidden: Boolean = false

    var localDir: String? = null

    var localPath: String? = null

    /**
     * Built by putting the fixed local base URL in front of localPath, and null while localPath is
     * null.
     */
    val localUrl: String?
        get() = localPath?.let { "http://127.0.0.1:4242$it" }

    /**
     * True as soon as localPath is set, because nothing here checks that the file exists.
     */
    fun isDownloaded() = localUrl != null

    var watchedPos: Long = 0L

    var downloadProgress = -1

    /**
     * Treats duration as seconds and gives an empty string when it is null or not positive. For
     * example, 3725 normalizes to 1h 2m 5s and prints as 01:02:05.
     */
    fun getDurationString(): String {
        val durationPlain = duration ?: return ""
        if (durationPlain <= 0) return ""

        val durationSecond = durationPlain.toInt()

        // Three fields joined by ":", each printed with at least two digits
        val durationString = PeriodFormatterBuilder().apply {
            // Builder settings apply only to fields appended after them, so the digit minimum is
            // repeated before each field.
            minimumPrintedDigits(2)
            appendHours()
            appendSeparator(":")
            // Set after hours, so only minutes and seconds are forced to print when zero, and a
            // zero hours field may be dropped along with its separator.
            printZeroAlways()
            minimumPrintedDigits(2)
            appendMinutes()
            appendSeparator(":")
            printZeroAlways()
            minimumPrintedDigits(2)
            appendSeconds()
        }.toFormatter().print(Period.seconds(durationSecond).normalizedStandard(PeriodType.time()))

        return durationString.orEmpty()
    }

    /**
     * Maps the JSON keys "360p" through "1080p" onto fields, because names starting with a digit
     * are not valid Kotlin identifiers.
     */
    data class Qualities(
            @field:JsonName("360p")
            @field:NullableField
            var q360: Long? = null,

            @field:JsonName("480p")
            @field:NullableField
            var q480: Long? = null,

            @field:JsonName("720p")
            @field:NullableField
            var q720: Long? = null,

            @field:JsonName("1080p")
            @field:NullableField
            var q1080: Long? = null
    ) : Serializable

}
