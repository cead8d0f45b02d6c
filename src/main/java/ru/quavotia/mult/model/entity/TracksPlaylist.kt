/*
 * Makes a playlist Parcelable by writing its title, then the track count, then each track in turn.
 * createFromParcel reads those fields back in the same order, so the two methods must change
 * together.
 */
package ru.quavotia.mult.model.entity

import android.os.Parcel
import android.os.Parcelable

data class TracksPlaylist(
        var title: String,
        var tracks: MutableList<Track> = mutableListOf()
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TracksPlaylist> = TracksPlaylist.Creator()
    }

    class Creator : Parcelable.Creator<TracksPlaylist> {
        override fun createFromParcel(source: Parcel): TracksPlaylist {
            val title = source.readString()!!
            val tracksCount = source.readInt()
            val tracks = ArrayList<Track>(tracksCount)
            // Each track is read with Track's own CREATOR, matching the per-track writeToParcel
            // calls. A count of 0 yields an empty list.
            repeat(tracksCount) { tracks.add(Track.CREATOR.createFromParcel(source)) }
            return TracksPlaylist(title, tracks)
        }
        override fun newArray(size: Int): Array<TracksPlaylist?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(tracks.size)
        tracks.forEach { it.writeToParcel(dest, flags) }
    }
}
