/*
 * Shows a dialog listing playlists so that the track passed in the arguments can be added to one
 * of them. Moxy builds the presenter from the "track" argument and addSubject, and the app
 * component then injects it. onCreateDialog builds an untitled, transparent dialog around the
 * binding and wires both clicks. init fills the texts and attaches an adapter that shares
 * presenter.relay with the confirm click, and showPlaylists refreshes the rows. Back presses and
 * exit() both go through the presenter's router.
 */
package ru.quavotia.mult.mobile.ui.fragment

import io.reactivex.rxjava3.subjects.CompletableSubject
import ru.quavotia.mult.model.entity.Track
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding4.view.clicks
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.MvpAppCompatDialogFragment
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.databinding.DialogPlaylistSelectBinding
import ru.quavotia.mult.mobile.presenter.PlaylistTrackChoosePresenter
import ru.quavotia.mult.mobile.view.PlaylistChooseView
import ru.quavotia.mult.model.i18n.StringHolder
import androidx.appcompat.app.AppCompatDialog as HostDialog
import ru.quavotia.mult.App
import ru.quavotia.mult.ui.BackButtonListener
import ru.quavotia.mult.mobile.ui.adapter.PlaylistTitlesRVAdapter as PlaylistChooseAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class PlaylistTrackChooseFragment : MvpAppCompatDialogFragment(), PlaylistChooseView,
    BackButtonListener {

    /**
     * Moxy creates this lazily on first use. requireArguments and requireNotNull throw if the
     * fragment has no "track" argument, so newInstance is the expected entry point. When
     * addSubject is null, the presenter gets a fresh CompletableSubject that no caller holds.
     */
    private val presenter by moxyPresenter {
        PlaylistTrackChoosePresenter(requireNotNull(requireArguments().getParcelable<Track>("track")), addSubject ?: CompletableSubject.create())
            .also { App.instance.appComponent.inject(it) }
    }

    /**
     * The binding is inflated directly rather than bound to a fragment view, because
     * onCreateDialog uses its root as the dialog content.
     */
    private val viewBinding by lazy { DialogPlaylistSelectBinding.inflate(layoutInflater) }
    /**
     * newInstance sets this right after construction, and it is read only when the presenter is
     * first created. It is a plain field, not part of the arguments bundle.
     */
    var addSubject: CompletableSubject? = null
    /**
     * init assigns this, so showPlaylists called before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PlaylistChooseAdapter

    override fun init(stringHolder: StringHolder) {
        // The whole block is skipped while dialog is null, so texts and adapter are set only after
        // onCreateDialog has run.
        dialog?.let {
            viewBinding.titleText.text = stringHolder.choose_playlist
            // Here createButton acts as the cancel button: it gets the cancel text, and its click
            // only dismisses.
            viewBinding.createButton.text = stringHolder.cancel

            // The adapter gets the same presenter.relay that the confirm click later calls
            // publish() on.
            adapter = PlaylistChooseAdapter(presenter.relay)
            viewBinding.playlistList.layoutManager = LinearLayoutManager(activity)
            viewBinding.playlistList.adapter = adapter
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast expects super to return an AppCompatDialog, since supportRequestWindowFeature
        // comes from that class.
        val dialog = super.onCreateDialog(savedInstanceState) as HostDialog
        // A window feature must be requested before setContentView adds content, hence this order.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(viewBinding.root)
        // The transparent window background leaves only the layout's own drawing visible, and
        // WRAP_CONTENT sizes the window to that layout.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val cancelButton = viewBinding.createButton
        cancelButton.clicks().subscribe { dismiss() }

        val confirmButton = viewBinding.iconImage
        // The confirm click dismisses the dialog first and then calls publish() on the relay.
        confirmButton.clicks().subscribe {
            dismiss()
            presenter.relay.publish()
        }
        return dialog
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun exit() {
        presenter.router.exit()
    }

    override fun showPlaylists() {
        adapter.notifyDataSetChanged()
    }

    override fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * The track goes into the arguments bundle, while addSubject is only assigned as a field.
         */
        fun newInstance(track: Track, addSubject: CompletableSubject) = PlaylistTrackChooseFragment().apply {
            arguments = bundleOf("track" to track)
            this.addSubject = addSubject
        }
    }
}
