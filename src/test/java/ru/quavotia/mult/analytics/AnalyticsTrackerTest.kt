package ru.quavotia.mult.analytics

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.LinkStart
import ru.quavotia.mult.mobile.ui.fragment.StreamsFragment
import ru.quavotia.mult.mobile.ui.fragment.PhoneHost

/** An event a screen reports passes the app's trackers (AppMetrica, Huawei, Firebase) in turn. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    companion object {
        // the shared backend, left running: later test classes in this JVM may still point at it
        @BeforeClass @JvmStatic fun backend() { PhoneHost.backend() }
    }

    @Test
    fun openingTheChannelsIsReportedThroughEveryTracker() {
        // added after the app's own trackers: it hears the event only when none of them failed
        val heard = ArrayList<String>()
        ApplicationProvider.getApplicationContext<App>().analytics.addAnalytics(object : Analytics {
            override fun setup() {}
            override fun report(eventName: String, params: List<String>) { heard += "$eventName $params" }
        })

        LinkStart.open(LinkStart.firebaseLink("https://moolt/channel"), StreamsFragment::class.java)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(heard.toString(), "stream [open]" in heard)
    }
}
