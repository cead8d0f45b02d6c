/*
 * Base for Moxy fragments built from a layout, with a bottom-navigation visibility flag that is
 * off unless overridden and an optional View callback.
 */
package ru.quavotia.mult.mobile.ui.fragment

import android.view.View
import androidx.annotation.LayoutRes
import moxy.MvpAppCompatFragment

abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : MvpAppCompatFragment(contentLayoutId) {

    open var bottomNavigationVisible = false

    var animationRegistrator: ((View) -> Unit)? = null
}
