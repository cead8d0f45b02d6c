package ru.quavotia.mult.mobile.ui.fragment.profile

import android.os.Looper
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.start.AppStart
import ru.terrakok.cicerone.android.support.SupportAppScreen
import java.time.Duration

/** The phone's main activity with the real graph; screens are opened through its router. */
class Phone {
    // the touch the splash makes goes out first: the feed's requests would otherwise all wait for it
    init { App.instance.appComponent.userSessionProvider.get().interceptorSendTouch().blockingAwait() }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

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
