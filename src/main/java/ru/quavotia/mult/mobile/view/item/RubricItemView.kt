package ru.quavotia.mult.mobile.view.item

/**
 * Rubric row: a title plus background and text colours passed as strings.
 */
interface RubricItemView : ItemView {
    fun setTitle(title: String)
    fun setColor(colorString: String)
    fun setTextColor(colorString: String)
}
