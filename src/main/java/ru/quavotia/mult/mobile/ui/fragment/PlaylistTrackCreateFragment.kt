/*
 * Shows a dialog asking for a name for a new playlist for the track in the arguments. The
 * presenter is built the same way as in the choose dialog: from the "track" argument plus
 * addSubject, or a fresh CompletableSubject when that is null. Confirm sends the trimmed input to
 * presenter.createNewPlaylist, and cancel only dismisses. The presenter answers through
 * showMessage and exit, and exit leaves via its router.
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
import moxy.MvpAppCompatDialogFragment
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.databinding.DialogPlaylistCreateBinding
import ru.quavotia.mult.mobile.presenter.PlaylistTrackCreatePresenter
import ru.quavotia.mult.mobile.view.PlaylistCreateView
import ru.quavotia.mult.model.i18n.StringHolder
import androidx.appcompat.app.AppCompatDialog as HostDialog
import ru.quavotia.mult.App
import ru.quavotia.mult.ui.BackButtonListener
import by.kirich1409.viewbindingdelegate.viewBinding

class PlaylistTrackCreateFragment : MvpAppCompatDialogFragment(), PlaylistCreateView,
    BackButtonListener {

    private val presenter by moxyPresenter {
        // Moxy creates the presenter on first use. requireNotNull throws when the "track" argument
        // is absent, so the dialog must come from newInstance.
        PlaylistTrackCreatePresenter(requireNotNull(requireArguments().getParcelable<Track>("track")), addSubject ?: CompletableSubject.create())
            .also { App.instance.appComponent.inject(it) }
    }

    /**
     * This lazy inflation supplies the view that onCreateDialog sets as content. It is not bound
     * to a fragment view.
     */
    private val viewBinding by lazy { DialogPlaylistCreateBinding.inflate(layoutInflater) }
    /**
     * newInstance fills this in, and it is read once, when the presenter is created.
     */
    var addSubject: CompletableSubject? = null

    override fun init(stringHolder: StringHolder) {
        // These texts are set only once a dialog exists, that is, after onCreateDialog.
        dialog?.let {
            viewBinding.titleText.text = stringHolder.type_playlist_name
            viewBinding.cancelButton.text = stringHolder.cancel
            viewBinding.confirmButton.text = stringHolder.create
            // The label goes on the input layout as its hint, not on the field itself.
            viewBinding.nameInputLayout.hint = stringHolder.playlist_name
            // Back press or an outside touch dismisses the dialog, separately from the
            // cancel button.
            it.setOnCancelListener { dialog -> dialog.dismiss() }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as HostDialog
        // The title feature must be dropped before setContentView, and the cast provides
        // supportRequestWindowFeature.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(viewBinding.root)
        // The transparent background plus WRAP_CONTENT makes the window exactly as large as the
        // layout.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val cancelButton = viewBinding.cancelButton
        cancelButton.clicks().subscribe { dismiss() }

        val confirmButton = viewBinding.confirmButton
        confirmButton.clicks().subscribe {
            // The text is trimmed, so "  Mix " becomes "Mix", and input of only spaces arrives as
            // an empty string. This click does not dismiss; what follows is left to the presenter.
            presenter.createNewPlaylist(viewBinding.nameInput.text.toString().trim())
        }
        return dialog
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun exit() {
        presenter.router.exit()
    }

    override fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * The track travels in the arguments, and addSubject is a plain field.
         */
        fun newInstance(track: Track, addSubject: CompletableSubject) = PlaylistTrackCreateFragment().apply {
            arguments = bundleOf("track" to track)
            this.addSubject = addSubject
        }
    }
}
