/*
 * Full-screen dialog with no title bar, whose promo layout is set once in the constructor; the
 * caller decides what the back button does.
 */
package ru.quavotia.mult.mobile.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import ru.quavotia.mult.R

class FullscreenPromoDialog(context: Context, val onBackPressed: (() -> Unit)? = null) :
    Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen) {

    init {
        setContentView(R.layout.dialog_fullscreen_promo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun show() {
        super.show()
    }

    /**
     * Super is not called, so back does not cancel the dialog by itself; a null callback makes
     * back do nothing.
     */
    override fun onBackPressed() {
        onBackPressed?.invoke()
    }
}
