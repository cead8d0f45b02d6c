package ru.quavotia.mult.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.UiModeManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import io.paperdb.Paper
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.quavotia.mult.stub.BackendStub

/**
 * Starts the app as a user would under Robolectric: the launcher activity the manifest names
 * (LAUNCHER on a phone, LEANBACK_LAUNCHER on a TV), then every activity it starts in turn, until a
 * main screen (an activity named MainActivity) shows text that stays the same, against the backend
 * replacement (stubs/server).
 */
object AppStart {

    class Screen(val activity: Activity, val texts: List<String>, val trail: List<String>)

    /**
     * Points the app's settings at the backend replacement (API base URL and network probe) and
     * gives the analytics keys. Call before the App is created (a @BeforeClass).
     */
    fun pointAt(stub: BackendStub.Handle) {
        // Paper keeps its books (and their folders) for the whole JVM; an earlier class's folder
        // is gone, so this class's apps open their own
        (Paper::class.java.getDeclaredField("mBookMap").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        System.setProperty("mult.api.base.url", stub.baseUrl())
        System.setProperty("mult.probe.host", "127.0.0.1")
        System.setProperty("mult.probe.port", stub.port().toString())
        // AppMetrica rejects the placeholder keys; any well-formed key lets the trackers start
        System.setProperty("mult.appmetrica.key.mobile", "3a2b1c4d-1111-2222-3333-444455556666")
        System.setProperty("mult.appmetrica.key.tv", "3a2b1c4d-1111-2222-3333-444455557777")
    }

    /** Starts the launcher as a returning user's (no tutorial), or with [firstLaunch] as the app's first start. */
    fun launch(tv: Boolean, timeout: Duration = Duration.ofSeconds(90), firstLaunch: Boolean = false): Screen {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (!firstLaunch) Paper.book().write("launch", 1)
        // the user has allowed notifications (asked for from API 33 on)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        if (tv) {
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
            shadowOf(app.getSystemService(UiModeManager::class.java))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        }
        val category = if (tv) Intent.CATEGORY_LEANBACK_LAUNCHER else Intent.CATEGORY_LAUNCHER
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(category).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launcher, 0)
            ?: throw AssertionError("the manifest names no $category activity")
        launcher.setClassName(app, info.activityInfo.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val trail = ArrayList<String>()
        var current = start(launcher, trail)
        var lastTexts = emptyList<String>()
        var stableRounds = 0
        val deadline = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < deadline) {
            idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                current = start(next, trail)
                stableRounds = 0
                continue
            }
            if (current.javaClass.simpleName == "MainActivity") {
                val texts = texts(current.window.decorView)
                stableRounds = if (texts.isNotEmpty() && texts == lastTexts) stableRounds + 1 else 0
                lastTexts = texts
                // about two seconds without change: the screen has settled
                if (stableRounds >= 20) return Screen(current, texts, trail)
            }
        }
        throw AssertionError("no main screen within $timeout; started: $trail; last texts: $lastTexts")
    }

    private fun start(intent: Intent, trail: MutableList<String>): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: throw AssertionError("no activity for $intent")
        trail += name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    // Runs what the main thread has due, moves its clock on a little and gives the background
    // threads (network, disk) time to answer.
    fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        looper.idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }

    /** The texts shown on the screen, in view order. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString().trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** Draws the activity's window (Robolectric's native graphics) into a PNG file. */
    fun savePng(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
