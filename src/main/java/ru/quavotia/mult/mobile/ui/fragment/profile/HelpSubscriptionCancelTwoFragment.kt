/*
 * Shows the second step of the subscription-cancel help screen, whose title, answer text, caption
 * and two button labels the presenter pushes in through the view callbacks. init installs the
 * toolbar as the activity's action bar and forwards both button clicks to the presenter, which
 * decides what happens; goToPlay is then called back to open this app's store page. The options
 * menu enabled in onViewCreated lets the toolbar home item exit through the presenter's router.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import com.jakewharton.rxbinding4.view.clicks
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import moxy.presenter.InjectPresenter

import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentHelpSubscriptionCancelTwoBinding
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelTwoPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.profile.HelpSubscriptionCancelTwoView

import ru.quavotia.mult.mobile.ui.fragment.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class HelpSubscriptionCancelTwoFragment : BaseFragment(R.layout.fragment_help_subscription_cancel_two), HelpSubscriptionCancelTwoView {
    companion object {
        fun newInstance() = HelpSubscriptionCancelTwoFragment()
    }

    @InjectPresenter
    lateinit var presenter: HelpSubscriptionCancelTwoPresenter

    private val viewBinding: FragmentHelpSubscriptionCancelTwoBinding by viewBinding(
        FragmentHelpSubscriptionCancelTwoBinding::bind)

    /**
     * Tries the store app's market scheme with this package name first, and falls back to the web
     * store page only when no activity handles that intent. If the fragment has no activity,
     * nothing opens.
     */
    override fun goToPlay() {
        activity?.packageName?.let {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$it")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$it")))
            }
        }
    }

    /**
     * Casts the host to MainActivity, so the fragment must be attached to one; any other host
     * makes the cast throw.
     */
    override fun init() {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clicks on the to-play button go to the presenter
        val toPlayButton: View = viewBinding.secondButton
        toPlayButton.clicks().subscribe { presenter.goToPlay() }
        // Clicks on the feedback button go to the presenter
        val feedbackButton: View = viewBinding.firstButton
        feedbackButton.clicks().subscribe { presenter.feedback() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * setHasOptionsMenu is what lets onOptionsItemSelected receive the toolbar home click handled
     * above.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * firstText holds the answer and secondText the caption, while firstButton is feedback and
     * secondButton the store button, matching the click wiring in init.
     */
    override fun setAnswerText(answerText: String) {
        viewBinding.firstText.text = answerText
    }

    override fun setCaption(text: String) {
        viewBinding.secondText.text = text
    }

    override fun setFeedbackButtonText(feedback: String) {
        viewBinding.firstButton.text = feedback
    }

    override fun setTitle(title: String) {
        (activity as MainActivity).supportActionBar?.title = title
    }

    override fun setToPlayButtonText(play: String) {
        viewBinding.secondButton.text = play
    }
}
