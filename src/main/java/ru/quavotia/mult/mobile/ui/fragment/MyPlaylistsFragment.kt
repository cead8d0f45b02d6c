/*
 * Displays the user's playlists as two horizontal lists, one for episodes and one for tracks, with
 * a header caption, a no-network toast and a dialog to confirm deleting a playlist. Moxy supplies
 * a MyPlaylistsPresenter, which calls init with the localized strings. init stores those strings
 * for the toast and the dialog, builds both adapters from the presenter's listeners and sets up
 * the lists. After that, the view calls only switch visibility, set text or refresh adapters, and
 * the dialog buttons report back to the presenter.
 */
package ru.quavotia.mult.mobile.ui.fragment

import ru.quavotia.mult.common.extension.dpToPx
import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentMyPlaylistsBinding
import ru.quavotia.mult.mobile.presenter.MyPlaylistsPresenter
import ru.quavotia.mult.mobile.view.MyPlaylistsView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.mobile.ui.adapter.PlaylistsRVAdapter
import unnamed.SpacingItemDecoration as SpaceItemDecoration

class MyPlaylistsFragment: MvpAppCompatFragment(R.layout.fragment_my_playlists), MyPlaylistsView {
  @InjectPresenter
  lateinit var presenter: MyPlaylistsPresenter

  private val viewBinding: FragmentMyPlaylistsBinding by viewBinding(FragmentMyPlaylistsBinding::bind)

  /**
   * Assigned only in init. Both showNoNetworkMessage and showDeleteConfirmation read it, so
   * calling either before init throws.
   */
  private lateinit var stringHolder: StringHolder

  private lateinit var episodesAdapter: PlaylistsRVAdapter
  private lateinit var tracksAdapter: PlaylistsRVAdapter

  private var deleteConfirmDialog: AlertDialog? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_my_playlists, null)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    presenter
  }

  override fun setEpisodesLabel(text: String) {
    viewBinding.emptyText.text = text
  }

  override fun showEpisodes() {
    viewBinding.emptyText.visibility = View.VISIBLE
    viewBinding.playlistList.visibility = View.VISIBLE
  }

  /**
   * The list and its label are hidden together, and the adapter is rebound so its rows follow the
   * data while hidden.
   */
  override fun hideEpisodes() {
    viewBinding.playlistList.visibility = View.GONE
    viewBinding.emptyText.visibility = View.GONE
    episodesAdapter.notifyDataSetChanged()
  }

  /**
   * With fullRefresh the list replays its layout animation before every row is rebound. Otherwise
   * the rows are only rebound.
   */
  override fun updateEpisodesList(fullRefresh: Boolean) {
    if (fullRefresh) {
      viewBinding.playlistList.scheduleLayoutAnimation()
    }
    episodesAdapter.notifyDataSetChanged()
  }

  override fun updateEpisodesItem(index: Int) {
    episodesAdapter.notifyItemChanged(index)
  }

  override fun setTracksLabel(text: String) {
    viewBinding.countText.text = text
  }

  override fun showTracks() {
    viewBinding.countText.visibility = View.VISIBLE
    viewBinding.trackList.visibility = View.VISIBLE
  }

  override fun hideTracks() {
    viewBinding.trackList.visibility = View.GONE
    viewBinding.countText.visibility = View.GONE
    tracksAdapter.notifyDataSetChanged()
  }

  override fun updateTracksList(fullRefresh: Boolean) {
    if (fullRefresh) {
      viewBinding.trackList.scheduleLayoutAnimation()
    }
    tracksAdapter.notifyDataSetChanged()
  }

  /**
   * Rebinds one track row. index must be valid for the adapter's current data.
   */
  override fun updateTracksItem(index: Int) {
    tracksAdapter.notifyItemChanged(index)
  }

  override fun hideEmptyCaption() {
    viewBinding.headerLayout.visibility = View.GONE
  }

  override fun showEmptyCaption() {
    viewBinding.headerLayout.visibility = View.VISIBLE
  }

  override fun showNoNetworkMessage() {
    Toast.makeText(
        activity,
        stringHolder.no_network,
        Toast.LENGTH_SHORT
    ).show()
  }

  /**
   * Each call shows a new dialog and replaces the stored reference. Back or an outside tap cancels
   * the dialog, and that is reported as the same cancel the negative button sends, so the
   * presenter gets an answer either way.
   */
  override fun showDeleteConfirmation() {
    deleteConfirmDialog = AlertDialog.Builder(activity)
        .setMessage(stringHolder.delete_playlist_confirm)
        .setPositiveButton(stringHolder.delete_playlist_confirm_ok) { _, _ ->
          presenter.onDeletePlaylistConfirmClick()
        }
        .setNegativeButton(stringHolder.delete_playlist_confirm_cancel) { _, _ ->
          presenter.onDeletePlaylistCancelClick()
        }
        .setOnCancelListener {
          presenter.onDeletePlaylistCancelClick()
        }
        .show()
  }

  /**
   * Dismisses only the most recently shown dialog. If no dialog has been shown yet, nothing
   * happens.
   */
  override fun hideDeleteConfirmation() {
    deleteConfirmDialog?.dismiss()
  }

  /**
   * Must run before any other call that uses the adapters or stringHolder, because all of them are
   * lateinit and set only here.
   */
  override fun init(stringHolder: StringHolder) {
    this.stringHolder = stringHolder

    viewBinding.titleText.text = stringHolder.my_episodes_empty_caption

    episodesAdapter = PlaylistsRVAdapter(presenter.episodesListener).also {
      App.instance.appComponent.inject(it)
    }

    viewBinding.playlistList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    // The decoration count is checked so that repeated init calls on the same list do not stack
    // the spacing. The value from dpToPx(8) is truncated to Int before it is used.
    if (viewBinding.playlistList.itemDecorationCount == 0) {
      viewBinding.playlistList.addItemDecoration(SpaceItemDecoration(requireActivity().dpToPx(8).toInt(), false))
    }

    (viewBinding.playlistList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    // Change animations are switched off just above, so notifyItemChanged from updateEpisodesItem
    // redraws the row in place. The cast there requires the list's item animator to be a
    // DefaultItemAnimator.
    viewBinding.playlistList.adapter = episodesAdapter

    tracksAdapter = PlaylistsRVAdapter(presenter.tracksListener).also {
      App.instance.appComponent.inject(it)
    }

    viewBinding.trackList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    if (viewBinding.trackList.itemDecorationCount == 0) {
      viewBinding.trackList.addItemDecoration(SpaceItemDecoration(requireActivity().dpToPx(8).toInt(), false))
    }

    (viewBinding.trackList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    // The tracks list follows the same setup as the episodes list: horizontal layout, spacing
    // added once and change animations off.
    viewBinding.trackList.adapter = tracksAdapter
  }
}
