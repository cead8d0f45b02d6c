/*
 * Drives the phone app through its first launch under Robolectric and checks the three-page
 * tutorial that opens before the feed. Each test starts a fresh first launch in firstStart and
 * waits until a TutorialFragment is the current screen. It then taps a page's Next button or
 * presses back. After each action PhoneHost.settle runs, so pending work has finished before the
 * test reads the pager position or the current fragment. The pager and Next-button helpers bind
 * views again on every call, so they follow whichever tutorial fragment the field holds; the
 * rotation test replaces that fragment.
 */
package ru.quavotia.mult.mobile.ui.fragment.tutorial

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.quavotia.mult.databinding.FragmentTutorialBinding
import ru.quavotia.mult.databinding.FragmentTutorialPageBinding
import ru.quavotia.mult.start.AppStart
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.ui.fragment.MainFragment
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost

/** The app's first start opens the tutorial over the feed; its pages lead to the feed. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {

    companion object {
        /**
         * Runs once for the class before any test's setup; firstStart calls the same method again
         * for each test.
         */
        @BeforeClass @JvmStatic fun backend() { PhoneHost.backend() }
    }

    private lateinit var activity: MainActivity
    private lateinit var tutorial: TutorialFragment
    @Before fun firstStart() {
        // Paper's books opened afresh: this is the app's first start
        PhoneHost.backend()
        // firstLaunch = true is the case under test; the cast fails with ClassCastException if the
        // launch ends in another activity.
        activity = AppStart.launch(tv = false, firstLaunch = true).activity as MainActivity
        // Waits until the tutorial is on screen; the cast on the next line depends on this wait.
        PhoneHost.settle(activity) { PhoneHost.current(activity) is TutorialFragment }
        tutorial = PhoneHost.current(activity) as TutorialFragment
    }
    /**
     * This is a getter, not a stored value: it binds the tutorial's current view on each read, so
     * it stays valid after the rotation test reassigns the tutorial field.
     */
    private val pager get() = FragmentTutorialBinding.bind(tutorial.requireView()).pager

    /**
     * Settling after every click means the page change or navigation it starts has finished before
     * the caller asserts anything.
     */
    private fun tap(view: View) { view.performClick(); PhoneHost.settle(activity) }

    /** The Next button of the page titled [title]. */
    private fun next(title: String) = tutorial.childFragmentManager.fragments.filterIsInstance<TutorialPageFragment>()
        .first { it.title == title }.let { FragmentTutorialPageBinding.bind(it.requireView()).confirmButton }

    /**
     * Goes through the OnBackPressedDispatcher, so any callback registered there handles the press
     * just as a system back press would.
     */
    private fun back() { activity.onBackPressedDispatcher.onBackPressed(); PhoneHost.settle(activity) }

    @Test
    fun theThreePagesLeadToTheFeed() {
        // The first page's title, subtitle and Next label must all be shown; if not, the failure
        // message lists every text that was found.
        assertTrue(PhoneHost.texts(activity).toString(), PhoneHost.texts(activity).containsAll(listOf("Welcome!", "Hundreds of episodes for every age", "Next")))
        tap(next("Welcome!"))
        assertEquals(1, pager.currentItem)
        tap(next("Safe"))
        assertEquals(2, pager.currentItem)
        // Next on the last page does not move the pager: it leaves the tutorial for MainFragment.
        tap(next("Offline"))
        assertTrue(PhoneHost.current(activity).toString(), PhoneHost.current(activity) is MainFragment)
    }

    @Test
    fun backStepsToThePreviousPageAndLeavesFromTheFirst() {
        tap(next("Welcome!"))
        // From page 1, back returns the pager to page 0 instead of leaving the tutorial.
        back()
        assertEquals(0, pager.currentItem)
        // A second back on the first page leaves the tutorial entirely.
        back()
        assertTrue(PhoneHost.current(activity).toString(), PhoneHost.current(activity) is MainFragment)
    }

    @Test
    fun thePagesGoOnAfterTheScreenIsTurned() {
        tap(next("Welcome!"))
        // killed = false recreates the activity as a configuration change would; the old tutorial
        // reference then points at a dead fragment, so it is looked up again.
        activity = PhoneHost.restored(activity, killed = false)
        tutorial = PhoneHost.current(activity) as TutorialFragment
        tap(next("Safe"))
        assertEquals(2, pager.currentItem)
        tap(next("Offline"))
        assertTrue(PhoneHost.current(activity).toString(), PhoneHost.current(activity) is MainFragment)
    }
}
