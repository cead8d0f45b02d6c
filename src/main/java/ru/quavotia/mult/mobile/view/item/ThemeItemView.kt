package ru.quavotia.mult.mobile.view.item

/**
 * Theme row: image and title, plus a source object returned as Any.
 */
interface ThemeItemView : ItemView {
    fun loadImage(imagePath: String)
    fun setTitle(themeTitle: String)
    fun getTransisionSource(): Any
}
