package ru.quavotia.mult.mobile.view.item

/**
 * Header row of a playlist list, which shows a title only.
 */
interface PlaylistTitleItemView : ItemView {
    fun setTitle(title: String)
}
