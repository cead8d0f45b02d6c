package ru.quavotia.mult.tv.ui.fragment

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import androidx.leanback.widget.ListRow
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.model.purchases.local.PurchaseVendor
import ru.quavotia.mult.start.AppStart
import ru.quavotia.mult.tv.presenter.MainPresenter
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.activity.MainActivity
import ru.terrakok.cicerone.android.support.SupportAppScreen

/** The TV app started to its main screen; opens screens through its router and reads them. */
class TvRun {
    val activity = AppStart.launch(tv = true).activity as MainActivity

    /** The fragment the navigator last placed in the content container. */
    val current: Fragment get() = activity.supportFragmentManager.findFragmentById(activity.viewBinding.contentContainer.id)!!

    fun open(screen: SupportAppScreen): Fragment {
        activity.router.navigateTo(screen)
        settle()
        return current
    }

    /** Runs the main thread and waits for the background until the screen's texts stay the same. */
    fun settle() {
        var last: List<String>? = null
        var stable = 0
        repeat(100) {
            val looper = shadowOf(Looper.getMainLooper())
            looper.idle()
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            val now = texts()
            stable = if (now == last) stable + 1 else 0
            last = now
            if (stable >= 8) return
        }
    }

    fun texts(fragment: Fragment = current) = fragment.view?.let { AppStart.texts(it) }.orEmpty()

    /** The app's repositories, as the home screen's presenter has them injected. */
    val repos get() = MainPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }

    /** A cartoon as the app reads it from the backend. */
    fun movie(id: String): Movie = repos.moviesRepo.getMovie(id).blockingGet()

    /** The titles of the main menu, row 0 of [rows]. */
    fun menu(rows: RowFragment) = itemsOf(rows, 0).map { it.title }

    /** Marks the session subscribed, as a synced active purchase would (test code alone sets paid). */
    fun subscribe() = App.instance.appComponent.userSessionProvider.get().setPurchases(listOf(
        MultPurchase("1", "sku", true, true, null, null, 0f, null, null, null, false, PurchaseVendor.GOOGLE, emptyList())))

    /** Selects row [row] of the row list (the D-pad moving down to it). */
    fun selectRow(rows: RowFragment, row: Int) {
        rows.setSelectedPosition(row, false)
        settle()
    }

    /** The item of row [row] at [index] that the row list's click listener gets. */
    fun itemOf(rows: RowFragment, row: Int, index: Int): Any = (rows.adapter!!.get(row) as ListRow).adapter.get(index)

    fun itemsOf(rows: RowFragment, row: Int) = (rows.adapter!!.get(row) as ListRow).adapter.let { a -> (0 until a.size()).map { a.get(it) as MainMenuItem } }

    fun click(rows: RowFragment, item: Any) {
        rows.onItemViewClickedListener.onItemClicked(null, item, null, null)
        settle()
    }

    inline fun <reified T> child(fragment: Fragment = current): T =
        fragment.childFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * Presses [codes] on the remote, each down and up, as the system delivers them to the focused
     * window: through the activity's dispatchKeyEvent, then moving the focus on an unused arrow.
     */
    fun key(vararg codes: Int) {
        val root = activity.window.decorView.viewRootImpl
        if (!activity.hasWindowFocus()) root.windowFocusChanged(true)
        for (code in codes) {
            root.dispatchInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            root.dispatchInputEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            settle()
        }
    }

    /** The screen whose view holds the focus. */
    val focused: Fragment? get() = generateSequence(activity.window.decorView.findFocus() as View?) { it.parent as? View }
        .firstNotNullOfOrNull { v -> activity.supportFragmentManager.fragments.firstOrNull { it.view === v } }

    /** The texts of the view that holds the D-pad's focus. */
    val focusedTexts get() = activity.window.decorView.findFocus()?.let { AppStart.texts(it) }.orEmpty()

    /** Presses [code] until the focused view shows [text], at most 6 times; returns what it shows. */
    fun keyUntil(code: Int, text: String): List<String> {
        repeat(6) { if (text in focusedTexts) return focusedTexts else key(code) }
        return focusedTexts
    }
}
