/*
 * Shows one FAQ entry: a question, its answer and a title in the host activity's action bar. The
 * Faq given to newInstance travels in the argument bundle under the key "faq". The Moxy-injected
 * presenter fills the screen through the FaqAnswerView callbacks and owns the router used for both
 * back and Up navigation. init has to install the toolbar as the support action bar before
 * setTitle can reach it, because setTitle writes through supportActionBar, which stays null until
 * then.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentFaqAnswerBinding
import ru.quavotia.mult.mobile.presenter.FaqAnswerPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.FaqAnswerView
import ru.quavotia.mult.model.entity.Faq
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment as BaseMvpFragment
import ru.quavotia.mult.ui.BackButtonListener
import unnamed.isHtml
import by.kirich1409.viewbindingdelegate.viewBinding

class FaqAnswerFragment : BaseMvpFragment(R.layout.fragment_faq_answer), BackButtonListener, FaqAnswerView {

    companion object {
        /**
         * bundleOf accepts only types a Bundle can hold, such as Parcelable or Serializable, so
         * Faq must be one of them or this throws IllegalArgumentException.
         */
        fun newInstance(faq: Faq) = FaqAnswerFragment().apply {
            arguments = bundleOf("faq" to faq)
        }
    }

    @InjectPresenter
    lateinit var presenter: FaqAnswerPresenter
    private val viewBinding by viewBinding(FragmentFaqAnswerBinding::bind)

    /**
     * Hardware back and the toolbar Up arrow both end in router.exit, so the two leave the screen
     * the same way.
     */
    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun hideLoading() {
        viewBinding.container.isVisible = false
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity; holder
     * is not read here.
     */
    override fun init(holder: StringHolder) {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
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
        // Without this flag the activity does not dispatch menu items to this fragment, so the Up
        // arrow would never reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun setAnswer(answer: String) {
        // When isHtml reports markup, Html.fromHtml parses the tags in compact mode, with block
        // elements separated by single line breaks; otherwise the string is shown verbatim, tags
        // included.
        if (answer.isHtml()) {
            viewBinding.questionView.text = Html.fromHtml(answer, Html.FROM_HTML_MODE_COMPACT)
        } else {
            viewBinding.questionView.text = answer
        }
    }

    override fun setQuestion(question: String) {
        viewBinding.answerView.text = question
    }

    override fun setTitle(title: String) {
        (activity as MainActivity).supportActionBar?.title = title
    }

    override fun showLoading() {
        viewBinding.container.isVisible = true
    }
}
