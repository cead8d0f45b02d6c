package ru.quavotia.mult.mobile.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Single
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import ru.quavotia.mult.R
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity
import ru.quavotia.mult.mobile.ui.tapShown
import ru.quavotia.mult.start.AppStart
import ru.quavotia.mult.stub.BackendStub
import ru.terrakok.cicerone.android.support.SupportAppScreen

/** The phone's MainActivity, with screens opened through the app's own router. */
object PhoneHost {

    /** The backend replacement, started once; call from @BeforeClass, before the App is made (another class may have pointed the app elsewhere since). */
    fun backend(): BackendStub.Handle = stub.also { AppStart.pointAt(it) }

    private val stub by lazy { BackendStub.start(0) }

    /** The activity's performPause/performResume, as the system calls them when another activity comes up or goes. */
    fun lifecycle(main: MainActivity, resume: Boolean) = if (resume)
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, main, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back"))
    else ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, main, "performPause")

    /** The phone started from its launcher (splash: touch, localization) up to MainActivity. */
    fun start(): MainActivity = AppStart.launch(tv = false).activity as MainActivity

    /**
     * [main] made again from its saved state: turned ([killed] false: its presenters stay), or after
     * the system killed the app in the background ([killed]: its presenters are gone).
     */
    fun restored(main: MainActivity, killed: Boolean): MainActivity {
        val controller = ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(main), "controller")
        if (!killed) return controller.recreate().get().also { settle(it) }
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state)
        main.finish()
        controller.destroy()
        return Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(state).get().also { settle(it) }
    }

    /** Opens the screen in MainActivity and waits until the fragment it shows settles. */
    fun <T : Fragment> open(activity: MainActivity, screen: SupportAppScreen, type: Class<T>): T {
        activity.router.navigateTo(screen)
        // a dialog screen is added beside the container
        val shown = { activity.supportFragmentManager.fragments.lastOrNull { type.isInstance(it) } }
        settle(activity) { shown() != null }
        return type.cast(shown())
    }

    /** The value of a repository call, whose answer may come on the main thread. */
    fun <T : Any> await(activity: MainActivity, single: Single<T>): T {
        var value: T? = null
        single.subscribe({ value = it }, { throw AssertionError(it) })
        settle(activity) { value != null }
        return value!!
    }

    /** Starts the player that a tap just asked [main] for, as the main screen pauses; gives the first episode request it makes, once it is closed and [main] resumed. */
    fun episodePlayed(main: MainActivity, stub: BackendStub.Handle): String? {
        val asked = stub.state.requests.size
        lifecycle(main, resume = false)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val played = { synchronized(stub.state.requests) { stub.state.requests.drop(asked).firstOrNull { "/materials/" in it } } }
        settle(main) { played() != null }
        player.pause().stop().destroy()
        lifecycle(main, resume = true)
        settle(main)
        return played()
    }

    /** Taps row [pos] of the [index]th list on the screen. */
    fun tapRow(activity: MainActivity, index: Int, pos: Int) {
        val list = views(activity.window.decorView, RecyclerView::class.java)[index]
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        settle(activity)
    }

    fun <T : View> views(view: View, type: Class<T>, out: MutableList<T> = ArrayList()): List<T> {
        if (type.isInstance(view) && view.isShown) out += type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), type, out)
        return out
    }

    /** The texts of the dialog shown last. */
    fun dialogTexts(): List<String> = AppStart.texts(ShadowDialog.getLatestDialog().window!!.decorView)

    fun current(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.container)

    fun texts(activity: MainActivity) = AppStart.texts(activity.window.decorView)

    /** Runs the main thread and waits for the network until [done] holds and the texts stay the same (or [done] holds for 3 s). */
    fun settle(activity: MainActivity, done: () -> Boolean = { true }) {
        var last = emptyList<String>()
        var stable = 0
        var held = 0
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (System.nanoTime() < deadline) {
            val looper = shadowOf(Looper.getMainLooper())
            looper.idle()
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            val texts = texts(activity)
            held = if (done()) held + 1 else 0
            stable = if (held > 0 && texts == last) stable + 1 else 0
            last = texts
            // a screen with a running clock (the offer's countdown) never stays the same
            if (stable >= 8 || held >= 30) return
        }
        throw AssertionError("not settled; shown: $last, fragment: ${current(activity)}")
    }

    /** Taps [view] as a user does: it must be shown and have a size; then waits for the screen to settle. */
    fun tap(activity: MainActivity, view: View) {
        tapShown(view)
        settle(activity)
    }
}
