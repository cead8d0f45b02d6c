/*
 * Shows one tutorial step. The title, text, button label, image and colours passed to the
 * constructor are copied into the bound views once, in onViewCreated. Confirm-button taps are
 * forwarded to nextClickListener. The properties are plain vars, so changing them later only shows
 * after the view is created again.
 */
package ru.quavotia.mult.mobile.ui.fragment.tutorial

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding4.view.clicks
import javax.inject.Inject
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentTutorialPageBinding
import ru.quavotia.mult.model.image.IImageLoader

/**
 * Фрагмент шага туториала.
 */
class TutorialPageFragment(
    var text: String = "",
    var title: String = "",
    var buttonText: String = "",
    @DrawableRes var imageResId: Int? = null,
    @ColorRes var buttonColor: Int? = null,
    @ColorRes var buttonTextColor: Int? = null
) : Fragment(R.layout.fragment_tutorial_page) {

    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    /**
     * Read on every tap, not captured, so it can be set or replaced after the view exists; while
     * null, taps do nothing.
     */
    var nextClickListener: (() -> Unit)? = null

    private val viewBinding: FragmentTutorialPageBinding by viewBinding(FragmentTutorialPageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.titleText.text = title
        viewBinding.descriptionText.text = text

        viewBinding.confirmButton.text = buttonText

        // The else branch clears any drawable from the layout, so a step with no imageResId shows
        // no image.
        if (imageResId != null) {
            viewBinding.imageView.setImageResource(imageResId!!)
        } else {
            viewBinding.imageView.setImageDrawable(null)
        }

        // A null colour id keeps the layout's own colour; a set id is resolved against the
        // activity.
        if (buttonTextColor != null) {
            viewBinding.confirmButton.setTextColor(ContextCompat.getColor(requireActivity(), buttonTextColor!!))
        }

        // Applies the colour as a filter to the button's existing background drawable, then
        // assigns the drawable back to the button.
        if (buttonColor != null) {
            val d = viewBinding.confirmButton.background
            d.setColorFilter(ContextCompat.getColor(requireActivity(), buttonColor!!), PorterDuff.Mode.SRC)
            viewBinding.confirmButton.background = d
        }

        // Each confirm tap calls whichever listener is set at that moment.
        viewBinding.confirmButton.clicks().subscribe {
            nextClickListener?.invoke()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
