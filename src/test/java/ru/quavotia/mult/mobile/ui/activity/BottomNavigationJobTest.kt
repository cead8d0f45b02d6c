package ru.quavotia.mult.mobile.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.quavotia.mult.R
import ru.quavotia.mult.mobile.ui.fragment.CatalogFragment
import ru.quavotia.mult.mobile.ui.fragment.MainFragment
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment
import ru.quavotia.mult.mobile.ui.fragment.MusicFragment
import ru.quavotia.mult.mobile.ui.fragment.MyFragment
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileAboutFragment
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileFragment
import ru.quavotia.mult.start.AppStart
import ru.quavotia.mult.start.BackendTest

/** All five bottom tabs show an icon and their localized title, and each, tapped, opens its screen as the new root; they still show, the tab last tapped still highlighted, when the app comes back to the front. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BottomNavigationJobTest : BackendTest() {
    @Test
    fun eachTabShowsAndOpensItsScreen() {
        val activity = AppStart.launch(tv = false).activity as MainActivity
        val nav = activity.viewBinding
        val tabs = listOf(nav.navMain, nav.navCatalog, nav.navMusic, nav.navMy, nav.navProfile)
        assertEquals(listOf("Home", "Catalogue", "Music", "My", "Profile"), tabs.map { it.titleView.text.toString() })
        for (tab in tabs) assertTrue(tab.titleView.isShown && tab.iconView.isShown && tab.iconView.drawable != null)

        val screens = listOf(CatalogFragment::class.java, MusicFragment::class.java, MyFragment::class.java, ProfileFragment::class.java, MainFragment::class.java)
        for ((tab, screen) in (tabs.drop(1) + tabs[0]).zip(screens)) {
            PhoneHost.tap(activity, tab)
            assertTrue("$screen", screen.isInstance(activity.supportFragmentManager.findFragmentById(R.id.container)))
            assertEquals(tabs.indexOf(tab), nav.bottomNavigation.currentActiveItemPosition)
        }
        // each tab is a new root: nothing to go back to
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        // back from another app (or the player) to the My tab: the tabs still show, My still highlighted over its screen
        PhoneHost.tap(activity, nav.navMy)
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(activity); callActivityOnResume(activity) }
        PhoneHost.settle(activity)
        assertTrue(nav.bottomNavigation.isShown)
        assertEquals(3, nav.bottomNavigation.currentActiveItemPosition)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is MyFragment)
    }

    /** Catalogue, a cartoon, its free episode in the player (this screen paused and resumed as the system does), Back: the tabs show over the catalogue and answer. */
    @Test
    fun tabsShowAgainOnTheCatalogueAfterACartoonPlayedAndBack() {
        val activity = PhoneHost.start()
        PhoneHost.tap(activity, activity.viewBinding.navCatalog)
        val catalog = PhoneHost.current(activity) as CatalogFragment
        PhoneHost.settle(activity) { catalog.presenter.moviesHolder.items.isNotEmpty() }
        PhoneHost.tap(activity, catalog.requireView().findViewById<RecyclerView>(R.id.recyclerView3)!!.findViewHolderForAdapterPosition(1)!!.itemView)
        val page = PhoneHost.current(activity) as MovieFragment
        PhoneHost.settle(activity) { page.presenter.playlistEvents.items.isNotEmpty() }
        PhoneHost.tap(activity, page.viewBinding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(PlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        PhoneHost.lifecycle(activity, resume = false)
        PhoneHost.lifecycle(activity, resume = true)
        activity.onBackPressedDispatcher.onBackPressed()
        PhoneHost.settle(activity)
        assertTrue(PhoneHost.current(activity) is CatalogFragment)
        PhoneHost.tap(activity, activity.viewBinding.navProfile)
        assertTrue(PhoneHost.current(activity) is ProfileFragment)
    }

    /** Profile, About (its loading ended): no tabs; Back to the profile: the tabs show and answer. */
    @Test
    fun tabsStayHiddenOnAboutAfterItsLoadingAndShowBackOnTheProfile() {
        val activity = PhoneHost.start()
        PhoneHost.tap(activity, activity.viewBinding.navProfile)
        PhoneHost.tap(activity, activity.findViewById<View>(R.id.relativeFifth)!!)
        assertTrue(PhoneHost.current(activity) is ProfileAboutFragment)
        assertFalse(activity.viewBinding.bottomNavigation.isShown)
        activity.onBackPressedDispatcher.onBackPressed()
        PhoneHost.settle(activity)
        assertTrue(PhoneHost.current(activity) is ProfileFragment && activity.viewBinding.bottomNavigation.isShown)
        PhoneHost.tap(activity, activity.viewBinding.navMusic)
        assertTrue(PhoneHost.current(activity) is MusicFragment)
    }
}
