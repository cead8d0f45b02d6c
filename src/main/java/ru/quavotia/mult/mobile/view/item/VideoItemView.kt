package ru.quavotia.mult.mobile.view.item

/**
 * Video row: an image from a URL and a title.
 */
interface VideoItemView : ItemView {
    fun loadImage(url: String)
    fun setTitle(title: String)
}
