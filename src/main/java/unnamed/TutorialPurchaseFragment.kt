/*
 * Fills the tutorial purchase screen's texts and wires click handling for four views. Each view
 * gets a CallbackObserver that wraps its own handler together with the shared default error
 * consumer. When Checks.checkMainThread allows it, a ViewClickListener is created, given to the
 * observer through onSubscribe, and set as the view's click listener. Failures during that wiring
 * are rethrown: NullPointerException unchanged, everything else wrapped by
 * ErrorHelper.subscribeFailure.
 */
package unnamed

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.quavotia.mult.databinding.FragmentTutorialPurchaseBinding

class TutorialPurchaseFragment : Fragment() {
    private val viewBinding: FragmentTutorialPurchaseBinding by ParcelReader.bindingDelegate(this, ViewBindingFactory(1, 21))

    private val footnote: String = ""
    private val title: String = ""
    private val benefitOne: String = ""
    private val benefitTwo: String = ""
    private val benefitThree: String = ""
    private val benefitFour: String = ""
    private var priceText: String = ""
    private var buttonText: String = ""
    private var subtitle: String = ""

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Fields are not matched to views by name. For example, title fills footerText, subtitle
        // fills the purchase button, and benefitThree fills titleText.
        viewBinding.footerText.text = title
        viewBinding.purchaseButton.text = subtitle
        viewBinding.discountText.text = benefitOne
        viewBinding.featureOneText.text = benefitTwo
        viewBinding.titleText.text = benefitThree
        viewBinding.priceText.text = benefitFour
        viewBinding.oldPriceText.text = footnote
        viewBinding.featureThreeText.text = buttonText
        viewBinding.featureTwoText.text = priceText

        // The existing paint flags are kept and underline is added. featureFourText is also one of
        // the clickable views wired below.
        viewBinding.featureFourText.paintFlags = viewBinding.featureFourText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Clears any image the layout had set.
        viewBinding.imageView.setImageDrawable(null)

        // each view's clicks are delivered to its observer through a click listener
        val purchaseButton: View = viewBinding.purchaseButton
        val errorConsumer = Defaults.errorConsumer
        // Clicks on the purchase button reach RegistrationTag. Errors go to the shared default
        // consumer.
        val purchaseObserver = CallbackObserver(RegistrationTag(), errorConsumer)
        try {
            // If this check returns false, the button gets no click listener at all.
            if (Checks.checkMainThread(purchaseObserver)) {
                val listener = ViewClickListener(purchaseButton, purchaseObserver)
                // The observer receives the listener before any click can arrive.
                purchaseObserver.onSubscribe(listener)
                purchaseButton.setOnClickListener(listener)
            }
        } catch (e: NullPointerException) {
            // NullPointerException passes through unchanged. Any other throwable is wrapped below.
            throw e
        } catch (e: Throwable) {
            throw ErrorHelper.subscribeFailure(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }

        val bottomLayout: View = viewBinding.bottomLayout
        // Tag2 receives this fragment, so bottom-layout clicks can act on it.
        val bottomObserver = CallbackObserver(Tag2(this), errorConsumer)
        try {
            if (Checks.checkMainThread(bottomObserver)) {
                val listener = ViewClickListener(bottomLayout, bottomObserver)
                bottomObserver.onSubscribe(listener)
                bottomLayout.setOnClickListener(listener)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ErrorHelper.subscribeFailure(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }

        val topLayout: View = viewBinding.topLayout
        // The top layout's clicks go to a MediaSessionCallback that is built with this fragment.
        val topObserver = CallbackObserver(MediaSessionCallback(22, this), errorConsumer)
        try {
            if (Checks.checkMainThread(topObserver)) {
                val listener = ViewClickListener(topLayout, topObserver)
                topObserver.onSubscribe(listener)
                topLayout.setOnClickListener(listener)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ErrorHelper.subscribeFailure(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }

        val featureFourText: View = viewBinding.featureFourText
        // ClickHandler receives this fragment to handle clicks on the underlined text.
        val featureFourObserver = CallbackObserver(
            ClickHandler(
                tutorialPurchaseFragment = this,
            ),
            errorConsumer,
        )
        try {
            // The same main-thread check, subscription order and error handling apply here as for
            // the three views above.
            if (Checks.checkMainThread(featureFourObserver)) {
                val listener = ViewClickListener(featureFourText, featureFourObserver)
                featureFourObserver.onSubscribe(listener)
                featureFourText.setOnClickListener(listener)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ErrorHelper.subscribeFailure(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
    }
}
