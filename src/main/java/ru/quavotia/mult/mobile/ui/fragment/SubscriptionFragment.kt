package ru.quavotia.mult.mobile.ui.fragment

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentSubscriptionBinding
import ru.quavotia.mult.mobile.presenter.SubscriptionPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.SubscriptionView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader
import ru.quavotia.mult.model.purchases.BillingProvider
import ru.quavotia.mult.ui.billing.provider.CloudPaymentsBillingProvider
import ru.quavotia.mult.ui.billing.provider.HuaweiBillingProvider
import ru.quavotia.mult.ui.BackButtonListener
import unnamed.openUrl
import unnamed.SubscriptionState

/**
 * Subscription screen and Moxy view for SubscriptionPresenter: two offer cards (left buys
 * permanent, right buys weekly), a web purchase button, and links to the policy texts.
 */
class SubscriptionFragment : BaseFragment(R.layout.fragment_subscription), BackButtonListener, SubscriptionView {

    @InjectPresenter
    lateinit var presenter: SubscriptionPresenter

    lateinit var billingProvider: BillingProvider

    lateinit var imageLoader: IImageLoader

    private val viewBinding: FragmentSubscriptionBinding by viewBinding(FragmentSubscriptionBinding::bind)

    private var billingErrorDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The billing provider and image loader are set here, so both lateinit fields are unset
        // until the view exists; reading them earlier throws UninitializedPropertyAccessException.
        App.instance.appComponent.apply {
            billingProvider = purchasesProvider.get()
            imageLoader = imageLoaderProvider.get()
        }
        setHasOptionsMenu(true)
    }

    /**
     * Only the Huawei and CloudPayments providers receive activity results; with any other
     * provider the result is passed to super only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (billingProvider as? HuaweiBillingProvider)?.onActivityResult(requestCode, resultCode, data)
        (billingProvider as? CloudPaymentsBillingProvider)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                goBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recreate the screen for the new configuration
        presenter.router.replaceScreen(SubscriptionState())
    }

    /**
     * Requires an AppCompatActivity host; any other activity makes the cast throw.
     */
    override fun init(strings: StringHolder) {
        (activity as AppCompatActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.title = strings.subscription

        // OR keeps the existing paint flags and only adds the underline.
        viewBinding.privacyBtn.paintFlags = viewBinding.privacyBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        viewBinding.licenseBtn.paintFlags = viewBinding.licenseBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        viewBinding.privacyBtn.text = strings.subscription_privacy_btn
        viewBinding.licenseBtn.text = strings.subscription_license_btn
        viewBinding.trialInfoText.text = strings.subscription_trial_info_text

        viewBinding.left.clicks().subscribe { presenter.buyPermanent() }
        viewBinding.right.clicks().subscribe { presenter.buyWeekly() }
        viewBinding.privacyBtn.clicks().subscribe { presenter.showPrivacyPolicy() }
        viewBinding.licenseBtn.clicks().subscribe { presenter.showLicenseAgreement() }
        // Taps within 300 ms of the first are dropped, so a double tap starts one web purchase.
        viewBinding.webSubscriptionButton.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe { presenter.purchaseWeb() }
    }

    override fun setLeftHighlightedText(text: String) {
        viewBinding.leftText.text = text
    }

    override fun setLeftOfferText(text: String) {
        viewBinding.leftOfferText.text = text
    }

    override fun setLeftAfterText(text: String) {
        viewBinding.leftAfterText.text = text
    }

    override fun setLeftPriceText(text: String) {
        viewBinding.leftPriceText.text = text
    }

    /**
     * Replaces the offer, after and price lines with a single regular-price text. INVISIBLE keeps
     * their space, so the card keeps its height.
     */
    override fun setLeftRegular(text: String) {
        viewBinding.leftOfferText.visibility = View.INVISIBLE
        viewBinding.leftAfterText.visibility = View.INVISIBLE
        viewBinding.leftPriceText.visibility = View.INVISIBLE
        viewBinding.left2Text.visibility = View.VISIBLE
        viewBinding.left2Text.text = text
    }

    override fun hideLeft() {
        viewBinding.left.visibility = View.GONE
    }

    override fun hideLeftAfterText() {
        viewBinding.leftAfterText.visibility = View.INVISIBLE
    }

    override fun setRightAfterText(text: String) {
        viewBinding.rightAfterText.text = text
    }

    override fun hideRightAfterText() {
        viewBinding.rightAfterText.visibility = View.INVISIBLE
    }

    override fun setRightOfferText(text: String) {
        viewBinding.rightOfferText.text = text
    }

    override fun setRightPriceText(text: String) {
        viewBinding.rightPriceText.text = text
    }

    /**
     * Same as setLeftRegular, for the right card.
     */
    override fun setRightRegular(text: String) {
        viewBinding.rightOfferText.visibility = View.INVISIBLE
        viewBinding.rightAfterText.visibility = View.INVISIBLE
        viewBinding.rightPriceText.visibility = View.INVISIBLE
        viewBinding.right2Text.visibility = View.VISIBLE
        viewBinding.right2Text.text = text
    }

    override fun hideRight() {
        viewBinding.right.visibility = View.GONE
    }

    override fun showAdditionalInfo(text: String) {
        viewBinding.additionalInfo.text = text
        viewBinding.additionalInfo.visibility = View.VISIBLE
    }

    override fun showWebSubscriptionButton() {
        viewBinding.webSubscriptionButton.visibility = View.VISIBLE
    }

    override fun setWebSubscriptionButtonText(text: String) {
        viewBinding.webSubscriptionButton.text = text
    }

    override fun hideWebSubscriptionButton() {
        viewBinding.webSubscriptionButton.visibility = View.GONE
    }

    override fun showTrialInfoText() {
        viewBinding.trialInfoText.visibility = View.VISIBLE
    }

    override fun setText(text: String) {
        viewBinding.text.text = text
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing when the host is not MainActivity.
     */
    override fun hideLoading() {
        (activity as? MainActivity)?.hideLoading()
    }

    override fun showLoading() {
        (activity as? MainActivity)?.showLoading()
    }

    override fun hideContent() {
        viewBinding.content.visibility = View.GONE
    }

    override fun showContent() {
        viewBinding.content.visibility = View.VISIBLE
    }

    override fun hideBillingError() {
        billingErrorDialog?.dismiss()
    }

    /**
     * With no attached context no dialog is shown. The positive button and cancelling leave the
     * screen; the negative button only closes the dialog. The dialog is kept so hideBillingError
     * can dismiss it, and a later call replaces that reference.
     */
    override fun showBillingError(title: String, positiveButtonText: String, negativeButtonText: String) {
        context?.let {
            billingErrorDialog = AlertDialog.Builder(it).run {
                setTitle(title)
                setPositiveButton(positiveButtonText) { _, _ ->
                    goBack()
                }
                setNegativeButton(negativeButtonText) { _, _ ->
                    hideBillingError()
                }
                setOnCancelListener {
                    goBack()
                }
                show()
            }
        }
    }

    override fun showSubscriptionsButtons() {
        viewBinding.leftRightSection.visibility = View.VISIBLE
    }

    override fun hideSubscriptionsButtons() {
        viewBinding.leftRightSection.visibility = View.GONE
    }

    /**
     * The loading overlay belongs to the activity, so it is hidden before routing back or it would
     * stay over the previous screen.
     */
    override fun onBackPressed() {
        presenter.viewState.hideLoading()
        presenter.router.exit()
    }

    override fun openExternal(url: String) {
        requireContext().openUrl(url)
    }

    /**
     * A pending purchase runs only once a profile exists, and is then cleared so the next resume
     * does not repeat it.
     */
    override fun onResume() {
        super.onResume()
        // Finish a purchase that was put off until the user has a profile
        presenter.purchases?.let {
            if (presenter.userSession.getProfile() != null) {
                presenter.purchase(it)
                presenter.purchases = null
            }
        }
    }
}
