package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.ui.view.bubblenavigation.listener.BubbleNavigationChangeListener

// The phone main screen's bottom bar: a picked item opens its tab as the new root (0 main,
// 1 catalog, 2 music, 3 my, 4 profile), and the bottom system inset pads the root view.
class MainActivityNavigationListener(private val activity: MainActivity) :
    BubbleNavigationChangeListener, OnApplyWindowInsetsListener {

    override fun onNavigationChanged(view: View, position: Int) {
        val screen = when (position) {
            0 -> Screens.MainScreen()
            1 -> Screens.RubricsScreen()
            2 -> Screens.MusicScreen()
            3 -> Screens.MyScreen()
            4 -> Screens.ProfileScreen()
            else -> return
        }
        activity.presenter.activeScreenClassName = screen.javaClass.name
        activity.router.newRootScreen(screen)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.systemWindowInsetBottom)
        return insets
    }
}
