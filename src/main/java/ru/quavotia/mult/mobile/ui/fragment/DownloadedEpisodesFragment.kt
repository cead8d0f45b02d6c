/*
 * Shows a movie's downloaded episodes in a grid, with confirmation dialogs for deleting a download
 * or a bookmark and a dialog to choose the sort order. The presenter calls init with a
 * StringHolder and then initList; every dialog reads its texts from that holder, so init must run
 * first. Dialog buttons and cancels report back through presenter callbacks, and the presenter
 * closes the dialogs again through the hide and close methods. A configuration change rebuilds the
 * grid so the column count fits the new orientation.
 */
package ru.quavotia.mult.mobile.ui.fragment

import ru.quavotia.mult.common.extension.dpToPx
import com.jakewharton.rxbinding4.view.clicks
import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import moxy.presenter.InjectPresenter

import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentDownloadedEpisodesBinding
import ru.quavotia.mult.mobile.presenter.DownloadedEpisodesPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.DownloadedEpisodesView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader

import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.adapter.EpisodesRVAdapter
import ru.quavotia.mult.ui.BackButtonListener
import unnamed.SpacingItemDecoration
import ru.quavotia.mult.common.extension.isLandscape
import ru.quavotia.mult.common.extension.isScreenLarge as isTablet
import by.kirich1409.viewbindingdelegate.viewBinding

class DownloadedEpisodesFragment : BaseFragment(R.layout.fragment_downloaded_episodes), DownloadedEpisodesView, BackButtonListener {

    @Suppress("unused")
    @InjectPresenter
    lateinit var presenter: DownloadedEpisodesPresenter

    private val viewBinding: FragmentDownloadedEpisodesBinding by viewBinding(FragmentDownloadedEpisodesBinding::bind)
    private lateinit var stringHolder: StringHolder
    /**
     * Created in initList; updateList or updateListItem before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: EpisodesRVAdapter
    /**
     * The dialogs are kept so the hide and close methods can dismiss them; while they are null
     * those calls do nothing.
     */
    private var downloadDeleteDialog: AlertDialog? = null
    private var bookmarkDeleteDialog: AlertDialog? = null
    private var sortDialog: AlertDialog? = null
    /**
     * 0 means "default" and 1 means "by_number"; it changes as the user picks in the sort dialog
     * and is read only when OK is pressed.
     */
    private var selectedSortIndex: Int = 0

    companion object {
        fun newInstance(movieTitle: String) = DownloadedEpisodesFragment().apply {
            // The "movieTitle" key must match the one the presenter binder reads.
            arguments = Bundle().apply { putString("movieTitle", movieTitle) }
        }
    }

    override fun init(stringHolder: StringHolder) {
        this.stringHolder = stringHolder
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // the binding's one image view is the sort button
        val sortButton: View = viewBinding.emptyStateImage
        sortButton.clicks().subscribe { presenter.callSortSelection() }
    }

    override fun setTitle(text: String) {
        viewBinding.toolbar.title = text
    }

    override fun initList() {
        val episodesHolder = presenter.episodesHolder
        // The adapter reads from the presenter's episodesHolder, so the fragment keeps no copy of
        // the list.
        adapter = EpisodesRVAdapter(episodesHolder, null)
        App.instance.appComponent.inject(adapter)
        // Tablet landscape gives 5 columns, tablet portrait 3, phone landscape 4 and phone
        // portrait 2; for example, turning a phone sideways goes from 2 to 4.
        val columns = if (activity?.isTablet() == true) {
            if (activity?.isLandscape() == true) {
                5
            } else {
                3
            }
        } else {
            if (activity?.isLandscape() == true) {
                4
            } else {
                2
            }
        }
        // activity!! throws if the fragment is detached when this runs.
        viewBinding.episodesList.layoutManager = GridLayoutManager(activity!!, columns)
        // initList runs again on every configuration change, and this guard keeps a second 8 dp
        // spacing decoration from being added on top of the first.
        if (viewBinding.episodesList.itemDecorationCount == 0) {
            viewBinding.episodesList.addItemDecoration(SpacingItemDecoration(requireActivity().dpToPx(8).toInt(), false))
        }
        viewBinding.episodesList.adapter = adapter
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs initList again so the grid picks up the column count for the new orientation.
        presenter.viewState.initList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun updateList(animate: Boolean) {
        if (animate) {
            // The layout animation is scheduled before the data refresh so the redraw after
            // notifyDataSetChanged plays it.
            viewBinding.episodesList.scheduleLayoutAnimation()
        }
        adapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            presenter.router.exit()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun showDownloadDeleteConfirmation() {
        downloadDeleteDialog = AlertDialog.Builder(activity)
            .setMessage(stringHolder.delete_downloaded_confirm)
            .setPositiveButton(stringHolder.delete_downloaded_confirm_ok) { _, _ ->
                presenter.callDeleteEpisodeConfirmed()
                // OK reports the confirmation and then the dismissal; the negative button and a
                // cancel report only the dismissal. dismiss() from hideDownloadDeleteConfirmation
                // does not fire the cancel listener, so it reports nothing.
                presenter.callDeleteEpisodeDidDismiss()
            }
            .setNegativeButton(stringHolder.delete_downloaded_confirm_cancel) { _, _ ->
                presenter.callDeleteEpisodeDidDismiss()
            }
            .setOnCancelListener {
                presenter.callDeleteEpisodeDidDismiss()
            }
            .show()
    }

    override fun hideDownloadDeleteConfirmation() {
        downloadDeleteDialog?.dismiss()
    }

    override fun showBookmarkDeleteConfirmation() {
        // Here OK calls only callDeleteBookmarkConfirmed; callDeleteBookmarkDidDismiss comes only
        // from the negative button or a cancel.
        bookmarkDeleteDialog = AlertDialog.Builder(activity)
            .setMessage(stringHolder.delete_episode_bookmark_confirm)
            .setPositiveButton(stringHolder.delete_episode_bookmark_confirm_ok) { _, _ ->
                presenter.callDeleteBookmarkConfirmed()
            }
            .setNegativeButton(stringHolder.delete_episode_bookmark_confirm_cancel) { _, _ ->
                presenter.callDeleteBookmarkDidDismiss()
            }
            .setOnCancelListener {
                presenter.callDeleteBookmarkDidDismiss()
            }
            .show()
    }

    override fun hideBookmarkDeleteConfirmation() {
        bookmarkDeleteDialog?.dismiss()
    }

    override fun showSortSelection(value: String) {
        val options = arrayOf<CharSequence>(
            stringHolder.downloaded_sort_default,
            stringHolder.downloaded_sort_by_number
        )
        // "by_number" preselects index 1, and any other value, the empty string included,
        // preselects 0.
        selectedSortIndex = if (value != "" && value == "by_number") {
            1
        } else {
            0
        }
        // Picking an item only updates selectedSortIndex. OK maps it back to "default" or
        // "by_number", and a cancel by back or an outside tap calls callCancelSortSelection. There
        // is no negative button.
        sortDialog = AlertDialog.Builder(activity!!)
            .setSingleChoiceItems(options, selectedSortIndex) { _, which ->
                selectedSortIndex = which
            }
            .setPositiveButton(stringHolder.ok) { _, _ ->
                presenter.callSortApplied(identifier = if (selectedSortIndex == 0) "default" else "by_number")
            }
            .setOnCancelListener {
                presenter.callCancelSortSelection()
            }
            .show()
    }

    override fun closeSortSelection() {
        sortDialog?.dismiss()
    }

    override fun updateListItem(index: Int) {
        // Rebinds only the row at index, which is cheaper than updateList's full refresh.
        adapter.notifyItemChanged(index)
    }

}
