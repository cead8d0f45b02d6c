/*
 * End-to-end start checks against the backend replacement that BackendTest starts for the class.
 * The phone and TV launchers must each reach their own MainActivity after the stub has recorded a
 * session. The splash log must show the no-update path, and a denied notification permission must
 * still lead to the main screen.
 */
package ru.quavotia.mult.start

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.ui.activity.SplashActivity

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

        // Reads the app's own log file and keeps only SplashPresenter lines; the list doubles as
        // the failure message.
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

    @Test
    fun refusingNotificationsStillLeadsToTheMainScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // Answers the permission request directly with a denial instead of the grant that launch
        // gives.
        splash.onRequestPermissionsResult(0, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))

        val started = ArrayList<String?>()
        // Fifty idle rounds, each running due main-thread work and sleeping about 100 ms, give the
        // splash roughly five seconds; every activity start is drained each round.
        repeat(50) {
            AppStart.idle()
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it.component?.className }
        }
        assertTrue(started.toString(), MainActivity::class.java.name in started)
    }
}
