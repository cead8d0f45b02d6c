/*
 * Shows a titleless, transparent, wrap-content dialog telling the user a subscription is needed.
 * onCreateDialog attaches a lazily inflated binding and wires the clicks. A tap on the content
 * layout leaves through the presenter's router, and the action button asks the presenter to open
 * the subscription. init then fills in the translated message and button texts. The tag given to
 * newInstance travels in the arguments to the presenter's constructor.
 */
package ru.quavotia.mult.mobile.ui.fragment

import androidx.core.os.bundleOf
import com.jakewharton.rxbinding4.view.clicks
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.databinding.DialogNotSubscribedBinding
import ru.quavotia.mult.mobile.presenter.NotSubscribedPresenter
import ru.quavotia.mult.mobile.view.NotSubscribedView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.ui.BackButtonListener
import by.kirich1409.viewbindingdelegate.viewBinding

class NotSubscribedFragment : MvpAppCompatDialogFragment(), NotSubscribedView, BackButtonListener {

    companion object {
        /**
         * The "tag" key must match the one the presenter binder reads; a missing value makes
         * presenter creation fail.
         */
        fun newInstance(tag: String) = NotSubscribedFragment().apply {
            arguments = bundleOf("tag" to tag)
        }
    }

    @InjectPresenter
    lateinit var presenter: NotSubscribedPresenter

    /**
     * Inflated on first use, which is normally onCreateDialog; init later writes its texts into
     * this same instance.
     */
    val viewBinding: DialogNotSubscribedBinding by lazy { DialogNotSubscribedBinding.inflate(layoutInflater) }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun init(translates: StringHolder) {
        // If no dialog has been created yet, the translated texts are skipped, and this code does
        // not apply them again later.
        if (dialog != null) {
            viewBinding.messageText.text = translates.subscription_needed_for_watch
            viewBinding.actionButton.text = translates.episodes_subscription_button
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as AppCompatDialog
        // A window feature must be requested before setContentView; Android throws if content is
        // added first.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(viewBinding.root)

        // Transparent window background and wrap-content size let only the inflated layout's own
        // drawing and size show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

        val contentView: View = viewBinding.contentLayout
        // A tap on the content layout behaves like back and leaves through the router.
        contentView.clicks().subscribe { onBackPressed() }

        val actionView: View = viewBinding.actionButton
        actionView.clicks().subscribe { presenter.openSubscription() }
        return dialog
    }

    /**
     * Same router exit as onBackPressed.
     */
    override fun exit() {
        presenter.router.exit()
    }

}
