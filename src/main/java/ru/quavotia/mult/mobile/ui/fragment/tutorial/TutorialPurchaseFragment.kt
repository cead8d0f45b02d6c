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

/**
 * Purchase screen of the tutorial. Texts, image and colours are stored in properties and copied
 * into the views in onViewCreated.
 */
class TutorialPurchaseFragment : Fragment() {

    companion object {
        fun newInstance(): TutorialPurchaseFragment {
            return TutorialPurchaseFragment()
        }
    }

    @Inject
    lateinit var imageLoader: IImageLoader<ImageView>

    /**
     * Listeners are read when the click happens, so they may be set after the view exists. A null
     * listener makes the click do nothing.
     */
    var tryClickListener: (() -> Unit)? = null
    var monthClickListener: (() -> Unit)? = null
    var yearClickListener: (() -> Unit)? = null
    var restorePurchasesClickListener: (() -> Unit)? = null

    /**
     * The setters store the value before touching the views, and they write through to the views
     * at once. onViewCreated copies the stored values again for each new view.
     */
    var monthOfferText: String = ""
        set(value) {
            field = value
            viewBinding.tvOfferMonth.text = value
        }
    var yearOfferText: String = ""
        set(value) {
            field = value
            viewBinding.tvOfferYear.text = value
        }
    var monthAfterOfferText: String = ""
        set(value) {
            field = value
            viewBinding.tvAfterOfferMonth.text = value
        }
    var yearAfterOfferText: String = ""
        set(value) {
            field = value
            viewBinding.tvAfterOfferYear.text = value
        }
    var mothPriceText: String = ""
        set(value) {
            field = value
            viewBinding.tvPriceMonth.text = value
        }
    var yearPriceText: String = ""
        set(value) {
            field = value
            viewBinding.tvPriceYear.text = value
        }
    var yearHightlightText: String = ""
        set(value) {
            field = value
            viewBinding.tvHighlight.text = value
        }
    var text: String = ""
        set(value) {
            field = value
            viewBinding.tvText.text = value
        }
    var buttonText: String = ""
        set(value) {
            field = value
            viewBinding.btnTry.text = value
        }
    /**
     * This is a drawable resource id. Null clears the image rather than keeping the layout's
     * default.
     */
    var imageResId: Int? = null
        set(value) {
            field = value
            if (value != null) {
                viewBinding.ivImage.setImageResource(value)
            } else {
                viewBinding.ivImage.setImageDrawable(null)
            }
        }
    /**
     * This is a colour resource id, not a colour int. It is resolved through the activity, so the
     * fragment must be attached. Null leaves the current background untouched.
     */
    var buttonColor: Int? = null
        set(value) {
            field = value
            if (value != null) {
                val background = viewBinding.btnTry.background
                // SRC paints the resolved colour in place of the drawable's own colours.
                background.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        value
                    ), PorterDuff.Mode.SRC
                )
                viewBinding.btnTry.background = background
            }
        }

    /**
     * This is a colour resource id, resolved like buttonColor. Null keeps the current text colour.
     */
    var buttonTextColor: Int? = null
        set(value) {
            field = value
            if (value != null) {
                viewBinding.btnTry.setTextColor(ContextCompat.getColor(requireActivity(), value))
            }
        }

    private val viewBinding by viewBinding(FragmentTutorialPurchaseBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This replays every stored value, so values set before the view existed are not lost.
        viewBinding.tvText.text = text
        viewBinding.btnTry.text = buttonText
        viewBinding.tvOfferMonth.text = monthOfferText
        viewBinding.tvOfferYear.text = yearOfferText
        viewBinding.tvAfterOfferMonth.text = monthAfterOfferText
        viewBinding.tvAfterOfferYear.text = yearAfterOfferText
        viewBinding.tvHighlight.text = yearHightlightText
        viewBinding.tvPriceYear.text = yearPriceText
        viewBinding.tvPriceMonth.text = mothPriceText
        // The OR keeps the existing paint flags and only adds the underline.
        viewBinding.tvRestorePurchases.paintFlags =
            viewBinding.tvRestorePurchases.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        if (imageResId != null) {
            viewBinding.ivImage.setImageResource(imageResId!!)
        } else {
            viewBinding.ivImage.setImageDrawable(null)
        }

        if (buttonTextColor != null) {
            viewBinding.btnTry.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    buttonTextColor!!
                )
            )
        }

        if (buttonColor != null) {
            val background = viewBinding.btnTry.background
            background.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    buttonColor!!
                ), PorterDuff.Mode.SRC
            )
            viewBinding.btnTry.background = background
        }

        viewBinding.btnTry.clicks().subscribe { tryClickListener?.invoke() }
        viewBinding.clYear.clicks().subscribe { yearClickListener?.invoke() }
        viewBinding.clMonth.clicks().subscribe { monthClickListener?.invoke() }
        viewBinding.tvRestorePurchases.clicks().subscribe { restorePurchasesClickListener?.invoke() }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Only one plan card gets the yellow border at a time. The highlight label stays white unless
     * the year card is chosen.
     */
    fun selectMonth() {
        viewBinding.clMonth.setBackgroundResource(R.drawable.yellow_border_rounded_16)
        viewBinding.clYear.setBackgroundResource(R.drawable.white_border_rounded_16)
        viewBinding.tvHighlight.setBackgroundResource(R.drawable.white_rounded_bottom_12)
    }

    fun selectYear() {
        viewBinding.clMonth.setBackgroundResource(R.drawable.white_border_rounded_16)
        viewBinding.clYear.setBackgroundResource(R.drawable.yellow_border_rounded_16)
        viewBinding.tvHighlight.setBackgroundResource(R.drawable.yellow_500_rounded_bottom_12)
    }
}
