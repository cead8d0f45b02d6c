/*
 * Tests that a user signed in by e-mail but not subscribed gets a Subscribe offer on the profile
 * screen and reaches the subscription screen by the remote. The profile is opened through a
 * MenuHandler built from the TvRun activity's router and session.
 */
package ru.quavotia.mult.tv.ui.fragment

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.R
import ru.quavotia.mult.tv.ui.MenuHandler
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.SubscriptionStatusItem

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class ProfileFragmentTest : TvHost() {

    @Test
    fun aSignedInUserWithoutSubscriptionIsOfferedOne() {
        val tv = TvRun()
        // main is set to the TvRun's activity first, so the router and session used below belong
        // to the activity that receives the keys.
        main = tv.activity
        val menu = MenuHandler(main.router, main.userSession)
        signInByEmail("profile@example.com")
        val profile = navigate { menu.handle(MainMenuItem.Type.MENU_PROFILE) }
        assertEquals(ProfileFragment::class.java, profile.javaClass)
        assertTrue(texts(profile).toString(), texts(profile).contains("Subscribe"))
        // the profile shows and takes the remote
        assertEquals(1f, profile.requireView().alpha)
        // The profile fragment itself must hold focus, so the DOWN presses below move within it.
        assertSame(profile, tv.focused)

        val status = items(rows(profile, R.id.row_fragment)).filterIsInstance<SubscriptionStatusItem>().single()
        assertEquals(false, status.isSubscribed)
        assertTrue(tv.keyUntil(KeyEvent.KEYCODE_DPAD_DOWN, "Subscribe").contains("Subscribe"))
        tv.key(KeyEvent.KEYCODE_ENTER)
        assertEquals(SubscriptionFragment::class.java, tv.current.javaClass)
    }
}
