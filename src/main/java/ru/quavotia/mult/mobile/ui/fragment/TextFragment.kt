/*
 * Shows a title and a body text for TextPresenter; both arrive as arguments under the keys "title"
 * and "text". Text that isHtml flags as markup is rendered through Html.fromHtml in compact mode,
 * and all other text is shown as is. Loading state toggles an overlay inside this layout instead
 * of the activity's indicator. The up arrow and back both leave through the router.
 */
package ru.quavotia.mult.mobile.ui.fragment

import androidx.core.os.bundleOf
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentTextBinding
import ru.quavotia.mult.mobile.presenter.TextPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.TextView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.ui.BackButtonListener
import unnamed.isHtml

class TextFragment : BaseFragment(R.layout.fragment_text), BackButtonListener, TextView {

    companion object {
        /**
         * Any code that reads these arguments must use the same "title" and "text" keys.
         */
        fun newInstance(title: String, text: String) = TextFragment().apply {
            arguments = bundleOf("title" to title, "text" to text)
        }
    }

    @InjectPresenter
    lateinit var presenter: TextPresenter

    private val viewBinding: FragmentTextBinding by viewBinding(FragmentTextBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Required for the up arrow to reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The hard cast throws ClassCastException in any host other than MainActivity; the toolbar's
     * own title display is turned off.
     */
    override fun init(strings: StringHolder) {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun setTitle(text: String) {
        (activity as MainActivity).supportActionBar?.title = text
    }

    override fun setText(text: String) {
        // When isHtml reports markup, tags such as bold become styled spans; otherwise the raw
        // string is shown, tags included.
        if (text.isHtml()) {
            viewBinding.textView.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            viewBinding.textView.text = text
        }
    }

    override fun hideLoading() {
        // relativeLayout acts as the loading overlay: GONE hides it, and showLoading makes it
        // visible again.
        this.viewBinding.relativeLayout.visibility = View.GONE
    }

    override fun showLoading() {
        this.viewBinding.relativeLayout.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }
}
