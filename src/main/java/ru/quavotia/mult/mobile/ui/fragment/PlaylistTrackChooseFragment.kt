package ru.quavotia.mult.mobile.ui.fragment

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
import unnamed.ButtonClickConsumer
import unnamed.ClickListenerDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DisposableUtils
import unnamed.ErrorUtils
import unnamed.FragmentClickConsumer
import unnamed.HostDialog
import ru.quavotia.mult.ui.BackButtonListener
import unnamed.PlaylistChooseAdapter
import unnamed.TrackChooseListener
import by.kirich1409.viewbindingdelegate.viewBinding

class PlaylistTrackChooseFragment : MvpAppCompatDialogFragment(), PlaylistChooseView,
    BackButtonListener {

    private val presenter by moxyPresenter {
        PlaylistTrackChoosePresenter()
    }

    private val viewBinding by viewBinding(DialogPlaylistSelectBinding::bind)
    private var routerHolder: TrackChooseListener? = null
    private lateinit var adapter: PlaylistChooseAdapter

    override fun init(stringHolder: StringHolder) {
        // The views are touched only while a dialog exists. Called with no dialog, nothing is
        // bound and adapter stays uninitialized.
        dialog?.let {
            viewBinding.titleText.text = stringHolder.choose_playlist
            viewBinding.cancelButton.text = stringHolder.cancel

            // Items push their events into presenter.relay. Replacing the adapter on a later call
            // drops the old one's bindings.
            adapter = PlaylistChooseAdapter(presenter.relay)
            viewBinding.playlistList.layoutManager = LinearLayoutManager(activity)
            viewBinding.playlistList.adapter = adapter
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This cast fails with ClassCastException unless the base class creates a HostDialog.
        // supportRequestWindowFeature is called on it.
        val dialog = super.onCreateDialog(savedInstanceState) as HostDialog
        // Window features have to be requested before setContentView, so this order must stay.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(viewBinding.root)
        // The transparent window background lets the layout's own background define the dialog's
        // shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val cancelButton = viewBinding.cancelButton
        val onError = Defaults.ON_ERROR_MISSING
        cancelButton.clicks().subscribe (FragmentClickConsumer(19, this))

        val confirmButton = viewBinding.confirmButton
        confirmButton.clicks().subscribe (ButtonClickConsumer(12, this))
        return dialog
    }

    override fun onCreateClicked() {
        presenter.router.exit()
    }

    override fun showPlaylists() {
        // This needs init to have created the adapter, or the lateinit access throws.
        adapter.notifyDataSetChanged()
    }

    override fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    companion object
}
