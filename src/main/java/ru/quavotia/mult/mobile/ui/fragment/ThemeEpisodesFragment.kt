/*
 * Shows one theme's episodes in a grid and carries out the view commands sent by
 * ThemeEpisodesPresenter. init must run before initList, because initList attaches the adapter
 * that init builds, and showNoNetworkMessage reads the strings that init stores. When scrolling
 * nears the end, the presenter's loadPage is asked for the next page, and updateList then
 * refreshes the grid and allows the next request. initList runs again on every configuration
 * change, so the column count follows the screen.
 */
package ru.quavotia.mult.mobile.ui.fragment

import ru.quavotia.mult.common.extension.dpToPx
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentEpisodesBinding
import ru.quavotia.mult.mobile.presenter.ThemeEpisodesPresenter
import ru.quavotia.mult.mobile.view.ThemeEpisodesView
import ru.quavotia.mult.model.i18n.StringHolder
import androidx.recyclerview.widget.SimpleItemAnimator as AnimatorHolder
import ru.quavotia.mult.App
import ru.quavotia.mult.ui.EndlessScroll as EndlessScrollListener
import ru.quavotia.mult.mobile.ui.adapter.EpisodesRVAdapter as EpisodesListAdapter
import unnamed.SpacingItemDecoration as GridSpacingDecoration
import ru.quavotia.mult.common.extension.isLandscape
import ru.quavotia.mult.common.extension.isScreenLarge as isTablet
import by.kirich1409.viewbindingdelegate.viewBinding

class ThemeEpisodesFragment : MvpAppCompatFragment(R.layout.fragment_episodes), ThemeEpisodesView {
    @InjectPresenter
    lateinit var presenter: ThemeEpisodesPresenter

    lateinit var stringHolder: StringHolder
    lateinit var endlessScroll: EndlessScrollListener
    lateinit var adapter: EpisodesListAdapter
    val viewBinding: FragmentEpisodesBinding by viewBinding(FragmentEpisodesBinding::bind)

    override fun showLoading() {
        viewBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBinding.progressBar.visibility = View.GONE
    }

    override fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun showNoNetworkMessage() {
        Toast.makeText(activity, stringHolder.no_network, Toast.LENGTH_SHORT).show()
    }

    override fun init(stringHolder: StringHolder) {
        this.stringHolder = stringHolder
        // The adapter is given the presenter's themeLoader, and the notify calls below refresh
        // what it shows. Its image loader is set right after construction, before initList
        // attaches it.
        adapter = EpisodesListAdapter(presenter.themeLoader, null)
        adapter.imageLoader = App.instance.appComponent.imageLoaderProvider.get()
    }

    override fun initList() {
        // Phones get two columns and tablets three; tablets in landscape get five (3 + 2).
        var spanCount = if (activity?.isTablet() == true) 3 else 2
        if (activity?.let { it.isTablet() && it.isLandscape() } == true) spanCount += 2
        val layoutManager = GridLayoutManager(activity!!, spanCount)
        viewBinding.recyclerView.layoutManager = layoutManager
        // initList runs again after each configuration change, and the count check stops the 8 dp
        // spacing from being added a second time.
        if (viewBinding.recyclerView.itemDecorationCount == 0) {
            viewBinding.recyclerView.addItemDecoration(
                GridSpacingDecoration(
                    requireActivity().dpToPx(
                        8
                    ).toInt(),
                    false
                )
            )
        }
        (viewBinding.recyclerView.itemAnimator as AnimatorHolder).supportsChangeAnimations = false
        // Removes the previous endless-scroll listener before a new one is made, so two listeners
        // cannot both request pages.
        viewBinding.recyclerView.clearOnScrollListeners()
        endlessScroll = EndlessScrollListener(viewBinding.recyclerView, layoutManager)
        viewBinding.recyclerView.adapter = adapter
        // Each request asks the presenter for the page after its current one.
        endlessScroll.onLoadMore.subscribe { presenter.loadPage(presenter.page + 1, true) }
    }

    override fun updateList(scrollToTop: Boolean) {
        if (scrollToTop) {
            // Replays the layout animation set in onViewCreated when the list starts again from
            // the top.
            viewBinding.recyclerView.scheduleLayoutAnimation()
        }
        // Clears the loading flag so the scroll listener may request another page.
        endlessScroll.setLoading(false)
        adapter.notifyDataSetChanged()
    }

    override fun updateListItem(position: Int) {
        adapter.notifyItemChanged(position)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Sends initList through the view state instead of calling it directly, so the command
        // reaches the view by the same route as the presenter's own commands.
        presenter.viewState.initList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation)
        viewBinding.recyclerView.layoutAnimation = controller
    }

    companion object
}
