/*
 * Launches the app as a TV with a 960x540 landscape television screen and checks the fragment that
 * fills the content container. Both tests go through home(), so each gets a fresh activity. The
 * first test reads the menu texts from the whole window and the rows from the home's only child
 * RowFragment, keyed by header name. The second test presses Back twice through the dispatcher and
 * lets the main thread run before checking whether the activity finishes.
 */
package ru.quavotia.mult.tv.ui.fragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.leanback.widget.ListRow
import ru.quavotia.mult.start.AppStart
import ru.quavotia.mult.start.BackendTest
import ru.quavotia.mult.tv.ui.activity.MainActivity
import ru.quavotia.mult.tv.ui.model.MoviesRowItem
import ru.quavotia.mult.tv.ui.model.ThemesRowItem

/** The TV starts on the home rows, shown once they have content; Back twice exits. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvHomeJobTest : BackendTest() {
    /**
     * Launches a new activity on every call, and the cast fails the test if the container holds no
     * fragment or holds one that is not a MainFragment.
     */
    private fun home(): Pair<MainActivity, MainFragment> {
        val activity = AppStart.launch(tv = true).activity as MainActivity
        val home = activity.supportFragmentManager.findFragmentById(activity.viewBinding.contentContainer.id)
        return activity to home as MainFragment
    }

    @Test
    fun homeShowsTheMenuAndTheRowsOnceTheyHaveContent() {
        val (activity, home) = home()

        // a postponed fragment stays transparent
        assertEquals(1f, home.requireView().alpha)
        val texts = AppStart.texts(activity.window.decorView)
        // The texts come from the decor view rather than the fragment, so menu entries drawn
        // outside the home fragment also count; the list is the failure message.
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Search", "Settings")))
        // the rows by their titles, filled from main_page and themes
        val rows = (home.childFragmentManager.fragments.single() as RowFragment).adapter
        // Maps each header name to the row's items; a row without a header lands under the null
        // key, and of two rows with the same name only the last is kept.
        val content = (0 until rows.size()).map { rows.get(it) as ListRow }.associate { row ->
            row.headerItem?.name to (0 until row.adapter.size()).map { row.adapter.get(it) }
        }
        // Checks the ids in adapter order; a missing "Recommended" row gives null, which fails
        // against the list.
        assertEquals(listOf("102", "106", "101", "110"), content["Recommended"]?.map { (it as MoviesRowItem).movie?.id })
        // mapNotNull drops themes without a title, so only titled items are compared, in order.
        assertEquals(listOf("Winter stories", "About friendship", "Before bed"), content["Collections"]?.mapNotNull { (it as ThemesRowItem).theme?.title })
    }

    @Test
    fun backTwiceLeavesTheApp() {
        val (activity, _) = home()

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        // The first Back must leave the activity running; only the second may finish it.
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        assertTrue(activity.isFinishing)
    }
}
