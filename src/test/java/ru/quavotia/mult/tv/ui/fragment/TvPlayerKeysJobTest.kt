/*
 * Reaches the player from the home screen by remote keys alone and adds the episode to a playlist.
 * Every press goes through TvRun.key, which dispatches through the window's view root, so each
 * step acts on whatever view holds the focus at that moment. The session is subscribed and an
 * empty "Evening" playlist is saved before any key is pressed. The checks read the player's views
 * through TvFragmentPlayerBinding and the latest toast.
 */
package ru.quavotia.mult.tv.ui.fragment

import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.quavotia.mult.databinding.TvFragmentPlayerBinding
import ru.quavotia.mult.model.cache.EpisodesCache
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.start.BackendTest

/** The player's own controls and its add-to-playlist menu work by the remote's keys. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvPlayerKeysJobTest : BackendTest() {
    @Test
    fun centerShowsTheControlsAndTheBookmarkAddsTheEpisodeToAPlaylist() {
        val tv = TvRun()
        tv.subscribe()
        // blockingAwait stores the playlist before the first key press, so the menu can list it.
        EpisodesCache().savePlaylists(listOf(EpisodesPlaylist("Evening", emptyList()))).blockingAwait()
        // Down, down, center, down, down, center from the home screen must end on a
        // PlayerFragment, or the cast below fails.
        tv.key(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER)
        val player = tv.current as PlayerFragment
        val view = TvFragmentPlayerBinding.bind(player.requireView())

        tv.key(KEYCODE_DPAD_CENTER)
        assertEquals(View.VISIBLE, view.rlControls.visibility)
        // focused walks up from the focused view to the first fragment whose root view it reaches,
        // so the focus must sit inside the player.
        assertSame(player, tv.focused)

        // backward, pause, forward, bookmark: the bookmark opens the playlists
        tv.key(KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER)
        assertEquals(View.VISIBLE, view.panelLayout.visibility)
        // Center acts on the panel's focused entry, which the toast shows to be the "Evening"
        // playlist saved above.
        tv.key(KEYCODE_DPAD_CENTER)
        assertEquals("Added to playlist \"Evening\"", ShadowToast.getTextOfLatestToast())
    }
}
