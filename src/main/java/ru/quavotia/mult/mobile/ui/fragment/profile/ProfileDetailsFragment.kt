/*
 * Shows the profile details screen: a character image, greeting, subscription button, four promo
 * rows and two underlined text links for restoring a subscription and entering a promo code. init
 * sets a default caption and button label from a string holder and forwards clicks on the button
 * and both links to the presenter. The presenter then drives the rest through the view callbacks,
 * hiding rows, swapping the image between subscribed and free states and turning the button green.
 * The back press and the toolbar home item both exit through the presenter's router.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import com.jakewharton.rxbinding4.view.clicks
import android.graphics.Paint.UNDERLINE_TEXT_FLAG
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import moxy.presenter.InjectPresenter

import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentProfileDetailsBinding
import ru.quavotia.mult.mobile.presenter.profile.ProfileDetailsPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.profile.ProfileDetailsView
import ru.quavotia.mult.model.i18n.StringHolder

import ru.quavotia.mult.mobile.ui.fragment.BaseFragment
import ru.quavotia.mult.ui.BackButtonListener
import by.kirich1409.viewbindingdelegate.viewBinding

class ProfileDetailsFragment : BaseFragment(R.layout.fragment_profile_details),
    ProfileDetailsView,
    BackButtonListener {
    companion object {
        fun newInstance() = ProfileDetailsFragment()
    }

    @InjectPresenter
    lateinit var presenter: ProfileDetailsPresenter

    private val viewBinding: FragmentProfileDetailsBinding by viewBinding(
        FragmentProfileDetailsBinding::bind)

    /**
     * Handles back the same way as the toolbar home item, by exiting this screen through the
     * presenter's router.
     */
    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun hideCaption() {
        viewBinding.textFirst.visibility = View.GONE
    }

    override fun hideEnterPromocode() {
        viewBinding.textSecond.visibility = View.GONE
    }

    override fun hideLoading() {
        (activity as MainActivity).hideLoading()
    }

    /**
     * Promo names do not follow view order: four hides linearFirst, one linearSecond, three
     * linearThird and two linearFourth, and the text setters below use textFourth through
     * textSeventh in that same order.
     */
    override fun hidePromoFour() {
        viewBinding.linearFirst.visibility = View.GONE
    }


    override fun hidePromoOne() {
        viewBinding.linearSecond.visibility = View.GONE
    }

    override fun hidePromoThree() {
        viewBinding.linearThird.visibility = View.GONE
    }

    override fun hidePromoTwo() {
        viewBinding.linearFourth.visibility = View.GONE
    }

    override fun hideRestoreSubscription() {
        viewBinding.textEighth.visibility = View.GONE
    }

    /**
     * These defaults come from the holder and can be overwritten later by
     * setSubscriptionButtonText; textFirst holds the same caption that hideCaption removes.
     */
    override fun init(holder: StringHolder) {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewBinding.textFirst.text = holder.profile_no_subscription_caption
        viewBinding.button.text = holder.profile_button
        // Clicks on the subscription button go to the presenter
        val subscriptionButton: View = viewBinding.button
        subscriptionButton.clicks().subscribe { presenter.subscribe() }
        // Clicks on the restore-subscription text go to the presenter
        val restoreSubscriptionText: View = viewBinding.textEighth
        restoreSubscriptionText.clicks().subscribe { presenter.restoreSubscription() }
        // Clicks on the enter-promocode text go to the presenter
        val enterPromocodeText: View = viewBinding.textSecond
        enterPromocodeText.clicks().subscribe { presenter.enterPromocode() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // OR-ing the flag keeps the existing paint flags and adds underline, marking the two
        // clickable texts as links; assigning the flag alone would drop the others.
        viewBinding.textEighth.paintFlags = viewBinding.textEighth.paintFlags or UNDERLINE_TEXT_FLAG
        viewBinding.textSecond.paintFlags = viewBinding.textSecond.paintFlags or UNDERLINE_TEXT_FLAG
    }

    /**
     * Setting visibility back to visible makes a link hidden earlier by hideEnterPromocode
     * reappear; setRestoreSubscriptionText has no such step, so a hidden restore link stays
     * hidden.
     */
    override fun setEnterPromocodeText(text: String) {
        viewBinding.textSecond.visibility = View.VISIBLE
        viewBinding.textSecond.text = text
    }

    override fun setFreeCharacter() {
        viewBinding.image.setImageResource(R.drawable.ic_profile_not_vip)
    }

    override fun setGreeting(hello: String) {
        viewBinding.textThird.text = hello
    }

    override fun setPromoFourText(text: String) {
        viewBinding.textFourth.text = text
    }

    override fun setPromoOneText(text: String) {
        viewBinding.textFifth.text = text
    }

    override fun setPromoThreeText(text: String) {
        viewBinding.textSixth.text = text
    }

    override fun setPromoTwoText(text: String) {
        viewBinding.textSeventh.text = text
    }

    override fun setRestoreSubscriptionText(text: String) {
        viewBinding.textEighth.text = text
    }

    override fun setSubscribedCharacter() {
        viewBinding.image.setImageResource(R.drawable.ic_profile_vip)
    }

    /**
     * Nothing in this class restores the original background, so the green stays for the life of
     * this view.
     */
    override fun setSubscriptionButtonGreen() {
        viewBinding.button.setBackgroundResource(R.drawable.button_green_profile)
    }

    override fun setSubscriptionButtonText(text: String) {
        viewBinding.button.text = text
    }

    override fun showLoading() {
        (activity as MainActivity).showLoading()
    }

    /**
     * Uses the activity as the toast's context and shows the message for the short duration.
     */
    override fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
