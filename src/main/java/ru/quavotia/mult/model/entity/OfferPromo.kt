/*
 * Holds a promotion read from JSON through Gson. Integer flags become booleans that are true only
 * for the value 1. fromdate/todate are converted to Joda DateTimes, cached in private fields on
 * first read, then shifted by a whole-hour zone offset on every access. isActive and
 * isActiveInMovie compare that shifted window with the current time.
 */
package ru.quavotia.mult.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import java.io.Serializable
import java.util.TimeZone

data class OfferPromo (
  @Expose
  val id: String? = null,
  @Expose
  val action: String? = null,
  @Expose
  val actionButtonColor: String? = null,
  @Expose
  val actionButtonText: String? = null,
  @Expose
  val backgroundColor: String? = null,
  @Expose
  val fromdate: Long? = null,
  @Expose
  val todate: Long? = null,
  @Expose
  val imageUrl: String? = null,
  @Expose
  val params: Params? = null,
  @Expose
  @SerializedName("posters_enabled")
  val posters_enabled: Int? = 0,
  @Expose
  @SerializedName("terms_of_promotion_text")
  val termsOfPromotion: String? = null,
  @Expose
  val textColor: String? = null,
  @Expose
  @SerializedName("text_text")
  val text: String? = null,
  @Expose
  val title: String? = null,
  @Expose
  val titleColor: String? = null,
  @Expose
  val counterDescription: String? = null,
  @Expose
  val postersDescription: String? = null,
  @Expose
  val is_sleeping: Int? = null,
  @Expose
  val is_hidden_in_movie: Int? = null,
  @Expose
  val is_timer_hidden: Int? = null
) : Serializable {
	/**
	 * Caches for start and end. A null fromdate/todate leaves them null, so the conversion is
	 * retried on every read.
	 */
	private var startDateTime : DateTime? = null
	private var endDateTime: DateTime? = null

	/**
	 * Null, 0 or any value other than 1 gives false; the same holds for the other three flags.
	 */
	val postersEnabled : Boolean
		get() = posters_enabled?.let { it == 1 } ?: false
	val isSleeping : Boolean
		get() = is_sleeping?.let { it == 1 } ?: false
	val isHiddenInMovie : Boolean
		get() = is_hidden_in_movie?.let { it == 1 } ?: false
	val isTimerHidden : Boolean
		get() = is_timer_hidden?.let { it == 1 } ?: false
	/**
	 * Example: on a device at UTC+3 the device offset is 10_800_000 ms and GMT's is 0, so
	 * offsetToLocal = -3 and a start of 12:00 becomes 09:00. A UTC+5:30 zone truncates to -5. The
	 * offset is taken at the current instant, not at the promo date.
	 */
	val startLocal : DateTime?
		get() {
			val tz = TimeZone.getDefault()
			val utcPromoStart = start
			val baseTime = System.currentTimeMillis()
			val timeZoneOffsetMs = tz.getOffset(baseTime)
			val gmtTimeZoneOffsetMs = TimeZone.getTimeZone("GMT").getOffset(baseTime)
			// whole-hour difference between GMT and the device time zone
			val offsetToLocal = (gmtTimeZoneOffsetMs - timeZoneOffsetMs) / 3_600_000
			return utcPromoStart?.plusHours(offsetToLocal)
		}
	val endLocal : DateTime?
		get() {
			val tz = TimeZone.getDefault()
			val utcPromoEnd = end
			val baseTime = System.currentTimeMillis()
			val timeZoneOffsetMs = tz.getOffset(baseTime)
			val gmtTimeZoneOffsetMs = TimeZone.getTimeZone("GMT").getOffset(baseTime)
			// whole-hour difference between GMT and the device time zone
			val offsetToLocal = (gmtTimeZoneOffsetMs - timeZoneOffsetMs) / 3_600_000
			return utcPromoEnd?.plusHours(offsetToLocal)
		}
	// fromdate/todate are in seconds
	private val start : DateTime?
		get() {
			if (startDateTime == null) {
				startDateTime =
					fromdate?.let {
						DateTime(it * 1000)
					}
			}
			return startDateTime
		}
	private val end : DateTime?
		get() {
			if (endDateTime == null) {
				endDateTime =
					todate?.let {
						DateTime(it * 1000)
					}
			}
			return endDateTime
		}

	/**
	 * True only when both ends are set, the shifted start is already past, the shifted end is
	 * still ahead and is_sleeping is not 1. isActiveInMovie checks is_hidden_in_movie instead of
	 * is_sleeping.
	 */
	fun isActive() =
		startLocal != null && endLocal != null && startLocal!!.isBeforeNow && endLocal!!.isAfterNow && !isSleeping

	fun isActiveInMovie() =
		startLocal != null && endLocal != null && startLocal!!.isBeforeNow && endLocal!!.isAfterNow && !isHiddenInMovie

	inner class Params(
		@Expose
		var target: String? = null,
		@Expose
		var url: String? = null
	) : Serializable
}
