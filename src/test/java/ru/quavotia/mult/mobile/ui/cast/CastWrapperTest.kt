/*
 * Opens a cartoon page through a Firebase link, then drives the main activity's cast wrapper
 * directly. Cast states are fed to its listener and the route button's visibility is checked. A
 * remote queue is then prepared while no cast session exists.
 */
package ru.quavotia.mult.mobile.ui.cast

import android.view.View
import com.google.android.gms.cast.framework.CastState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.quavotia.mult.R
import ru.quavotia.mult.mobile.ui.LinkStart
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost

/** The cartoon page's cast button follows the cast state; casting with no device stays local. */
@RunWith(RobolectricTestRunner::class)
class CastWrapperTest {

    companion object {
        // the shared backend, left running: later test classes in this JVM may still point at it
        @BeforeClass @JvmStatic fun backend() { PhoneHost.backend() }
    }

    @Test
    fun routeButtonFollowsTheCastStateAndNoSessionKeepsPlaybackLocal() {
        // The link for cartoon 101 starts the app and waits until its MovieFragment is shown.
        val page = LinkStart.open(LinkStart.firebaseLink("https://moolt/movie/101"), MovieFragment::class.java)
        val cast = (page.requireActivity() as MainActivity).castWrapper
        val button = cast.mediaRouteButton!!
        // The wrapper's button is the very view that the page's layout holds.
        assertSame(page.requireView().findViewById<View>(R.id.media_route_button), button)

        cast.castStateListener.onCastStateChanged(CastState.NO_DEVICES_AVAILABLE)
        // With no devices available the button is GONE; once devices exist but none is connected,
        // it becomes VISIBLE.
        assertEquals(View.GONE, button.visibility)
        cast.castStateListener.onCastStateChanged(CastState.NOT_CONNECTED)
        assertEquals(View.VISIBLE, button.visibility)

        // One media item is prepared at indices 0 and 0; with no connected session, playback stays
        // local.
        cast.prepareRemote(listOf(CastPlaybackControl.RemoteMediaInfo("t", "s", "http://127.0.0.1/i.png", "http://127.0.0.1/v.m3u8")), 0, 0)
        assertFalse(cast.isConnected)
        assertEquals(CastPlaybackControl.PlaybackLocation.LOCAL, cast.currentPlaybackLocation)
    }
}
