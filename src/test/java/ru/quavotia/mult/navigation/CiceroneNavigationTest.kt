/*
 * Drives DFNavigator through a Cicerone router on a real FragmentActivity. After each command, the
 * test reads the fragment manager's back stack by entry name. Commands issued before any navigator
 * is set are expected to be held and replayed once it is attached.
 */
package ru.quavotia.mult.navigation

import android.app.Application
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.android.support.SupportAppScreen

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CiceroneNavigationTest {
    /**
     * The key is what the test expects as the back-stack entry name, and the fragment is returned
     * as given so identity can be asserted.
     */
    class TestScreen(key: String, private val fragment: Fragment) : SupportAppScreen() {
        init { screenKey = key }
        override fun getFragment() = fragment
    }

    @Test
    fun commandsWaitForTheNavigatorThenDriveTheBackStack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val stack = { (0 until fm.backStackEntryCount).map { fm.getBackStackEntryAt(it).name } }
        val cicerone = Cicerone.create()
        val router = cicerone.router
        val a = Fragment()
        val dialog = DialogFragment()

        router.navigateTo(TestScreen("a", a))
        router.navigateTo(TestScreen("dialog", dialog))
        assertEquals(emptyList<String>(), stack())

        cicerone.navigatorHolder.setNavigator(DFNavigator(activity, android.R.id.content))
        // Runs any transactions the navigator committed, so the stack reflects them before it is
        // read.
        fm.executePendingTransactions()
        assertEquals(listOf("a", "dialog"), stack())
        assertSame(a, fm.findFragmentById(android.R.id.content))
        // The dialog has its own back-stack entry but is shown as a dialog, so the content
        // container still holds a.
        assertTrue(dialog.isAdded)

        router.exit()
        fm.executePendingTransactions()
        assertEquals(listOf("a"), stack())

        val root = Fragment()
        router.newRootScreen(TestScreen("root", root))
        fm.executePendingTransactions()
        // newRootScreen is expected to clear the whole stack; the root fragment takes the
        // container without an entry of its own.
        assertEquals(emptyList<String>(), stack())
        assertSame(root, fm.findFragmentById(android.R.id.content))

        router.exit()
        // exit on the root screen with an empty stack must finish the activity.
        assertTrue(activity.isFinishing)
    }
}
