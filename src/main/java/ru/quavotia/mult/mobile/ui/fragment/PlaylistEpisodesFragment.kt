/*
 * Shows the episodes of one playlist as a grid, driven by its presenter through the view methods.
 * The presenter calls init first, which installs the toolbar and keeps the strings that later
 * dialogs and toasts read. It then calls initList, which builds the grid over the presenter's
 * streams list. updateList and updateListItem only notify the adapter about changes in that list,
 * and deleting an item is confirmed through an alert whose every outcome reports back to the
 * presenter.
 */
package ru.quavotia.mult.mobile.ui.fragment

import ru.quavotia.mult.model.entity.EpisodesPlaylist
import androidx.core.os.bundleOf
import ru.quavotia.mult.common.extension.dpToPx
import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentPlaylistEpisodesBinding
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.PlaylistEpisodesView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.mobile.ui.adapter.EpisodesRVAdapter as ImageLoaderHolder
import ru.quavotia.mult.ui.BackButtonListener
import unnamed.SpacingItemDecoration as SpacingDecoration
import by.kirich1409.viewbindingdelegate.viewBinding as fragmentViewBinding
import ru.quavotia.mult.common.extension.isLandscape
import ru.quavotia.mult.common.extension.isScreenLarge as isTablet

class PlaylistEpisodesFragment : BaseFragment(R.layout.fragment_playlist_episodes), BackButtonListener, PlaylistEpisodesView {

    companion object {
        fun newInstance(playlist: EpisodesPlaylist) = PlaylistEpisodesFragment().apply {
            arguments = bundleOf("playlist" to playlist)
        }
    }

    @InjectPresenter lateinit var presenter: PlaylistEpisodesPresenter

    private val viewBinding: FragmentPlaylistEpisodesBinding by fragmentViewBinding(FragmentPlaylistEpisodesBinding::bind)

    /**
     * Set in init; showDeleteConfirmation and showNoNetworkMessage throw if they run before it.
     */
    private lateinit var stringHolder: StringHolder
    private lateinit var adapter: ImageLoaderHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, the toolbar's up arrow never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    /**
     * Makes the toolbar the activity's action bar with an up arrow, which setTitle writes to
     * afterwards. Assumes the host is MainActivity.
     */
    override fun init(strings: StringHolder) {

        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        this.stringHolder = strings
        viewBinding.textView.text = strings.my_episodes_empty_caption
    }

    override fun hideEmptyCaption() {
        viewBinding.linearLayout.visibility = View.GONE
    }

    override fun showEmptyCaption() {
        viewBinding.linearLayout.visibility = View.VISIBLE
    }

    override fun setTitle(title: String) {
        (activity as MainActivity).supportActionBar?.title = title
    }

    /**
     * The layout animation is only scheduled here, so it plays on the layout pass that the
     * following notify triggers.
     */
    override fun updateList(withAnimation: Boolean) {
        if (withAnimation) viewBinding.recyclerView.scheduleLayoutAnimation()
        adapter.notifyDataSetChanged()
    }

    /**
     * Replaced on every showDeleteConfirmation call, so hideDeleteConfirmation dismisses only the
     * most recent alert.
     */
    private lateinit var deleteConfirmationDialog: AlertDialog
    override fun showDeleteConfirmation() {
        // Each way out reports one answer: the positive button reports true, and both the negative
        // button and a cancel by back press or outside touch report false.
        deleteConfirmationDialog = AlertDialog.Builder(activity)
            .setMessage(stringHolder.delete_from_playlist_confirm)
            .setPositiveButton(stringHolder.delete_from_playlist_confirm_ok) { _, _ ->
                presenter.onBookmarkDeleteResolved(true)
            }
            .setNegativeButton(stringHolder.delete_from_playlist_confirm_cancel) { _, _ ->
                presenter.onBookmarkDeleteResolved(false)
            }
            .setOnCancelListener {
                presenter.onBookmarkDeleteResolved(false)
            }
            .show()
    }

    override fun hideDeleteConfirmation() {
        // Guards the case where no alert has been shown yet, in which the lateinit access would
        // throw.
        if (::deleteConfirmationDialog.isInitialized) {
            deleteConfirmationDialog.dismiss()
        }
    }

    override fun updateListItem(position: Int) {
        adapter.notifyItemChanged(position)
    }

    override fun showNoNetworkMessage() {
        Toast.makeText(activity, stringHolder.no_network, Toast.LENGTH_SHORT).show()
    }

    override fun initList() {
        // Phone portrait gives 2 columns, phone landscape 4, tablet portrait 3 and tablet
        // landscape 5.
        val columnCount = if ((activity?.isTablet() == true)) 3 else 2

        val updatedCount =
            if ((activity?.isLandscape() == true))
                columnCount + 2
            else
                columnCount

        val layoutManager = GridLayoutManager(activity!!, updatedCount)
        viewBinding.recyclerView.layoutManager = layoutManager

        // initList runs again on each configuration change against the same RecyclerView, so
        // without this check every run would add another 8 dp spacing decoration.
        if (viewBinding.recyclerView.itemDecorationCount == 0) {
            viewBinding.recyclerView.addItemDecoration(
                SpacingDecoration(
                    (requireActivity().dpToPx(8)).toInt(),
                    false
                )
            )
        }

        // Change animations are switched off so updateListItem redraws an item in place without a
        // cross-fade.
        val anim = viewBinding.recyclerView.itemAnimator
        (anim as SimpleItemAnimator).supportsChangeAnimations = false

        // A new adapter is built on each call, but over the presenter's streams list, so
        // rebuilding the grid keeps the same data.
        adapter = ImageLoaderHolder(
            presenter.streams,
            null
        )
        adapter.imageLoader = App.instance.appComponent.imageLoaderProvider.get()
        viewBinding.recyclerView.adapter = adapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the grid through the view state so the column count follows the new
        // orientation.
        presenter.viewState.initList()
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }
}
