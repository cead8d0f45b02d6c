/*
 * Plays cartoon 101 on a TV and drives the player's controls. play() opens the cartoon's page
 * through the router, clicks item 0 of row 3 of the page's row list, and expects a PlayerFragment
 * to be current. key() sends a key straight to the activity's onKeyDown and onKeyUp, then waits
 * for the screen to settle. menuClick() clicks the first entry of a given type in the player's
 * PlayerControlsFragment. Without tv.subscribe() the bookmark entry leads to SubscriptionFragment;
 * with it, the bookmark entry leads to a name field.
 */
package ru.quavotia.mult.tv.ui.fragment

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.quavotia.mult.R
import ru.quavotia.mult.start.BackendTest
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.model.PlaybackMenuItem

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class TvPlayerJobsTest : BackendTest() {
    /** Opens cartoon 101's page and plays its first (free) episode. */
    private fun play(tv: TvRun): PlayerFragment {
        val page = tv.open(Screens.MovieScreen(tv.movie("101")))
        val rows = tv.child<RowFragment>(page)
        // itemOf casts row 3 to a ListRow and takes its item 0; the current fragment after the
        // click must be the player, or the cast on return fails.
        tv.click(rows, tv.itemOf(rows, 3, 0))
        return tv.current as PlayerFragment
    }

    private fun key(tv: TvRun, code: Int) {
        // Calls the activity's own key handlers rather than dispatching through the view root as
        // TvRun.key does, so focused views are not asked first.
        tv.activity.onKeyDown(code, KeyEvent(KeyEvent.ACTION_DOWN, code))
        tv.activity.onKeyUp(code, KeyEvent(KeyEvent.ACTION_UP, code))
        tv.settle()
    }

    private fun menuClick(tv: TvRun, player: PlayerFragment, type: PlaybackMenuItem.Type) {
        val menu = tv.child<PlayerControlsFragment>(player)
        // first() throws if no entry has the type; each entry checked before the match must be a
        // PlaybackMenuItem or the cast fails.
        val item = menu.adapter.items.first { (it as PlaybackMenuItem).type == type }
        // Passes nulls for the view holder, row holder and row, as TvRun.click does, so the
        // listener must work from the item alone.
        menu.onItemViewClickedListener.onItemClicked(null, item, null, null)
        tv.settle()
    }

    @Test
    fun theCenterKeyShowsTheControlsWithTheEpisodeAndANonSubscriberGetsTheSubscriptionForAPlaylist() {
        val tv = TvRun()
        val player = play(tv)
        assertEquals(1f, player.requireView().alpha)
        key(tv, KeyEvent.KEYCODE_DPAD_CENTER)
        // tv.texts() reads the current fragment, so this also checks the player is still the one
        // shown.
        assertTrue(tv.texts().contains("Облако-барашек"))

        menuClick(tv, player, PlaybackMenuItem.Type.MENU_BOOKMARK)
        assertTrue(tv.current is SubscriptionFragment)
    }

    @Test
    fun aSubscriberAddsTheEpisodeToANewPlaylist() {
        val tv = TvRun()
        tv.subscribe()
        val player = play(tv)
        key(tv, KeyEvent.KEYCODE_DPAD_CENTER)
        menuClick(tv, player, PlaybackMenuItem.Type.MENU_BOOKMARK)

        // Searches the player's own view; !! fails the test if the field is absent.
        val name = player.requireView().findViewById<EditText>(R.id.etCode)!!
        assertTrue(name.isShown)
        name.setText("Evening")
        // Sends Done as the keyboard's action key would, which is what submits the name here.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        tv.settle()
        // Only the most recent toast is checked.
        assertEquals("Added to playlist \"Evening\"", ShadowToast.getTextOfLatestToast())
    }
}
