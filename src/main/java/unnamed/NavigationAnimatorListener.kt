package unnamed

import android.animation.Animator
import android.view.View
import ru.quavotia.mult.mobile.ui.activity.MainActivity

// The bottom bar's fades: mode 0 (fading in) shows or hides the bar as the shown screen says when
// the fade starts, any other mode (fading out) makes a shown bar invisible when the fade ends.
class NavigationAnimatorListener(private val activity: MainActivity, private val mode: Int) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        if (mode == 0) {
            activity.invalidateNavVisibility()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        if (mode != 0 && activity.viewBinding.bottomNavigation.visibility == View.VISIBLE) {
            activity.viewBinding.bottomNavigation.visibility = View.INVISIBLE
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
