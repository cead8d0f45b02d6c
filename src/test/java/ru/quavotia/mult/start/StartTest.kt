package ru.quavotia.mult.start

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.App

@RunWith(RobolectricTestRunner::class)
class StartTest : BackendTest() {
    @Test
    fun phoneStartsAtTheMobileMainScreenAfterTouchingTheBackend() {
        val screen = AppStart.launch(tv = false)

        assertEquals("ru.quavotia.mult.mobile.ui.activity.MainActivity", screen.activity.javaClass.name)
        assertTrue(stub.state.sessions.isNotEmpty())
    }

    @Test
    fun startGoesOnByTheStoresNoUpdateAnswer() {
        AppStart.launch(tv = false)

        val splash = File(App.instance.logPath, App.instance.logFileName).readLines().filter { "SplashPresenter" in it }
        assertTrue(splash.toString(), splash.any { "No app update. Proceeding" in it })
    }

    @Test
    @Config(qualifiers = "television")
    fun tvStartsAtTheTvMainScreen() {
        val screen = AppStart.launch(tv = true)

        assertEquals("ru.quavotia.mult.tv.ui.activity.MainActivity", screen.activity.javaClass.name)
        assertTrue(stub.state.sessions.isNotEmpty())
    }
}
