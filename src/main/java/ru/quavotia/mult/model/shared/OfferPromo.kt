/*
 * Holds a promotional offer read from JSON with Gson, plus checks derived from its timing and
 * display flags. The second-based fromdate and todate become Joda DateTime values that are cached
 * in private fields. startLocal and endLocal then shift those values by the device's whole-hour
 * UTC offset. The isActive checks compare the shifted bounds with the current time and combine
 * them with an integer flag.
 */
package ru.quavotia.mult.model.shared

import java.io.Serializable
import java.util.TimeZone

import org.joda.time.DateTime

import com.google.gson.annotations.SerializedName as LocalizedKey
import com.google.gson.annotations.Expose as NullableField

data class OfferPromo(
        @NullableField val id: String? = null,
        @NullableField val action: String? = null,
        @NullableField val actionButtonColor: String? = null,
        @NullableField val actionButtonText: String? = null,
        @NullableField val backgroundColor: String? = null,
        @NullableField val fromdate: Long? = null,
        @NullableField val todate: Long? = null,
        @NullableField val imageUrl: String? = null,
        @NullableField val params: Params? = null,
        @NullableField @LocalizedKey("posters_enabled") val posters_enabled: Int? = 0,
        @NullableField @LocalizedKey("terms_of_promotion_text") val termsOfPromotion: String? = null,
        @NullableField val textColor: String? = null,
        @NullableField @LocalizedKey("text_text") val text: String? = null,
        @NullableField val title: String? = null,
        @NullableField val titleColor: String? = null,
        @NullableField val counterDescription: String? = null,
        @NullableField val postersDescription: String? = null,
        @NullableField val is_sleeping: Int? = null,
        @NullableField val is_hidden_in_movie: Int? = null,
        @NullableField val is_timer_hidden: Int? = null
) : Serializable {

    /**
     * Pairs a target with a url; because the class is inner, each instance is tied to an enclosing
     * OfferPromo.
     */
    inner class Params(
            @NullableField var target: String? = null,
            @NullableField var url: String? = null
    ) : Serializable

    // Cached conversions of the second-based timestamps
    private var endDateTime: DateTime? = null
    private var startDateTime: DateTime? = null

    /**
     * Multiplies the todate seconds by 1000 for the millisecond DateTime constructor; a null
     * todate is stored as null, so the cache only takes effect once a value exists.
     */
    private val end: DateTime?
        get() {
            endDateTime?.let { return it }
            val time = todate?.let { DateTime(it * 1000L) }
            endDateTime = time
            return time
        }

    private val start: DateTime?
        get() {
            startDateTime?.let { return it }
            val time = fromdate?.let { DateTime(it * 1000L) }
            startDateTime = time
            return time
        }

    val startLocal: DateTime?
        get() {
            val currentTime = System.currentTimeMillis()
            val currTz = TimeZone.getDefault()
            val currOffset = currTz.getOffset(currentTime)
            val zulu = TimeZone.getTimeZone("GMT")
            val zuluOffset = zulu.getOffset(currentTime)

            // The GMT offset is 0, so this is the negated local offset truncated to whole hours:
            // UTC+3 gives -3, and UTC+5:30 gives -5.
            val diffHours = (zuluOffset - currOffset) / (60 * 60 * 1000)

            return start?.plusHours(diffHours)
        }

    val endLocal: DateTime?
        get() {
            val currentTime = System.currentTimeMillis()
            val currTz = TimeZone.getDefault()
            val currOffset = currTz.getOffset(currentTime)
            val zulu = TimeZone.getTimeZone("GMT")
            val zuluOffset = zulu.getOffset(currentTime)

            val diffHours = (zuluOffset - currOffset) / (60 * 60 * 1000)

            return end?.plusHours(diffHours)
        }

    /**
     * False when either bound is missing; both bounds are the shifted local values, and a sleeping
     * promo is never active.
     */
    val isActive: Boolean
        get() = startLocal != null && endLocal != null &&
                startLocal!!.isBeforeNow && endLocal!!.isAfterNow && !isSleeping

    /**
     * Uses the same window test as isActive, but is_hidden_in_movie takes the place of
     * is_sleeping, so a sleeping promo can still be active here.
     */
    val isActiveInMovie: Boolean
        get() = startLocal != null && endLocal != null &&
                startLocal!!.isBeforeNow && endLocal!!.isAfterNow && !isHiddenInMovie

    /**
     * Null or any value other than 1 reads as false; the same rule holds for the three flags
     * below.
     */
    val isHiddenInMovie: Boolean
        get() = is_hidden_in_movie == 1

    val isSleeping: Boolean
        get() = is_sleeping == 1

    val isTimerHidden: Boolean
        get() = is_timer_hidden == 1

    val postersEnabled: Boolean
        get() = posters_enabled == 1

}
