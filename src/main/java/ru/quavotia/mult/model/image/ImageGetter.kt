/*
 * Contract for obtaining an Image for a URL with an integer downscale factor, as an RxJava Single
 * that emits once or errors.
 */
package ru.quavotia.mult.model.image

import io.reactivex.rxjava3.core.Single
import ru.quavotia.mult.model.entity.Image

interface ImageGetter {
    /**
     * downscale defaults to 1.
     */
    fun get(url: String, downscale: Int = 1): Single<Image>
}
