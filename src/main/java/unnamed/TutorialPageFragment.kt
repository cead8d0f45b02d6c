/*
 * Shows one tutorial page whose title, description, button label, image and button colours come
 * from the fragment's argument bundle, and reports confirm-button taps through callback.
 * onViewCreated reads every value through bundle(). Missing text keys show empty strings, a
 * missing image clears the image view, and missing colour keys keep the layout's own colours.
 */
package unnamed

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentTutorialPageBinding

class TutorialPageFragment : Fragment(R.layout.fragment_tutorial_page) {
    private val binding by viewBinding(FragmentTutorialPageBinding::bind)
    /**
     * Read only when the button is tapped, so it can be set after the view is created; while it is
     * null, taps do nothing.
     */
    var callback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            titleText.text = bundle().getString(TITLE_KEY) ?: ""
            descriptionText.text = bundle().getString(DESCRIPTION_KEY) ?: ""
            confirmButton.text = bundle().getString(BUTTON_TEXT_KEY) ?: ""
            with(bundle()) {
                if (containsKey(IMAGE_KEY)) {
                    imageView.setImageResource(getInt(IMAGE_KEY))
                } else {
                    imageView.setImageDrawable(null)
                }
                if (containsKey(BUTTON_TEXT_COLOR_KEY)) {
                    // The stored int is treated as a colour resource id and resolved with
                    // getColor, not used as a raw ARGB value.
                    confirmButton.setTextColor(requireActivity().getColor(getInt(BUTTON_TEXT_COLOR_KEY)))
                }
                if (containsKey(BUTTON_COLOR_KEY)) {
                    val buttonBackground = confirmButton.background
                    // SRC mode draws only the filter colour, replacing the background drawable's
                    // own colours.
                    buttonBackground.setColorFilter(
                        requireActivity().getColor(getInt(BUTTON_COLOR_KEY)),
                        PorterDuff.Mode.SRC
                    )
                    confirmButton.background = buttonBackground
                }
            }
            confirmButton.click()
                .subscribe {
                    callback?.invoke()
                }
        }
    }

    /**
     * When arguments is null, an empty Bundle is created and stored, so later calls return that
     * same instance and the lookups find no keys instead of failing on null.
     */
    private fun bundle() = this.arguments
        ?: Bundle().also {
            this.arguments = it
        }

    companion object {
        private const val TITLE_KEY = "title"
        private const val DESCRIPTION_KEY = "text"
        private const val BUTTON_TEXT_KEY = "buttonText"
        private const val BUTTON_COLOR_KEY = "buttonColor"
        private const val BUTTON_TEXT_COLOR_KEY = "buttonTextColor"
        private const val IMAGE_KEY = "imageResId"
    }
}
