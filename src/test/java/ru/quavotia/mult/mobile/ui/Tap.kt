package ru.quavotia.mult.mobile.ui

import android.view.View
import org.junit.Assert.fail

/** Taps [view] as a user does: only a control that is shown and has a size can be tapped. */
fun tapShown(view: View) {
    if (!view.isShown || view.width == 0 || view.height == 0) fail("$view is not shown or has no size")
    view.performClick()
}
