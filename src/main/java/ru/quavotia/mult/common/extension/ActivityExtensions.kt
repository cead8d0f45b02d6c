package ru.quavotia.mult.common.extension

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.View

/**
 * Stable and fullscreen layout flags let content draw under the status bar, which is then made
 * transparent.
 */
fun Activity.setTransparentStatusBar() {
    val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    window.decorView.systemUiVisibility = flags
    window.statusBarColor = Color.TRANSPARENT
}

fun Activity.getStatusBarHeight(): Int {
    val rectangle = Rect()
    val window = window
    window.decorView.getWindowVisibleDisplayFrame(rectangle)
    // The top of the visible frame is the height the status bar covers.
    val statusBarHeight = rectangle.top
    return statusBarHeight
}
