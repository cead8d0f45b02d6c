package ru.quavotia.mult.mobile.ui.fragment

import ru.quavotia.mult.model.entity.Episode
import io.reactivex.rxjava3.subjects.CompletableSubject
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding4.view.clicks
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.databinding.DialogPlaylistSelectBinding
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeChoosePresenter
import ru.quavotia.mult.mobile.view.PlaylistChooseView
import ru.quavotia.mult.model.i18n.StringHolder
import androidx.appcompat.app.AppCompatDialog as FeatureDialog
import ru.quavotia.mult.ui.BackButtonListener
import ru.quavotia.mult.mobile.ui.adapter.PlaylistTitlesRVAdapter as PlaylistChooseAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Dialog listing playlists. Confirm publishes through the presenter's clickedPlaylist, which init
 * also hands to the adapter, so the choice made in the list is what gets published.
 */
class PlaylistEpisodeChooseFragment : MvpAppCompatDialogFragment(), PlaylistChooseView, BackButtonListener {

    companion object {
        fun newInstance(episode: Episode, addSubject: CompletableSubject) = PlaylistEpisodeChooseFragment().apply {
            arguments = bundleOf("episode" to episode)
            this.addSubject = addSubject
        }
    }

    @InjectPresenter lateinit var presenterEpisode: PlaylistEpisodeChoosePresenter

    var addSubject: CompletableSubject? = null
    private val viewBinding: DialogPlaylistSelectBinding by lazy { DialogPlaylistSelectBinding.inflate(layoutInflater) }

    private lateinit var adapter: PlaylistChooseAdapter

    override fun init(strings: StringHolder) {
        // Runs only once the dialog exists. If init comes before onCreateDialog, adapter stays
        // unset and showPlaylists throws on the lateinit read.
        dialog?.run {
            viewBinding.titleText.text = strings.choose_playlist
            viewBinding.createButton.text = strings.cancel
            adapter = PlaylistChooseAdapter(presenterEpisode.clickedPlaylist)
            viewBinding.playlistList.layoutManager = LinearLayoutManager(activity)
            viewBinding.playlistList.adapter = adapter
        }
    }

    override fun showPlaylists() {
        adapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        presenterEpisode.router.exit()
    }

    override fun exit() {
        presenterEpisode.router.exit()
    }

    override fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

     override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException unless the base dialog is a FeatureDialog. The window
        // feature must be requested before setContentView, or the window rejects it.
        val dialog = super.onCreateDialog(savedInstanceState) as FeatureDialog

        dialog.run {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(viewBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        // WRAP_CONTENT both ways sizes the window to its content instead of the theme's default
        // width.
        dialog.window?.setLayout(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT)

        val closeButton = viewBinding.createButton
        closeButton.clicks().subscribe { dismiss() }

        val confirmButton = viewBinding.iconImage
        confirmButton.clicks().subscribe {
            // Dismisses first: the dialog's dismiss pops the back stack up to itself, which would take
            // the create dialog opened after it along.
            dismiss()
            presenterEpisode.clickedPlaylist.publish()
        }
        return dialog
    }
}
