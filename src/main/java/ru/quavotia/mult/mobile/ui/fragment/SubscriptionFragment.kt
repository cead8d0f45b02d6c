/*
 * Implements the subscription screen's view: the presenter pushes offer texts, visibility changes,
 * loading and billing-error states through the SubscriptionView methods. Clicks on the two offer
 * panels and the two link texts are passed straight back to presenter methods. The billingProvider
 * and imageLoader fields are filled by the app component in onViewCreated, so they can be used
 * only after that point. Activity results go on to the billing provider only when it is one of two
 * concrete provider types. On each resume, a purchase held in presenter.pendingPurchase is run
 * once a profile exists, and a configuration change replaces the screen with a fresh instance
 * instead of adapting the current one.
 */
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
import android.widget.ImageView
import ru.quavotia.mult.mobile.navigation.Screens

class SubscriptionFragment : BaseFragment(R.layout.fragment_subscription), BackButtonListener, SubscriptionView {

    companion object {
        fun newInstance() = SubscriptionFragment()
    }

    @InjectPresenter
    lateinit var presenter: SubscriptionPresenter

    /**
     * Set by injection in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingProvider: BillingProvider

    lateinit var imageLoader: IImageLoader<ImageView>

    private val viewBinding: FragmentSubscriptionBinding by viewBinding(FragmentSubscriptionBinding::bind)

    /**
     * Holds the most recently shown error dialog so that hideBillingError can dismiss it; it stays
     * null until the first error.
     */
    private var billingErrorDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs here, after the view exists, so onActivityResult and any other user of
        // the injected fields must not run before the view is created.
        App.instance.appComponent.inject(this)
        // Without this call onOptionsItemSelected is not invoked, and the toolbar's up arrow would
        // do nothing.
        setHasOptionsMenu(true)
    }

    /**
     * Each safe cast yields null for a non-matching provider, so a provider of any other type
     * never sees the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (billingProvider as? HuaweiBillingProvider)?.onActivityResult(requestCode, resultCode, data)
        (billingProvider as? CloudPaymentsBillingProvider)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in init leaves the screen the same way as the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recreate the screen for the new configuration
        presenter.router.replaceScreen(Screens.SubscriptionScreen())
    }

    /**
     * Installs this fragment's toolbar as the activity's action bar with the up arrow shown. The
     * cast throws ClassCastException if the host is not an AppCompatActivity.
     */
    override fun init(strings: StringHolder) {
        (activity as AppCompatActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.title = strings.subscription

        // OR-ing the flag keeps the existing paint flags, such as anti-aliasing, and only adds the
        // underline.
        viewBinding.textView1.paintFlags = viewBinding.textView1.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        viewBinding.textView2.paintFlags = viewBinding.textView2.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        viewBinding.textView1.text = strings.subscription_privacy_btn
        viewBinding.textView2.text = strings.subscription_license_btn
        viewBinding.textView3.text = strings.subscription_trial_info_text

        // No throttling is applied to these click streams, so every tap reaches the presenter.
        viewBinding.primaryConstraintLayout.clicks().subscribe { presenter.buyPermanent() }
        viewBinding.secondaryConstraintLayout.clicks().subscribe { presenter.buyWeekly() }
        viewBinding.textView1.clicks().subscribe { presenter.showPrivacyPolicy() }
        viewBinding.textView2.clicks().subscribe { presenter.showLicenseAgreement() }
    }

    override fun setLeftHighlightedText(text: String) {
        viewBinding.textView5.text = text
    }

    override fun setLeftOfferText(text: String) {
        viewBinding.textView6.text = text
    }

    override fun setLeftAfterText(text: String) {
        viewBinding.textView7.text = text
    }

    override fun setLeftPriceText(text: String) {
        viewBinding.textView8.text = text
    }

    /**
     * Replaces the left panel's offer, after and price texts with a single regular line. INVISIBLE
     * keeps their space reserved, so the panel does not change size.
     */
    override fun setLeftRegular(text: String) {
        viewBinding.textView6.visibility = View.INVISIBLE
        viewBinding.textView7.visibility = View.INVISIBLE
        viewBinding.textView8.visibility = View.INVISIBLE
        viewBinding.textView9.visibility = View.VISIBLE
        viewBinding.textView9.text = text
    }

    /**
     * GONE removes the whole left panel from layout, unlike the INVISIBLE used for the single
     * texts.
     */
    override fun hideLeft() {
        viewBinding.primaryConstraintLayout.visibility = View.GONE
    }

    override fun hideLeftAfterText() {
        viewBinding.textView7.visibility = View.INVISIBLE
    }

    override fun setRightAfterText(text: String) {
        viewBinding.textView10.text = text
    }

    override fun hideRightAfterText() {
        viewBinding.textView10.visibility = View.INVISIBLE
    }

    override fun setRightOfferText(text: String) {
        viewBinding.textView11.text = text
    }

    override fun setRightPriceText(text: String) {
        viewBinding.textView12.text = text
    }

    /**
     * Does the same as setLeftRegular for the right panel: textView13 takes the place of
     * textView10 to textView12.
     */
    override fun setRightRegular(text: String) {
        viewBinding.textView11.visibility = View.INVISIBLE
        viewBinding.textView10.visibility = View.INVISIBLE
        viewBinding.textView12.visibility = View.INVISIBLE
        viewBinding.textView13.visibility = View.VISIBLE
        viewBinding.textView13.text = text
    }

    override fun hideRight() {
        viewBinding.secondaryConstraintLayout.visibility = View.GONE
    }

    override fun showAdditionalInfo(text: String) {
        viewBinding.textView14.text = text
        viewBinding.textView14.visibility = View.VISIBLE
    }

    override fun showWebSubscriptionButton() {
        viewBinding.textView4.visibility = View.VISIBLE
    }

    override fun setWebSubscriptionButtonText(text: String) {
        viewBinding.textView4.text = text
    }

    override fun hideWebSubscriptionButton() {
        viewBinding.textView4.visibility = View.GONE
    }

    override fun showTrialInfoText() {
        viewBinding.textView3.visibility = View.VISIBLE
    }

    override fun setText(text: String) {
        viewBinding.textView15.text = text
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The safe cast turns this into a no-op when the host is not MainActivity.
     */
    override fun hideLoading() {
        (activity as? MainActivity)?.hideLoading()
    }

    override fun showLoading() {
        (activity as? MainActivity)?.showLoading()
    }

    /**
     * Hides only this fragment's root view; the loading indicator belongs to MainActivity and is
     * unaffected.
     */
    override fun hideContent() {
        viewBinding.root.visibility = View.GONE
    }

    override fun showContent() {
        viewBinding.root.visibility = View.VISIBLE
    }

    override fun hideBillingError() {
        billingErrorDialog?.dismiss()
    }

    /**
     * Does nothing when the fragment is detached and context is null. The positive button and
     * cancelling both leave the screen, while the negative button only dismisses the dialog. Each
     * call builds a new dialog and overwrites the reference, so hideBillingError can reach only
     * the last one.
     */
    override fun showBillingError(title: String, positiveButtonText: String, negativeButtonText: String) {
        context?.let {
            billingErrorDialog = AlertDialog.Builder(it).run {
                setTitle(title)
                setPositiveButton(positiveButtonText) { _, _ ->
                    onBackPressed()
                }
                setNegativeButton(negativeButtonText) { _, _ ->
                    hideBillingError()
                }
                setOnCancelListener {
                    onBackPressed()
                }
                show()
            }
        }
    }

    override fun showSubscriptionsButtons() {
        viewBinding.linearLayout.visibility = View.VISIBLE
    }

    override fun hideSubscriptionsButtons() {
        viewBinding.linearLayout.visibility = View.GONE
    }

    override fun onBackPressed() {
        // Routes hideLoading through the Moxy view state before exiting, so the activity's loading
        // indicator is cleared even though this screen is closing.
        presenter.viewState.hideLoading()
        presenter.router.exit()
    }

    override fun openExternal(url: String) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        requireContext().openUrl(url)
    }

    override fun onResume() {
        super.onResume()
        // Finish a purchase that was put off until the user has a profile
        presenter.pendingPurchase?.let {
            // pendingPurchase is cleared right after purchase is called, so later resumes do not
            // start the same purchase again. Without a profile it is kept for the next resume.
            if (presenter.userSession.getProfile() != null) {
                presenter.purchase(it)
                presenter.pendingPurchase = null
            }
        }
    }
}
