/*
 * Shows a dialog where the user types a name for a new playlist for an episode. onCreateDialog
 * sets up a title-less, transparent, content-sized window from a lazily inflated binding and wires
 * the buttons. The presenter then calls init to fill in the texts. Creating the playlist is left
 * to the presenter's createNewPlaylist, and leaving goes through its router on exit or back press.
 */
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
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.databinding.DialogPlaylistCreateBinding
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeCreatePresenter
import ru.quavotia.mult.mobile.view.PlaylistCreateView
import ru.quavotia.mult.model.i18n.StringHolder
import androidx.appcompat.app.AppCompatDialog as FeatureDialog
import ru.quavotia.mult.ui.BackButtonListener
import by.kirich1409.viewbindingdelegate.viewBinding

class PlaylistEpisodeCreateFragment : MvpAppCompatDialogFragment(), PlaylistCreateView, BackButtonListener {

    companion object {
        fun newInstance(episode: Episode, addSubject: CompletableSubject) = PlaylistEpisodeCreateFragment().apply {
            arguments = bundleOf("episode" to episode)
            this.addSubject = addSubject
        }
    }

    @InjectPresenter lateinit var presenterEpisode: PlaylistEpisodeCreatePresenter

    /**
     * Set only by newInstance and not saved in the arguments, so after recreation it is null and
     * the binder makes a new subject.
     */
    var addSubject: CompletableSubject? = null

    private val viewBinding: DialogPlaylistCreateBinding by lazy { DialogPlaylistCreateBinding.inflate(layoutInflater) }

    override fun init(strings: StringHolder) {
        dialog?.run {
            viewBinding.titleText.text = strings.type_playlist_name
            // confirmButton gets the cancel label and cancelButton the create label, which matches
            // what their click handlers below do.
            viewBinding.confirmButton.text = strings.cancel
            viewBinding.cancelButton.text = strings.create
            viewBinding.nameInputLayout.hint = strings.playlist_name

            // Cancelling by back press or an outside touch dismisses the dialog.
            setOnCancelListener { it.dismiss() }
        }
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
        val dialog = super.onCreateDialog(savedInstanceState) as FeatureDialog

        dialog.run {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(viewBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        dialog.window?.setLayout(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT)

        val closeButton = viewBinding.confirmButton
        closeButton.clicks().subscribe { dismiss() }

        val createButton = viewBinding.cancelButton
        createButton.clicks().subscribe {
            // The name is trimmed before it reaches the presenter, so "  Cartoons " arrives as
            // "Cartoons" and blank input arrives as an empty string.
            presenterEpisode.createNewPlaylist(viewBinding.nameInput.text.toString().trim())
        }
        return dialog
    }
}
