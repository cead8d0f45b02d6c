package ru.quavotia.mult.mobile.view.item

/**
 * Playlist row: title, count text, and either a track or an episode image.
 */
interface PlaylistItemView : ItemView {
    fun setTitle(title: String)
    fun setCountText(countText: String)
    fun loadImageTrack(url: String)
    fun loadImageEpisode(url: String)
}
