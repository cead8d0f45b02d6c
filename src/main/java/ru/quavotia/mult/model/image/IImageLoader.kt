/*
 * Loads an image from a URL into an optional container of type T.
 */
package ru.quavotia.mult.model.image

interface IImageLoader<T> {

    fun loadInto(
        url: String,
        container: T? = null,
        placeholderResId: Int = -1,
        width: Int = -1,
        onLoaded: () -> Unit = {}
    )
}
