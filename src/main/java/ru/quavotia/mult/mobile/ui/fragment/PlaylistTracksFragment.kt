/*
 * Shows the tracks of one playlist, which is passed as the "playlist" argument. BaseFragment
 * supplies the layout; init makes the toolbar the action bar, builds the adapter over
 * presenter.streams with an image loader and adds spacing once. The presenter then drives the
 * screen through view methods: list and item refreshes, the title, toasts, a delete confirmation
 * it can open and close, and a notification-permission request. The Up arrow and the back button
 * both exit through the presenter's router.
 */
package ru.quavotia.mult.mobile.ui.fragment

import ru.quavotia.mult.model.entity.TracksPlaylist
import androidx.core.os.bundleOf
import ru.quavotia.mult.common.extension.dpToPx
import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentPlaylistTracksBinding
import ru.quavotia.mult.mobile.presenter.PlaylistTracksPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.PlaylistTracksView
import ru.quavotia.mult.model.i18n.StringHolder
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import ru.quavotia.mult.ui.BackButtonListener
import ru.quavotia.mult.mobile.ui.adapter.TracksRVAdapter as PlaylistTracksAdapter
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment as PlaylistTracksFragmentBase
import unnamed.SpacingItemDecoration as SpacingDecoration
import by.kirich1409.viewbindingdelegate.viewBinding

class PlaylistTracksFragment : PlaylistTracksFragmentBase(R.layout.fragment_playlist_tracks),
    PlaylistTracksView, BackButtonListener {

    private val presenter by moxyPresenter {
        // requireNotNull throws when the fragment lacks a "playlist" argument, so newInstance is
        // the expected entry point.
        PlaylistTracksPresenter(requireNotNull(requireArguments().getParcelable<TracksPlaylist>("playlist")))
            .also { App.instance.appComponent.inject(it) }
    }

    /**
     * This binds to the view that BaseFragment inflated from fragment_playlist_tracks.
     */
    private val viewBinding by viewBinding(FragmentPlaylistTracksBinding::bind)

    /**
     * The launcher is registered in a field initializer because activity-result launchers must be
     * registered before the fragment reaches the created state. Its result callback is empty, so
     * the outcome is not acted on.
     */
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * init assigns this, so the list callbacks must not run before init.
     */
    private lateinit var adapter: PlaylistTracksAdapter
    /**
     * Only the most recent dialog is held, so that hideDeleteConfirmation can close it.
     */
    private var deleteConfirmDialog: AlertDialog? = null

    override fun init() {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The image loader is set before the adapter is attached, so the first bind already has
        // it.
        adapter = PlaylistTracksAdapter(presenter.streams)
        val component = App.instance.appComponent
        adapter.imageLoader = component.imageLoaderProvider.get()

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // This guard stops a repeated init on the same RecyclerView from stacking a second spacing
        // decoration.
        if (viewBinding.recyclerView.itemDecorationCount == 0) {
            viewBinding.recyclerView.addItemDecoration(
                SpacingDecoration(
                    requireActivity().dpToPx(8).toInt(),
                    false
                )
            )
        }
        viewBinding.recyclerView.adapter = adapter
    }

    override fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // The launch is skipped when the permission is already granted or the API level is
            // below 33.
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun setTitle(title: String) {
        viewBinding.toolbar.title = title
    }

    override fun updateListItem(position: Int) {
        adapter.notifyItemChanged(position)
    }

    override fun updateList(forceScheduleLayoutAnimation: Boolean) {
        // The layout animation is scheduled before the notify, so the reloaded rows play it.
        if (forceScheduleLayoutAnimation) {
            viewBinding.recyclerView.scheduleLayoutAnimation()
        }
        adapter.notifyDataSetChanged()
    }

    override fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun showDeleteConfirmation(stringHolder: StringHolder) {
        // The positive button reports true, while the negative button and a cancel by back press
        // or outside touch both report false.
        deleteConfirmDialog = AlertDialog.Builder(activity)
            .setMessage(stringHolder.delete_from_playlist_confirm)
            .setPositiveButton(
                stringHolder.delete_from_playlist_confirm_ok
            ) { _, _ -> presenter.onBookmarkDeleteResolved(true) }
            .setNegativeButton(
                stringHolder.delete_from_playlist_confirm_cancel
            ) { _, _ -> presenter.onBookmarkDeleteResolved(false) }
            .setOnCancelListener { presenter.onBookmarkDeleteResolved(false) }
            .show()
    }

    override fun hideDeleteConfirmation() {
        // dismiss() does not fire the cancel listener, so closing from here sends no
        // onBookmarkDeleteResolved call.
        deleteConfirmDialog?.dismiss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the Up arrow that init enables on the action bar.
        return if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, the fragment is not offered menu items, and the Up arrow would not reach
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    companion object {
        fun newInstance(playlist: TracksPlaylist) = PlaylistTracksFragment().apply {
            arguments = bundleOf("playlist" to playlist)
        }
    }
}
