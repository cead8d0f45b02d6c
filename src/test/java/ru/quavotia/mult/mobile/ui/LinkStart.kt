package ru.quavotia.mult.mobile.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import io.paperdb.Paper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.quavotia.mult.R
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.ui.activity.SplashActivity

/**
 * Opens the phone app as a tap on a notification, a shortcut or a link does (an intent to
 * SplashActivity), follows the activities it starts and waits until the main screen's container
 * shows a fragment of the given kind.
 */
object LinkStart {

    /** An intent carrying a Firebase dynamic link, as the resolved link data Firebase hands to the opened activity. */
    fun firebaseLink(link: String) = Intent(Intent.ACTION_VIEW).also {
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, link, 0, 0, null, null),
            it, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
    }

    fun <T : Fragment> open(intent: Intent, expected: Class<T>, seconds: Long = 30): T {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // a returning user's app (a first start opens the tutorial over the linked screen)
        Paper.book().write("launch", 1)
        if (intent.component == null) intent.setClass(app, SplashActivity::class.java)
        var current: Activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val deadline = System.nanoTime() + seconds * 1_000_000_000
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                current = Robolectric.buildActivity(type, next).setup().get()
            }
            val shown = (current as? MainActivity)?.supportFragmentManager?.findFragmentById(R.id.container)
            if (expected.isInstance(shown)) return expected.cast(shown)!!
        }
        throw AssertionError("no ${expected.simpleName} within $seconds s; at ${current.javaClass.name}, showing " +
            (current as? MainActivity)?.supportFragmentManager?.findFragmentById(R.id.container))
    }
}
