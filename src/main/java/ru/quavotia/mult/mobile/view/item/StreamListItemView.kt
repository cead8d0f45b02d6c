package ru.quavotia.mult.mobile.view.item

/**
 * Stream row: image, title and a hidden flag.
 */
interface StreamListItemView : ItemView {
    fun loadImage(imagePath: String)
    fun setTitle(streamTitle: String)
    fun setHidden(isHidden: Boolean)
}
