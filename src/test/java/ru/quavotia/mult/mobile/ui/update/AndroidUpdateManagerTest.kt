package ru.quavotia.mult.mobile.ui.update

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.ui.ActivityHolder

/** The launch's update check: the store's answer, and the flow started from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidUpdateManagerTest {

    @Test
    fun noUpdateFromTheStoreAndAFlowOnlyAfterAnAnswer() {
        val holder = ActivityHolder()
        val manager = AndroidUpdateManager(holder)
        // with no activity on screen the check fails, and the launch goes on without an update
        manager.isUpdateAvailable().test().assertError(IllegalStateException::class.java)

        holder.registerActivity(Robolectric.buildActivity(Activity::class.java).get())
        manager.startUpdate().test().assertError(IllegalStateException::class.java)
        assertFalse(manager.isUpdateAvailable().blockingGet())
        // a cancelled flow is no update
        assertFalse(manager.startUpdate().blockingGet())
    }
}
