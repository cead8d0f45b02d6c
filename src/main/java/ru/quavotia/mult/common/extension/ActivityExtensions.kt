/*
 * Extensions that let an activity draw its layout under a transparent status bar, measure that bar
 * from the visible window frame, and find the activity behind a view.
 */
package ru.quavotia.mult.common.extension

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Rect
import android.view.View

fun Activity.setTransparentStatusBar() {
    val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    // Stable fullscreen layout lets content extend beneath the status bar, which the transparent
    // color then reveals.
    window.decorView.systemUiVisibility = flags
    window.statusBarColor = Color.TRANSPARENT
}

fun Activity.getStatusBarHeight(): Int {
    val rectangle = Rect()
    window.decorView.getWindowVisibleDisplayFrame(rectangle)
    // The visible display frame begins below the status bar, so its top edge is read as the bar's
    // height.
    return rectangle.top
}

/**
 * The activity behind the view's context, unwrapping context wrappers; null when there is none.
 */
fun View.getActivity(): Activity? {
    var context = context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
