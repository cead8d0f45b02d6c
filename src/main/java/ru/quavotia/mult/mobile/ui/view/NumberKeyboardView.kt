package ru.quavotia.mult.mobile.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.quavotia.mult.databinding.ViewNumberKeyboardBinding

/**
 * The on-screen number keyboard: the view_number_keyboard layout inflated into this frame.
 */
class NumberKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ViewNumberKeyboardBinding = ViewNumberKeyboardBinding.inflate(LayoutInflater.from(context), this)
}
