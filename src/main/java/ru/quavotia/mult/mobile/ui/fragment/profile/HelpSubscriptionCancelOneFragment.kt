/*
 * Subscription-cancel survey screen: a caption, four radio options and a confirm button, all
 * labelled by the presenter through the setters. Tapping the button sends the label of the chosen
 * option to presenter.onButtonClick. The presenter's replies come back through showMessage as
 * short toasts. init must run after the view is bound, because it installs the toolbar and
 * subscribes to the button.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import com.jakewharton.rxbinding4.view.clicks
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentHelpSubscriptionCancelOneBinding
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelOnePresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.profile.HelpSubscriptionCancelOneView
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment as BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class HelpSubscriptionCancelOneFragment : BaseMvpFragment(R.layout.fragment_help_subscription_cancel_one),
    HelpSubscriptionCancelOneView {

    companion object {
        fun newInstance() = HelpSubscriptionCancelOneFragment()
    }

    @InjectPresenter
    lateinit var presenter: HelpSubscriptionCancelOnePresenter
    private val viewBinding by viewBinding(FragmentHelpSubscriptionCancelOneBinding::bind)

    override fun init() {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The button forwards clicks to an observer, only on the main thread
        val button = viewBinding.button
        button.clicks().subscribe {
            // Options are checked in the fixed order one to four and the first checked one wins.
            // If none is checked, checked is null and the presenter receives null.
            val checked = listOf(viewBinding.radioOne, viewBinding.radioTwo, viewBinding.radioThree, viewBinding.radioFour).firstOrNull { it.isChecked }
            // The presenter receives the option's displayed label, whatever the matching
            // setOption…Text call last set, and not an index; the CharSequence is turned into a
            // String.
            presenter.onButtonClick(checked?.text?.toString())
        }
    }

    /**
     * Up is consumed and exits through the router; other items fall through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this flag the Up arrow is never dispatched to this fragment.
        setHasOptionsMenu(true)
    }

    override fun setButtonText(title: String) {
        viewBinding.button.text = title
    }

    override fun setCaption(title: String) {
        viewBinding.textView.text = title
    }

    override fun setOptionFourText(title: String) {
        viewBinding.radioFour.text = title
    }

    override fun setOptionOneText(title: String) {
        viewBinding.radioOne.text = title
    }

    override fun setOptionThreeText(title: String) {
        viewBinding.radioThree.text = title
    }

    override fun setOptionTwoText(title: String) {
        viewBinding.radioTwo.text = title
    }

    override fun setTitle(title: String) {
        (activity as MainActivity).supportActionBar?.title = title
    }

    override fun showMessage(message: String) {
        // activity?.apply skips the toast when the fragment is detached, so a late reply from the
        // presenter is dropped instead of failing.
        activity?.apply { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }
}
