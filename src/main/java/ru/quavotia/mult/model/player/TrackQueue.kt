package ru.quavotia.mult.model.player

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.quavotia.mult.model.entity.Track

@Parcelize
data class TrackQueue(
    var tracks: MutableList<Track> = java.util.ArrayList(),
    var currentTrackIndex: Int = 0,
    var extra: String = ""
) : Parcelable {
    /**
     * Returns null instead of throwing when tracks is empty or the index is out of range.
     */
    fun getCurrentTrack(): Track? {
        return tracks.getOrNull(currentTrackIndex)
    }
}
