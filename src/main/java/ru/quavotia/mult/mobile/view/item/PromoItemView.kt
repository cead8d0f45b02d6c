package ru.quavotia.mult.mobile.view.item

/**
 * Promo row that only loads one image from a URL.
 */
interface PromoItemView : ItemView {
    fun loadImage(url: String)
}
