/*
 * Models an audio track: metadata fields marked with Gson's Expose annotation, plus local state
 * such as the downloaded file path and the bookmark and hidden flags. The track moves between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * fields in one fixed order, and each nullable number is preceded by a 0/1 presence flag. The
 * download-progress fields live in the class body, so they are neither parcelled nor part of the
 * data-class equality or copy.
 */
package ru.quavotia.mult.model.entity

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.DurationFieldType

import com.google.gson.annotations.Expose as NullableField
import org.joda.time.format.PeriodFormatter as TimeFormat
import org.joda.time.format.PeriodFormatterBuilder

data class Track(
    @NullableField
    var id: String,
    @NullableField
    var title: String? = null,
    @NullableField
    var originalTitle: String? = null,
    @NullableField
    var text: String? = null,
    @NullableField
    var description: String? = null,
    @NullableField
    var fileUrl: String? = null,
    @NullableField
    var number: Int? = null,
    @NullableField
    var lang: String = "rus",
    @NullableField
    var albumTitle: String? = null,
    @NullableField
    var musicAlbumId: String? = null,
    @NullableField
    var albumSquarePosterUrl: String? = null,
    @NullableField
    var is_free: Int? = null,
    @NullableField
    var duration: Long? = null,
    var localPath: String? = null,
    var isBookmarked: Boolean = false,
    var isHidden: Boolean = false
) : Parcelable {

    val isDownloaded: Boolean get() { return localPath != null }
    /**
     * Only a stored value of 1 counts as free; null, 0 or any other value gives false.
     */
    val isFree: Boolean get() { return is_free?.let{ it == 1 }?: false }
    /**
     * Runtime-only download state that is not restored from a parcel, so a recreated track starts
     * as not downloading, with progress -1.
     */
    var isDownloading = false
    var downloadProgress: Int = -1

    /**
     * Treats duration as seconds and returns "" when it is null, zero or negative; e.g. 125
     * normalises to 2 min 5 s, giving "02:05", and 3725 gives "62:05" because hours are not among
     * the period's fields.
     */
    fun getDurationString(): String {
        return duration?.let{ duration ->
            if (duration > 0) {
                // Two zero-padded fields separated by ':'
                val builder = PeriodFormatterBuilder()
                // Each field is padded to two digits and printed even when zero, so 45 seconds
                // gives "00:45".
                builder.printZeroAlways()
                builder.minimumPrintedDigits(2)
                builder.appendMinutes()
                builder.appendSeparator(":")
                builder.printZeroAlways()
                builder.minimumPrintedDigits(2)
                builder.appendSeconds()
                val formatter: TimeFormat = builder.toFormatter()
                formatter.print(Period.seconds(duration.toInt()).normalizedStandard(PeriodType.forFields(arrayOf(DurationFieldType.minutes(), DurationFieldType.seconds()))))
            } else {
                ""
            }
        }?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(originalTitle)
        dest.writeString(text)
        dest.writeString(description)
        dest.writeString(fileUrl)
        // A 0 flag alone marks null; otherwise flag 1 is followed by the value, which
        // createFromParcel reads only after a nonzero flag.
        if (number == null) { dest.writeInt(0) }
        else {
            dest.writeInt(1)
            dest.writeInt(number!!)
        }
        dest.writeString(lang)
        dest.writeString(albumTitle)
        dest.writeString(musicAlbumId)
        dest.writeString(albumSquarePosterUrl)
        if (is_free == null) { dest.writeInt(0) }
        else {
            dest.writeInt(1)
            dest.writeInt(is_free!!)
        }
        if (duration == null) { dest.writeInt(0) }
        else {
            dest.writeInt(1)
            dest.writeLong(duration!!)
        }
        dest.writeString(localPath)
        // Booleans are written as 1 or 0 and read back with any nonzero value meaning true.
        dest.writeInt(if (isBookmarked) 1 else 0)
        dest.writeInt(if (isHidden) 1 else 0)

    }

    class Creator : Parcelable.Creator<Track> {
        override fun createFromParcel(source: Parcel): Track {
            // Reads in exactly writeToParcel's order; id and lang are asserted non-null because
            // they are always written from non-null properties.
            return Track (
                id = source.readString()!!,
                title = source.readString(),
                originalTitle = source.readString(),
                text = source.readString(),
                description = source.readString(),
                fileUrl = source.readString(),
                number = if (source.readInt() == 0) null else (source.readInt() as Int),
                lang = source.readString()!!,
                albumTitle = source.readString(),
                musicAlbumId = source.readString(),
                albumSquarePosterUrl = source.readString(),
                is_free = if (source.readInt() == 0) null else (source.readInt() as Int),
                duration = if (source.readInt() == 0) null else (source.readLong() as Long),
                localPath = source.readString(),
                isBookmarked = source.readInt() != 0,
                isHidden = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Track?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Track> = Creator()
    }
}
