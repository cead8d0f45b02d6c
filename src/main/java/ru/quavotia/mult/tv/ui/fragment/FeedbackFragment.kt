/*
 * Shows a TV feedback form with an email field, a message field, and send and cancel buttons. The
 * presenter, created lazily through moxyPresenter, calls init with localized strings to label the
 * form and wire Rx listeners for clicks and focus changes. After init, the presenter drives the
 * form through FeedbackView: it pre-fills the email, clears the message, and reports results as a
 * toast or as a dialog whose OK button leaves the screen. Send hands both fields' text to
 * presenter.send, while cancel and back exit through the presenter's router.
 */
package ru.quavotia.mult.tv.ui.fragment

import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.focusChanges
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentFeedbackBinding
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.presenter.FeedbackPresenter
import ru.quavotia.mult.tv.view.FeedbackView
import ru.quavotia.mult.tv.ui.BackButtonListener

class FeedbackFragment : MvpAppCompatFragment(R.layout.tv_fragment_feedback), FeedbackView, BackButtonListener {

    /**
     * The presenter gets its dependencies from the app component before its first use.
     */
    private val presenter by moxyPresenter {
        FeedbackPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }
    }

    private var _binding: TvFragmentFeedbackBinding? = null
    private val binding get() = _binding!!
    /**
     * This is set in init. The dialog form of showMessage reads it, so calling that form before
     * init throws.
     */
    private lateinit var stringHolder: StringHolder

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = TvFragmentFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init(strings: StringHolder) {
        this.stringHolder = strings

        binding.statusView.text = strings.feedback_title
        binding.titleView.text = strings.feedback_email_title
        binding.hintView.text = strings.feedback_message_title

        // Each focus subscription swaps between the focused and normal background drawables for
        // its view.
        binding.nameInput.focusChanges().subscribe({ focused ->
            binding.nameInput.setBackgroundResource(if (focused) R.drawable.input_background_focused else R.drawable.input_background)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        binding.messageInput.focusChanges().subscribe({ focused ->
            binding.messageInput.setBackgroundResource(if (focused) R.drawable.input_background_focused else R.drawable.input_background)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

        // The send and cancel labels reuse the profile login OK and cancel strings.
        binding.sendButton.text = strings.tv_profile_login_ok
        // Both fields are read when the click happens, so the presenter gets whatever text is
        // typed at that moment.
        binding.sendButton.clicks().subscribe(
            { presenter.send(binding.nameInput.text.toString(), binding.messageInput.text.toString()) },
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION
        )
        binding.cancelButton.focusChanges().subscribe({ focused ->
            binding.cancelButton.setBackgroundResource(if (focused) R.drawable.button_bg_focused else R.drawable.button_bg)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

        binding.cancelButton.text = strings.tv_profile_login_cancel
        binding.cancelButton.clicks().subscribe(
            { presenter.router.exit() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION
        )
        binding.sendButton.focusChanges().subscribe({ focused ->
            binding.sendButton.setBackgroundResource(if (focused) R.drawable.button_bg_focused else R.drawable.button_bg)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

        // Initial focus goes to nameInput, the email field.
        binding.nameInput.requestFocus()
    }

    override fun exit() {
        presenter.router.exit()
    }

    override fun setEmail(email: String) {
        // The email goes into nameInput, which holds the email address.
        binding.nameInput.setText(email)
    }

    override fun clearFields() {
        // Only the message is cleared, so the email stays filled in for another send.
        binding.messageInput.setText("")
    }

    override fun showMessage(title: String, message: String) {
        // Pressing OK in this dialog leaves the screen through exit().
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(
            stringHolder.ok) { _, _ -> exit() }
        .show()
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun showLoading() {
        binding.formContainer.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.formContainer.visibility = View.GONE
    }

    companion object {
        /**
         * No arguments are needed, because the presenter is built without any.
         */
        fun newInstance() = FeedbackFragment()
    }
}
