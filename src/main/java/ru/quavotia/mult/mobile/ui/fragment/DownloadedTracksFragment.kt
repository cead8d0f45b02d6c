/*
 * Shows the downloaded tracks of one title as a list, as a Moxy view driven by
 * DownloadedTracksPresenter, which is built from the "movieTitle" argument that newInstance puts
 * in the bundle. The presenter calls back into init, updateList and updateListItem to set up and
 * refresh the RecyclerView, whose adapter is built on the presenter's subscriptions. It also opens
 * and closes two dialogs, one to pick a sort order and one to confirm a delete, and keeps each so
 * the matching hide call can dismiss it. The choices made in those dialogs and the three ways back
 * (toolbar home, the image, the back key) all go to the presenter or its router.
 */
package ru.quavotia.mult.mobile.ui.fragment

import ru.quavotia.mult.common.extension.dpToPx
import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentDownloadedTracksBinding
import ru.quavotia.mult.mobile.presenter.DownloadedTracksPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.DownloadedTracksView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.ui.BackButtonListener
import ru.quavotia.mult.mobile.ui.adapter.TracksRVAdapter
import unnamed.SpacingItemDecoration as SpacingDecoration
import ru.quavotia.mult.common.extension.isScreenLarge as isTabletLayout
import by.kirich1409.viewbindingdelegate.viewBinding

class DownloadedTracksFragment : BaseFragment(R.layout.fragment_downloaded_tracks),
    DownloadedTracksView, BackButtonListener {

    /**
     * Binds to the fragment's existing view through FragmentDownloadedTracksBinding::bind, so it
     * can be read only while that view exists.
     */
    private val viewBinding: FragmentDownloadedTracksBinding by viewBinding(FragmentDownloadedTracksBinding::bind)

    /**
     * requireArguments() and the !! throw if the fragment was not made through newInstance, the
     * path that stores "movieTitle"; the presenter gets its dependencies injected before it is
     * used.
     */
    private val presenter by moxyPresenter {
        DownloadedTracksPresenter(requireArguments().getString("movieTitle")!!).also {
            App.instance.appComponent.inject(it)
        }
    }

    /**
     * Set in init, so updateList and updateListItem throw UninitializedPropertyAccessException if
     * the presenter calls them before init.
     */
    private lateinit var adapter: TracksRVAdapter

    private var sortDialog: AlertDialog? = null
    private var deleteConfirmDialog: AlertDialog? = null

    /**
     * Holds the checked radio item while the sort dialog is open: 0 is the default order, 1 is by
     * number. It reaches the presenter only when OK is pressed.
     */
    private var selectedSortIndex = 0

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Going through viewState rather than calling initList directly lets Moxy deliver the
        // command to whichever view is attached.
        presenter.viewState.initList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // верхнее меню
        setHasOptionsMenu(true)
    }

    override fun init() {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)

        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Tapping this image leaves the screen, the same as the back key or the toolbar home
        // button.
        viewBinding.image.clicks().subscribe {
            presenter.router.exit()
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // The guard keeps a second spacing decoration off the RecyclerView when init runs again on
        // it, which would double the 8 dp gaps.
        if (viewBinding.recyclerView.itemDecorationCount == 0) {
            viewBinding.recyclerView.addItemDecoration(
                SpacingDecoration(
                    requireActivity().dpToPx(8).toInt(),
                    false
                )
            )
        }

        // The adapter is given the presenter's subscriptions object and has its own dependencies
        // injected before it is attached to the list.
        adapter = TracksRVAdapter(presenter.subscriptions)
        App.instance.appComponent.inject(adapter)

        viewBinding.recyclerView.adapter = adapter
    }

    override fun initList() {
        activity?.isTabletLayout()
    }

    override fun showDownloadDeleteConfirmation(strings: StringHolder) {
        // Kept so hideDownloadDeleteConfirmation can dismiss it. Both Cancel and a cancel by back
        // or outside tap report deleteCancelled, so the presenter sees one event for either.
        deleteConfirmDialog = AlertDialog.Builder(activity)
            .setMessage(strings.delete_downloaded_confirm)
            .setPositiveButton(strings.delete_downloaded_confirm_ok) { _, _ ->
                presenter.deleteConfirmed()
            }
            .setNegativeButton(strings.delete_downloaded_confirm_cancel) { _, _ ->
                presenter.deleteCancelled()
            }
            .setOnCancelListener {
                presenter.deleteCancelled()
            }
            .show()
    }

    override fun hideDownloadDeleteConfirmation() {
        deleteConfirmDialog?.dismiss()
    }

    override fun showSortSelection(selectedSort: String, strings: StringHolder) {
        val sortArray = arrayOf(
            strings.downloaded_sort_default,
            strings.downloaded_sort_by_number
        )

        // Turns the presenter's sort key into a radio index: "by_number" gives 1, while the empty
        // key and any unknown key give 0, so "by_date" would open with the default item checked.
        selectedSortIndex = when (selectedSort) {
            "" -> 0
            "by_number" -> 1
            else -> 0
        }

        // activity!! throws if the fragment is detached. Tapping an item only updates
        // selectedSortIndex; OK sends it with sortConfirmed, and a cancel by back or outside tap
        // sends sortCancelled instead.
        sortDialog = AlertDialog.Builder(activity!!)
            .setSingleChoiceItems(sortArray, selectedSortIndex) { _, which ->
                selectedSortIndex = which
            }
            .setPositiveButton(strings.ok) { _, _ ->
                presenter.sortConfirmed(selectedSortIndex)
            }
            .setOnCancelListener {
                presenter.sortCancelled()
            }
            .show()
    }

    override fun closeSortSelection() {
        sortDialog?.dismiss()
    }

    override fun updateList(needAnimation: Boolean) {
        // scheduleLayoutAnimation only marks the animation for the next layout pass, which the
        // full notifyDataSetChanged below then triggers.
        if (needAnimation) viewBinding.recyclerView.scheduleLayoutAnimation()
        adapter.notifyDataSetChanged()
    }

    override fun updateListItem(index: Int) {
        // Rebinds only the row at adapter position index and leaves the other rows and the scroll
        // position as they are.
        adapter.notifyItemChanged(index)
    }

    override fun setTitle(title: String) {
        viewBinding.toolbar.title = title
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    /*
     * МЕНЮ В ТУЛБАРЕ
     * */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow turned on in init; any other item goes to the default
        // handling.
        if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * albumTitle is stored under "movieTitle", the key the presenter factory above reads back.
         */
        fun newInstance(albumTitle: String) = DownloadedTracksFragment().apply {
            arguments = Bundle().apply { putString("movieTitle", albumTitle) }
        }
    }
}
