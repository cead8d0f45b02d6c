package ru.quavotia.mult.mobile.view.item

/**
 * Row contract for a FAQ entry, which shows a title only.
 */
interface FaqItemView : ItemView {
    fun setTitle(title: String)
}
