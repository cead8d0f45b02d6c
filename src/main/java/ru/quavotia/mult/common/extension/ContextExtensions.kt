/*
 * Context helpers for the application object, dp and px conversion, screen size class, orientation
 * and dimensions, and whether a context is still usable. Each reads the current resources or
 * configuration on every call, so results follow configuration changes.
 */
package ru.quavotia.mult.common.extension

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.util.TypedValue

import androidx.fragment.app.FragmentActivity

import kotlin.Pair

import ru.quavotia.mult.App

/**
 * Casts the application context, so it throws when the application is not an App.
 */
val Context.app: App
    get() = applicationContext as App

fun Context.dpToPx(dp: Int): Float {
    // Scales by densityDpi over the 160 dpi baseline: 10 dp at 480 dpi gives 30.0.
    return dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun Context.dpToPx(dp: Float): Int {
    // The converted value is truncated toward zero, not rounded.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
}

fun Context.pxToDp(px: Int): Int {
    val density = resources.displayMetrics.density
    // Adding 0.5 rounds to nearest: 45 px at density 3.0 gives 15.5, truncated to 15.
    return (px / density + 0.5).toInt()
}

fun Context.isScreenLarge(): Boolean {
    // The mask keeps only the screen-size bits of screenLayout.
    val screenLayout = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return screenLayout == Configuration.SCREENLAYOUT_SIZE_LARGE ||
            screenLayout == Configuration.SCREENLAYOUT_SIZE_XLARGE
}

fun Context.isLandscape(): Boolean {
    val orientation = resources.configuration.orientation
    return orientation == Configuration.ORIENTATION_LANDSCAPE
}

fun Context.getScreenSizeDp() : Pair<Float, Float> {
    val displayMetrics = resources.displayMetrics
    val screenWidth = displayMetrics.widthPixels / displayMetrics.density
    val screenHeight = displayMetrics.heightPixels / displayMetrics.density

    return Pair(screenWidth, screenHeight)
}

fun Context.getScreenSizePx() : Pair<Float, Float> {
    val displayMetrics = resources.displayMetrics
    // Sizes are divided into dp, truncated to whole dp and converted back, so fractional pixels
    // are lost.
    val screenWidth = displayMetrics.widthPixels / displayMetrics.density
    val screenHeight = displayMetrics.heightPixels / displayMetrics.density

    return Pair(dpToPx(screenWidth.toInt()), dpToPx(screenHeight.toInt()))
}

fun Context?.isAvailable(): Boolean {
    return when (this) {
        // Null is unavailable; an activity counts only while neither destroyed nor finishing; any
        // other context counts as available.
        null -> false
        is Application -> true
        is FragmentActivity -> !this.isDestroyed && !this.isFinishing
        is Activity -> !this.isDestroyed && !this.isFinishing
        else -> true
    }
}
