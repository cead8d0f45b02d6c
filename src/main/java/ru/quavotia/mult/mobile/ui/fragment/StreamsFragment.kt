/*
 * Shows a vertical list of streams with loading and empty states, as the view for
 * StreamsPresenter, which moxy injects into the presenter field. init installs the toolbar and
 * captions and builds the adapter over the presenter's list presenter. A tap anywhere on the root
 * asks the presenter to reload. After that, the presenter drives what is shown through the show
 * and hide methods and the list update calls.
 */
package ru.quavotia.mult.mobile.ui.fragment

import ru.quavotia.mult.common.extension.dpToPx
import com.jakewharton.rxbinding4.view.clicks
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController

import androidx.recyclerview.widget.LinearLayoutManager

import moxy.presenter.InjectPresenter

import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentStreamsBinding
import ru.quavotia.mult.mobile.presenter.StreamsPresenter
import ru.quavotia.mult.mobile.view.StreamsView
import ru.quavotia.mult.model.i18n.StringHolder

import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment as BaseMvpFragment
import androidx.recyclerview.widget.SimpleItemAnimator as ListItemAnimator
import ru.quavotia.mult.mobile.ui.adapter.StreamsRVAdapter as PosterAdapter
import unnamed.SpacingItemDecoration
import androidx.appcompat.app.AppCompatActivity as SupportActivity
import by.kirich1409.viewbindingdelegate.viewBinding

class StreamsFragment : BaseMvpFragment(R.layout.fragment_streams),
        StreamsView {

    companion object {
        fun newInstance() = StreamsFragment()
    }

    /**
     * Set by moxy through StreamsFragment$$PresentersBinder.
     */
    @InjectPresenter
    internal lateinit var presenter: StreamsPresenter
    private val viewBinding: FragmentStreamsBinding by viewBinding(FragmentStreamsBinding::bind)
    /**
     * Created in init. updateList or updateListItem throws if it is called before init has run.
     */
    private lateinit var adapter: PosterAdapter

    override fun hideEmptyCaption() {
        viewBinding.relativeLayout.visibility = View.GONE
    }

    override fun hideLoading() {
        viewBinding.linearLayout.visibility = View.GONE
    }

    override fun init(holder: StringHolder) {
        (activity as SupportActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as SupportActivity).supportActionBar?.setTitle(holder.streams)
        viewBinding.textView.text = holder.content_is_not_available

        adapter = PosterAdapter(presenter.streamsListPresenter)
        val component = App.instance.appComponent
        adapter.imageLoader = component.imageLoaderProvider.get()

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        (viewBinding.recyclerView.itemAnimator as ListItemAnimator).supportsChangeAnimations = false
        // Adds 8 dp of spacing between items, converted to pixels for this screen.
        viewBinding.recyclerView.addItemDecoration(SpacingItemDecoration(requireActivity().dpToPx(8).toInt(), false))
        viewBinding.recyclerView.adapter = adapter

        val root = viewBinding.root
        // Any click on the root reloads the list, for example after an empty or failed load.
        root.clicks().subscribe {
            presenter.reloadList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fails if the presenter has not been injected yet.
        presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only loaded here; it runs only when updateList asks for it.
        val controller: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation)
        viewBinding.recyclerView.layoutAnimation = controller
    }

    override fun showEmptyCaption() {
        viewBinding.relativeLayout.visibility = View.VISIBLE
    }

    override fun showLoading() {
        viewBinding.linearLayout.visibility = View.VISIBLE
    }

    override fun updateList(scheduleAnimation: Boolean) {
        // Scheduling the animation before the data change makes the next layout pass animate the
        // rebuilt rows.
        if (scheduleAnimation) {
            viewBinding.recyclerView.scheduleLayoutAnimation()
        }
        adapter.notifyDataSetChanged()
    }

    override fun updateListItem(position: Int) {
        adapter.notifyItemChanged(position)
    }

}
