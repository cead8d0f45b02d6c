package ru.quavotia.mult.mobile.view.item

/**
 * Track cover row that only loads one image from a URL.
 */
interface TrackCoverItemView : ItemView {
    fun loadImage(url: String)
}
