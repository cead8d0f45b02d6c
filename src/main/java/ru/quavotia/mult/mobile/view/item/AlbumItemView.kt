/*
 * Row contract for an album: an image from a URL and a title.
 */
package ru.quavotia.mult.mobile.view.item

interface AlbumItemView : ItemView {
    fun loadImage(url: String)
    fun setTitle(title: String)
}
