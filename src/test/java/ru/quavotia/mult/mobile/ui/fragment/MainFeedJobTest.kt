package ru.quavotia.mult.mobile.ui.fragment

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.R
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.start.AppStart
import ru.quavotia.mult.start.BackendTest

/** M1: the phone starts on the feed, filled from the stub's main_page, promoblocks and themes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainFeedJobTest : BackendTest() {
    @Test
    fun theFeedShowsTheMainPageRows() {
        val screen = AppStart.launch(tv = false)
        val activity = screen.activity as MainActivity

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is MainFragment)
        // row labels from the strings, cards from main_page (recommended 102, new 112) and themes
        for (text in listOf("Recommended", "Космический кот", "New cartoons", "La Nube Viajera", "Collections", "Winter stories")) {
            assertTrue("$text in ${screen.texts}", text in screen.texts)
        }
    }
}
