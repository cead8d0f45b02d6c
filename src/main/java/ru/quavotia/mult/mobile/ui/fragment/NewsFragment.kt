/*
 * Shows the news list screen: init puts the fragment's toolbar in place as the host MainActivity's
 * action bar, builds the list adapter from the presenter's refreshRelay and attaches it to a
 * vertical RecyclerView. After that, the presenter drives the screen through the NewsView methods:
 * loading visibility, opening links and list refreshes. The toolbar's up arrow and the system back
 * both leave the screen through the presenter's router. init reads viewBinding, so it only works
 * once the fragment's view exists.
 */
package ru.quavotia.mult.mobile.ui.fragment

import ru.quavotia.mult.common.extension.dpToPx
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentNewsBinding
import ru.quavotia.mult.mobile.presenter.NewsPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.NewsView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.ui.BackButtonListener
import ru.quavotia.mult.mobile.ui.adapter.NewsRVAdapter as NewsAdapter
import unnamed.openUrl
import unnamed.SpacingItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding

class NewsFragment : BaseFragment(R.layout.fragment_news), NewsView, BackButtonListener {

    companion object {
        fun newInstance() = NewsFragment()
    }

    @InjectPresenter
    lateinit var presenter: NewsPresenter

    lateinit var adapter: NewsAdapter
    override var bottomNavigationVisible = true

    /**
     * The delegate binds to the fragment's current view, so it cannot be read before onViewCreated
     * or after the view is destroyed.
     */
    val viewBinding: FragmentNewsBinding by viewBinding(FragmentNewsBinding::bind)


    /**
     * Every cast to MainActivity throws ClassCastException if this fragment is hosted by another
     * activity.
     */
    override fun init(translates: StringHolder) {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as MainActivity).supportActionBar?.title = translates.news

        // adapter is lateinit, so updateList called before this line throws
        // UninitializedPropertyAccessException.
        adapter = NewsAdapter(presenter.refreshRelay)

        // activity!! throws a NullPointerException if the fragment is not attached when init runs.
        viewBinding.newsList.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        // Spacing of 8 dp is converted to pixels and truncated to an Int.
        viewBinding.newsList.addItemDecoration(SpacingItemDecoration(requireActivity().dpToPx(8).toInt(), false))
        (viewBinding.newsList.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        viewBinding.newsList.adapter = adapter
    }

    override fun showLoading() {
        viewBinding.contentLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBinding.contentLayout.visibility = View.GONE
    }

    /**
     * The up arrow enabled in init arrives here as android.R.id.home and takes the same exit path
     * as the system back; returning true marks the click as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, the fragment is not asked to handle menu items, so the up arrow would not
        // reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun goToExternal(link: String) {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let { it.openUrl(link) }
    }

    /**
     * When animate is true, the layout animation only runs on the next layout pass, which the full
     * notifyDataSetChanged below triggers; every item is rebound, with no per-item diff.
     */
    override fun updateList(animate: Boolean) {
        if (animate) { viewBinding.newsList.scheduleLayoutAnimation()}
        adapter.notifyDataSetChanged()
    }
}
