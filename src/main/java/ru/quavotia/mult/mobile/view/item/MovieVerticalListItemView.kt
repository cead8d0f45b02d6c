package ru.quavotia.mult.mobile.view.item

/**
 * Vertical list row for a movie with image, title, counts and hidden, downloading and bookmarked
 * flags.
 */
interface MovieVerticalListItemView : ItemView {
    fun loadImage(imagePath: String)
    fun setTitle(movieTitle: String)
    fun setNewEpisodesCount(count: Int)
    fun setHidden(isHidden: Boolean)
    fun setDownloading(isDownloading: Boolean)
    fun setBookmarked(bookmarked: Boolean)
    /**
     * Takes preformatted text, unlike setNewEpisodesCount, which takes a raw count.
     */
    fun setEpisodesCountText(text: String)
}
