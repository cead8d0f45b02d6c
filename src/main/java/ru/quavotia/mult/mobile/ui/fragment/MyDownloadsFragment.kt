/*
 * Displays downloaded content as two horizontal lists, one for episodes and one for tracks, with a
 * header caption above them and a dialog to confirm deleting downloads. Moxy puts a
 * MyDownloadsPresenter into presenter, and that presenter drives the screen through
 * MyDownloadsView calls. init builds both adapters from the presenter's listeners. The show, hide,
 * label and update calls then only change visibility, set text or refresh an adapter. The dialog's
 * buttons and its cancel route back to the presenter's confirm and cancel handlers.
 */
package ru.quavotia.mult.mobile.ui.fragment

import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentMyDownloadsBinding
import ru.quavotia.mult.mobile.presenter.MyDownloadsPresenter
import ru.quavotia.mult.mobile.view.MyDownloadsView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.mobile.ui.adapter.PlaylistsRVAdapter

class MyDownloadsFragment: MvpAppCompatFragment(R.layout.fragment_my_downloads), MyDownloadsView {

    @InjectPresenter
    lateinit var presenter: MyDownloadsPresenter

    /**
     * Built from the fragment's root view with the generated bind, so it can only be read after
     * the view exists.
     */
    private val viewBinding: FragmentMyDownloadsBinding by viewBinding(FragmentMyDownloadsBinding::bind)

    /**
     * Both adapters are assigned only in init. Any hide or update call that arrives before init
     * reads an unset lateinit and throws UninitializedPropertyAccessException.
     */
    private lateinit var episodesAdapter: PlaylistsRVAdapter
    private lateinit var tracksAdapter: PlaylistsRVAdapter

    /**
     * Holds the last dialog shown so that hideDownloadDeleteConfirmation can dismiss it. It stays
     * null until the first confirmation, and hiding before then does nothing.
     */
    private var deleteConfirmDialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_downloads, null)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        presenter
    }

    override fun setEpisodesLabelText(text: String) {
        viewBinding.emptyText.text = text
    }

    override fun showEpisodes() {
        viewBinding.downloadList.visibility = View.VISIBLE
        viewBinding.emptyText.visibility = View.VISIBLE
    }

    /**
     * Both the list and its label are hidden. The adapter is still rebound, so its rows match the
     * current data even while the list is gone.
     */
    override fun hideEpisodes() {
        viewBinding.downloadList.visibility = View.GONE
        viewBinding.emptyText.visibility = View.GONE
        episodesAdapter.notifyDataSetChanged()
    }

    /**
     * With fullRefresh the list replays its layout animation and then rebinds every row. Otherwise
     * the rows are only rebound, without the animation.
     */
    override fun updateEpisodesList(fullRefresh: Boolean) {
        if (fullRefresh) {
            viewBinding.downloadList.scheduleLayoutAnimation()
        }
        episodesAdapter.notifyDataSetChanged()
    }

    /**
     * Rebinds a single row. index must be a valid position in the adapter's current data.
     */
    override fun updateEpisodesListItem(index: Int) {
        episodesAdapter.notifyItemChanged(index)
    }

    override fun setTracksLabelText(text: String) {
        viewBinding.sizeText.text = text
    }

    override fun showTracks() {
        viewBinding.sizeText.visibility = View.VISIBLE
        viewBinding.queueList.visibility = View.VISIBLE
    }

    override fun hideTracks() {
        viewBinding.queueList.visibility = View.GONE
        viewBinding.sizeText.visibility = View.GONE
        tracksAdapter.notifyDataSetChanged()
    }

    override fun updateTracksList(fullRefresh: Boolean) {
        if (fullRefresh) {
            viewBinding.queueList.scheduleLayoutAnimation()
        }
        tracksAdapter.notifyDataSetChanged()
    }

    override fun updateTracksListItem(index: Int) {
        tracksAdapter.notifyItemChanged(index)
    }

    override fun hideEmptyCaption() {
        viewBinding.headerLayout.visibility = View.GONE
    }

    override fun setEmptyCaptionText(text: String) {
        viewBinding.titleText.text = text
    }

    override fun showEmptyCaption() {
        viewBinding.headerLayout.visibility = View.VISIBLE
    }

    /**
     * Each call builds and shows a new dialog and overwrites the stored reference. A button press
     * dismisses the dialog, and back or an outside tap cancels it. The cancel path reports the
     * same handler as the negative button, so every way out except hideDownloadDeleteConfirmation
     * reaches the presenter.
     */
    override fun showDownloadDeleteConfirmation(stringHolder: StringHolder) {
        deleteConfirmDialog = AlertDialog.Builder(activity)
            .setMessage(stringHolder.delete_downloaded_confirm)
            .setPositiveButton(stringHolder.delete_downloaded_confirm_ok) { _, _ ->
                presenter.onDeleteDownloadsConfirmClick()
            }
            .setNegativeButton(stringHolder.delete_downloaded_confirm_cancel) { _, _ ->
                presenter.onDeleteDownloadsCancelClick()
            }
            .setOnCancelListener {
                presenter.onDeleteDownloadsCancelClick()
            }
            .show()
    }

    override fun hideDownloadDeleteConfirmation() {
        deleteConfirmDialog?.dismiss()
    }

    /**
     * Each adapter is created from its matching presenter listener and receives its dependencies
     * from the app component before it is attached. Both lists use a horizontal, non-reversed
     * linear layout.
     */
    override fun init() {
        episodesAdapter = PlaylistsRVAdapter(presenter.episodesListener).also {
            App.instance.appComponent.inject(it)
        }

        viewBinding.downloadList.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.downloadList.adapter = episodesAdapter

        tracksAdapter = PlaylistsRVAdapter(presenter.tracksListener).also {
            App.instance.appComponent.inject(it)
        }

        viewBinding.queueList.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.queueList.adapter = tracksAdapter
    }
}
