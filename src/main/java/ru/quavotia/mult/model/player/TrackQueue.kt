/*
 * Holds a mutable track list, the current track's index and an extra string, and flattens them
 * into a Parcel.
 */
package ru.quavotia.mult.model.player

import android.os.Parcel
import android.os.Parcelable
import ru.quavotia.mult.model.entity.Track

data class TrackQueue(
    var tracks: MutableList<Track> = java.util.ArrayList(),
    var currentTrackIndex: Int = 0,
    var extra: String = ""
) : Parcelable {
    /**
     * Returns null instead of throwing when the index is out of range, for example index 3 on a
     * list of three tracks.
     */
    fun getCurrentTrack(): Track? {
        return tracks.getOrNull(currentTrackIndex)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(tracks)
        dest.writeInt(currentTrackIndex)
        dest.writeString(extra)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TrackQueue> = object : Parcelable.Creator<TrackQueue> {
            // Reads the fields back in the order writeToParcel wrote them: tracks, then index,
            // then extra.
            override fun createFromParcel(source: Parcel): TrackQueue =
                TrackQueue(source.createTypedArrayList(Track.CREATOR)!!, source.readInt(), source.readString()!!)

            override fun newArray(size: Int): Array<TrackQueue?> = arrayOfNulls(size)
        }
    }
}
