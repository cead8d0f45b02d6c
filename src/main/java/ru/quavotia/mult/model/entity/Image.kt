package ru.quavotia.mult.model.entity

import android.graphics.Bitmap

/**
 * A picture loaded by an ImageGetter, decoded and already scaled down as asked.
 */
class Image(val bitmap: Bitmap)
