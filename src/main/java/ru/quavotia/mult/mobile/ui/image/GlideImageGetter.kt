/*
 * Wraps a blocking Glide load in a Single that runs on the io scheduler.
 */
package ru.quavotia.mult.mobile.ui.image

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.model.entity.Image
import ru.quavotia.mult.model.image.ImageGetter

/**
 * Fetches and decodes a picture with Glide off the main thread, scaled down by downscale.
 */
class GlideImageGetter(private val app: App) : ImageGetter {

    override fun get(url: String, downscale: Int): Single<Image> = Single.fromCallable {
        // get() blocks until the bitmap is ready; a failed load throws and reaches subscribers as
        // onError.
        val bitmap = Glide.with(app).asBitmap().load(url).submit().get()
        if (downscale > 1) {
            // Integer division: 1000x600 with downscale 3 gives 333x200; a downscale of 1 or less
            // skips scaling.
            Image(Bitmap.createScaledBitmap(bitmap, bitmap.width / downscale, bitmap.height / downscale, true))
        } else {
            Image(bitmap)
        }
    }.subscribeOn(Schedulers.io())
}
