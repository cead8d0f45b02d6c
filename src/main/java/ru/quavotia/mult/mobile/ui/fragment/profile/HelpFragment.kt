/*
 * Help menu of five tappable rows, each forwarding taps to its own presenter handler: FAQ,
 * feedback, improvement feedback, problem feedback and subscription cancel. The presenter supplies
 * the screen title and each row's caption through the setters. Rows and text views are matched by
 * ordinal name, so a caption lands in the row whose action it labels. init must run after the view
 * is bound, because it reads the binding for the toolbar and every row.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import com.jakewharton.rxbinding4.view.clicks
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentHelpBinding
import ru.quavotia.mult.mobile.presenter.profile.HelpPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.profile.HelpView
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment as BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class HelpFragment : BaseMvpFragment(R.layout.fragment_help), HelpView {

    @InjectPresenter
    lateinit var presenter: HelpPresenter
    private val viewBinding by viewBinding(FragmentHelpBinding::bind)

    override fun init() {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each item gets a click listener that forwards clicks to an observer, only on the main thread
        val firstLayout = viewBinding.firstLayout
        // Mapping by ordinal: first is FAQ, second is feedback, third is improvement, fourth is
        // problem and fifth is subscription cancel; the text setters below follow the same
        // numbering.
        firstLayout.clicks().subscribe { presenter.onFaqClick() }

        val secondLayout = viewBinding.secondLayout
        secondLayout.clicks().subscribe { presenter.onFeedbackClick() }

        val thirdLayout = viewBinding.thirdLayout
        thirdLayout.clicks().subscribe { presenter.onFeedbackImprovementClick() }

        val fourthLayout = viewBinding.fourthLayout
        fourthLayout.clicks().subscribe { presenter.onFeedbackProblemClick() }

        val fifthLayout = viewBinding.fifthLayout
        fifthLayout.clicks().subscribe { presenter.onSubscriptionCancelClick() }
    }

    /**
     * The Up arrow is consumed here and leaves through the router; any other item goes to the
     * default handling.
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
        // Needed so the activity dispatches the Up arrow to this fragment.
        setHasOptionsMenu(true)
    }

    override fun setFaqTitle(title: String) {
        viewBinding.firstText.text = title
    }

    /**
     * Each setter pairs with the row of the same ordinal, for example setFeedbackImprovementTitle
     * with thirdText and thirdLayout.
     */
    override fun setFeedbackImprovementTitle(title: String) {
        viewBinding.thirdText.text = title
    }

    override fun setFeedbackProblemTitle(title: String) {
        viewBinding.fourthText.text = title
    }

    override fun setFeedbackTitle(title: String) {
        viewBinding.secondText.text = title
    }

    override fun setSubscriptionCancelTitle(title: String) {
        viewBinding.fifthText.text = title
    }

    override fun setTitle(title: String) {
        (activity as MainActivity).supportActionBar?.title = title
    }
}
