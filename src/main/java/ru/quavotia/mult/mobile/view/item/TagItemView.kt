package ru.quavotia.mult.mobile.view.item

/**
 * Tag row contract, which shows a title only.
 */
interface TagItemView : ItemView {
    fun setTitle(title: String)
}
