package ru.quavotia.mult.mobile.ui.fragment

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
import unnamed.ButtonClickConsumer
import unnamed.ClickListenerDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DialogCancelListener
import unnamed.DisposableUtils
import unnamed.ErrorUtils
import unnamed.HostDialog
import ru.quavotia.mult.ui.BackButtonListener
import unnamed.TrackChooseListener
import unnamed.ViewActionConsumer
import by.kirich1409.viewbindingdelegate.viewBinding

class PlaylistTrackCreateFragment : MvpAppCompatDialogFragment(), PlaylistCreateView,
    BackButtonListener {

    private val presenter by moxyPresenter { PlaylistTrackCreatePresenter() }

    private val viewBinding by viewBinding(DialogPlaylistCreateBinding::bind)
    private var routerHolder: TrackChooseListener? = null

    override fun init(stringHolder: StringHolder) {
        // Guarded like the choose dialog: with no dialog, no text or cancel listener is set.
        dialog?.let {
            viewBinding.nameInput.text = stringHolder.type_playlist_name
            viewBinding.cancelButton.text = stringHolder.cancel
            viewBinding.confirmButton.text = stringHolder.create
            viewBinding.nameInputLayout.hint = stringHolder.playlist_name
            // Back press or an outside touch goes to DialogCancelListener(1), separately from the
            // cancel button.
            it.setOnCancelListener(DialogCancelListener(1))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast to HostDialog is required for supportRequestWindowFeature and throws for any
        // other dialog type.
        val dialog = super.onCreateDialog(savedInstanceState) as HostDialog
        // This has to come before setContentView, or the window feature request is rejected.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(viewBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val cancelButton = viewBinding.cancelButton
        val onError = Defaults.ON_ERROR_MISSING
        // The cancel button uses ButtonClickConsumer and confirm uses ViewActionConsumer, each
        // with its own code.
        cancelButton.clicks().subscribe (ButtonClickConsumer(13, this))

        val confirmButton = viewBinding.confirmButton
        confirmButton.clicks().subscribe (ViewActionConsumer(15, this))
        return dialog
    }

    /**
     * The dialog is closed through the presenter's router, not by dismissing it directly.
     */
    override fun onCreateClicked() {
        presenter.router.exit()
    }

    override fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    companion object
}
