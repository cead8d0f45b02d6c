package ru.quavotia.mult.mobile.view.item

/**
 * Lighter episode row: image, title, subtitle and a lock flag only.
 */
interface EpisodeShortItemView : ItemView {
    fun loadImage(imagePath: String)
    fun setTitle(episodeTitle: String)
    fun setSubtitle(subtitle: String)
    fun setLocked(isLocked: Boolean)
}
