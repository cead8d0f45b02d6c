/*
 * Shows a subscription offer screen, with a monthly option in the top layout, a yearly option in
 * the bottom layout, a purchase button and an underlined restore footer. The host sets text, image
 * and color properties and click callbacks. Each setter stores its value and writes it into the
 * bound view at once, and onViewCreated copies every stored value again so a newly created view
 * shows them. Clicks go through RxBinding to whichever callback is set at click time, and the host
 * calls selectMonth or selectYear to move the yellow highlight between the two options.
 */
package ru.quavotia.mult.mobile.ui.fragment.tutorial

import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding4.view.clicks
import javax.inject.Inject
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentTutorialPurchaseBinding
import ru.quavotia.mult.model.image.IImageLoader

class TutorialPurchaseFragment : Fragment() {

    companion object {
        fun newInstance(): TutorialPurchaseFragment {
            return TutorialPurchaseFragment()
        }
    }

    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    /**
     * Callbacks are read when a click arrives, not when the subscription is made, so they can be
     * assigned or replaced after the view exists; a null callback makes that click do nothing.
     */
    var tryClickListener: (() -> Unit)? = null
    var monthClickListener: (() -> Unit)? = null
    var yearClickListener: (() -> Unit)? = null
    var restorePurchasesClickListener: (() -> Unit)? = null

    /**
     * Each text setter touches viewBinding, so it needs the fragment's view to exist; the stored
     * field is what onViewCreated later copies back into the view.
     */
    var monthOfferText: String = ""
        set(value) {
            field = value
            viewBinding.featureOneText.text = value
        }
    var yearOfferText: String = ""
        set(value) {
            field = value
            viewBinding.featureTwoText.text = value
        }
    var monthAfterOfferText: String = ""
        set(value) {
            field = value
            viewBinding.featureThreeText.text = value
        }
    var yearAfterOfferText: String = ""
        set(value) {
            field = value
            viewBinding.featureFourText.text = value
        }
    /**
     * The monthly price goes to priceText and the yearly price to oldPriceText, so view names and
     * offer names do not line up.
     */
    var mothPriceText: String = ""
        set(value) {
            field = value
            viewBinding.priceText.text = value
        }
    var yearPriceText: String = ""
        set(value) {
            field = value
            viewBinding.oldPriceText.text = value
        }
    var yearHightlightText: String = ""
        set(value) {
            field = value
            viewBinding.discountText.text = value
        }
    var text: String = ""
        set(value) {
            field = value
            viewBinding.titleText.text = value
        }
    var buttonText: String = ""
        set(value) {
            field = value
            viewBinding.purchaseButton.text = value
        }
    /**
     * Null clears the image rather than keeping the previous one.
     */
    var imageResId: Int? = null
        set(value) {
            field = value
            if (value != null) {
                viewBinding.imageView.setImageResource(value)
            } else {
                viewBinding.imageView.setImageDrawable(null)
            }
        }
    /**
     * Holds a color resource id that is resolved through ContextCompat.getColor. PorterDuff SRC
     * replaces the drawable's pixels with that color. Null leaves any earlier filter in place
     * instead of removing it.
     */
    var buttonColor: Int? = null
        set(value) {
            field = value
            if (value != null) {
                val background = viewBinding.purchaseButton.background
                background.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        value
                    ), PorterDuff.Mode.SRC
                )
                viewBinding.purchaseButton.background = background
            }
        }

    /**
     * Also a color resource id; null keeps the current text color.
     */
    var buttonTextColor: Int? = null
        set(value) {
            field = value
            if (value != null) {
                viewBinding.purchaseButton.setTextColor(ContextCompat.getColor(requireActivity(), value))
            }
        }

    private val viewBinding by viewBinding(FragmentTutorialPurchaseBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.titleText.text = text
        viewBinding.purchaseButton.text = buttonText
        viewBinding.featureOneText.text = monthOfferText
        viewBinding.featureTwoText.text = yearOfferText
        viewBinding.featureThreeText.text = monthAfterOfferText
        viewBinding.featureFourText.text = yearAfterOfferText
        viewBinding.discountText.text = yearHightlightText
        viewBinding.oldPriceText.text = yearPriceText
        viewBinding.priceText.text = mothPriceText
        // OR-ing keeps the existing paint flags and only adds the underline.
        viewBinding.footerText.paintFlags =
            viewBinding.footerText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Mirrors the setters so values stored before this view existed reach the new views.
        if (imageResId != null) {
            viewBinding.imageView.setImageResource(imageResId!!)
        } else {
            viewBinding.imageView.setImageDrawable(null)
        }

        if (buttonTextColor != null) {
            viewBinding.purchaseButton.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    buttonTextColor!!
                )
            )
        }

        if (buttonColor != null) {
            val background = viewBinding.purchaseButton.background
            background.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    buttonColor!!
                ), PorterDuff.Mode.SRC
            )
            viewBinding.purchaseButton.background = background
        }

        // Mapping: the purchase button calls the try callback, the bottom layout calls the yearly
        // one, the top layout calls the monthly one and the footer calls restore.
        viewBinding.purchaseButton.clicks().subscribe { tryClickListener?.invoke() }
        viewBinding.bottomLayout.clicks().subscribe { yearClickListener?.invoke() }
        viewBinding.topLayout.clicks().subscribe { monthClickListener?.invoke() }
        viewBinding.footerText.clicks().subscribe { restorePurchasesClickListener?.invoke() }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Puts the yellow border on the top layout and the white one on the bottom layout. The
     * discount badge turns white, so its yellow background marks only the yearly choice. The click
     * handlers do not call this, so the host must.
     */
    fun selectMonth() {
        viewBinding.topLayout.setBackgroundResource(R.drawable.yellow_border_rounded_16)
        viewBinding.bottomLayout.setBackgroundResource(R.drawable.white_border_rounded_16)
        viewBinding.discountText.setBackgroundResource(R.drawable.white_rounded_bottom_12)
    }

    /**
     * Reverse of selectMonth: the bottom layout and the discount badge get the yellow backgrounds.
     */
    fun selectYear() {
        viewBinding.topLayout.setBackgroundResource(R.drawable.white_border_rounded_16)
        viewBinding.bottomLayout.setBackgroundResource(R.drawable.yellow_border_rounded_16)
        viewBinding.discountText.setBackgroundResource(R.drawable.yellow_500_rounded_bottom_12)
    }
}
