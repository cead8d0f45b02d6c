package ru.quavotia.mult.tv.ui.fragment

import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.start.BackendTest

/** A screen that opens takes the D-pad focus; Back gives it back to the screen below. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvFocusJobTest : BackendTest() {
    @Test
    fun aScreenOpenedByEnterTakesTheFocusAndBackGivesItBack() {
        val tv = TvRun()
        tv.key(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER)
        val page = tv.current
        assertTrue(page is MovieFragment)
        assertSame(page, tv.focused)

        // the arrows and ENTER act on the movie page: "Add to favourites" asks a non-subscriber to subscribe
        tv.key(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER)
        assertTrue(tv.current is SubscriptionFragment)
        assertSame(tv.current, tv.focused)

        tv.key(KEYCODE_BACK)
        assertSame(page, tv.current)
        assertSame(page, tv.focused)
        tv.key(KEYCODE_BACK)
        assertTrue(tv.current is MainFragment)
        assertSame(tv.current, tv.focused)
    }
}
