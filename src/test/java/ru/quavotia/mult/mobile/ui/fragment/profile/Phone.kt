package ru.quavotia.mult.mobile.ui.fragment.profile

import android.os.Looper
import androidx.fragment.app.Fragment
import org.robolectric.Shadows.shadowOf
import ru.quavotia.mult.R
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.start.AppStart
import ru.terrakok.cicerone.android.support.SupportAppScreen
import java.time.Duration

/** The phone started from its launcher (splash: touch, localization) up to its main activity; screens are opened through its router. */
class Phone {
    val activity: MainActivity = AppStart.launch(tv = false).activity as MainActivity

    fun open(screen: SupportAppScreen): Phone {
        activity.router.navigateTo(screen)
        return idle()
    }

    /** Runs the main thread and gives the backend time to answer. */
    fun idle(rounds: Int = 10): Phone {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return this
    }

    val fragment: Fragment? get() = activity.supportFragmentManager.findFragmentById(R.id.container)

    val texts: List<String> get() = AppStart.texts(activity.window.decorView)
}
