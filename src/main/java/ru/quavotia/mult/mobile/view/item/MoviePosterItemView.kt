package ru.quavotia.mult.mobile.view.item

/**
 * Movie poster row: image, title, a new-episode count and a hidden flag.
 */
interface MoviePosterItemView : ItemView{
    fun loadImage(imagePath: String)
    fun setTitle(movieTitle: String)
    fun setNewEpisodesCount(count: Int)
    fun setHidden(isHidden: Boolean)
}
