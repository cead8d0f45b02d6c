/*
 * An album that can be passed between Android components as a Parcelable, carrying its paging
 * fields and track list with it. The tracks live in a nullable backing field exposed through a
 * non-null property. writeToParcel and CREATOR mirror each other field by field.
 */
package ru.quavotia.mult.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose as NullableField

/**
 * Album entity. Every parameter has a default, so Gson builds it through the no-argument
 * constructor and the paging defaults hold for albums read from the API.
 */
data class Album(
        @NullableField var id: String = "",
        @NullableField var title: String? = null,
        @NullableField var text: String? = null,
        @NullableField var squarePosterUrl: String? = null,
        @NullableField var links: Links? = null,
        // pagination
        var currentPage: Int = 1,
        var pageSize: Int = 50,
        var currentTrackIndex: Int = 0,
        private var tracksF: MutableList<Track>? = null,
        var isBookmarked: Boolean = false) : Parcelable {

    /**
     * Creates the backing list on first access and returns the same instance afterwards, so
     * callers can add tracks without null checks.
     */
    val tracks: MutableList<Track>
        get() {
            if (tracksF == null) tracksF = mutableListOf()
            return tracksF!!
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(title)
            writeString(text)
            writeString(squarePosterUrl)
            writeSerializable(links)
            writeInt(currentPage)
            writeInt(pageSize)
            writeInt(currentTrackIndex)
            // A 0/1 flag records whether the list exists, so null and empty lists are restored
            // distinctly. The size then precedes the tracks, so two tracks write 1, 2, track,
            // track.
            if (tracksF == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tracksF!!.size)
                tracksF!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeInt(if (isBookmarked) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Album> {
        override fun createFromParcel(parcel: Parcel): Album {
            // Reads the fields in exactly the order writeToParcel writes them. Any change to one
            // side must be mirrored on the other, or every later field is misread.
            return Album(parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Links?,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<Track>(size).apply {
                            for (i in 0 until size) {
                                // Each Track is rebuilt with Track.CREATOR, matching the
                                // it.writeToParcel calls on the write side.
                                add(Track.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Album?> {
            return arrayOfNulls(size)
        }
    }


}
