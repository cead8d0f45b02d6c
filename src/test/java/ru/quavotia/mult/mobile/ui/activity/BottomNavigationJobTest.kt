package ru.quavotia.mult.mobile.ui.activity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.R
import ru.quavotia.mult.mobile.ui.fragment.MainFragment
import ru.quavotia.mult.mobile.ui.fragment.MusicFragment
import ru.quavotia.mult.start.AppStart
import ru.quavotia.mult.start.BackendTest

/** M28: the bottom tabs carry the localized titles and each opens its screen as the new root. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BottomNavigationJobTest : BackendTest() {
    @Test
    fun aTabOpensItsScreenAndTheMainTabComesBack() {
        val activity = AppStart.launch(tv = false).activity as MainActivity
        val nav = activity.viewBinding
        assertEquals(listOf("Home", "Catalogue", "Music", "My", "Profile"),
            listOf(nav.navMain, nav.navCatalog, nav.navMusic, nav.navMy, nav.navProfile).map { it.titleView.text.toString() })

        nav.navMusic.performClick()
        AppStart.idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is MusicFragment)
        assertEquals(2, nav.bottomNavigation.currentActiveItemPosition)

        nav.navMain.performClick()
        AppStart.idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is MainFragment)
        // each tab is a new root: nothing to go back to
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }
}
