/*
 * Drawable helpers that tint a drawable and render one into a bitmap.
 */
package ru.quavotia.mult.common.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

inline fun Drawable.updateDrawableColor(@ColorInt color: Int) {
    setTint(color)
}

/**
 * A bitmap drawable returns its own bitmap; others draw onto a new ARGB_8888 bitmap of their
 * intrinsic size, or 1×1 when either dimension is not positive.
 */
inline fun Drawable.toBitmap(): Bitmap = if (this is BitmapDrawable && this.bitmap != null) {
    this.bitmap
} else {
    val bitmap = if (this.intrinsicWidth <= 0 || this.intrinsicHeight <= 0) {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    } else {
        Bitmap.createBitmap(this.intrinsicWidth, this.intrinsicHeight, Bitmap.Config.ARGB_8888)
    }

    val canvas = Canvas(bitmap)
    // Bounds must match the canvas to fill it; this also changes the drawable's own bounds.
    this.setBounds(0, 0, canvas.width, canvas.height)
    this.draw(canvas)
    bitmap
}
