package ru.quavotia.mult.tv.ui.fragment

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
import unnamed.ClickObservable
import unnamed.Defaults
import unnamed.DispatchingHandler
import unnamed.FeedbackBackgroundConsumer
import unnamed.FeedbackFocusConsumer
import unnamed.FocusChangeObservable
import unnamed.MessageDialogListener
import ru.quavotia.mult.tv.ui.BackButtonListener

class FeedbackFragment : MvpAppCompatFragment(R.layout.tv_fragment_feedback), FeedbackView, BackButtonListener {

    /**
     * The presenter is created by the moxy delegate on first access and is not built anew for each
     * view.
     */
    private val presenter by moxyPresenter {
        FeedbackPresenter()
    }

    private var _binding: TvFragmentFeedbackBinding? = null
    private val binding get() = _binding!!
    /**
     * This is set only in init. The dialog overload of showMessage reads it, so it throws if
     * called before init.
     */
    private lateinit var stringHolder: StringHolder

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = TvFragmentFeedbackBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun init(strings: StringHolder) {
        this.stringHolder = strings

        binding.statusView.text = strings.feedback_title
        binding.titleView.text = strings.feedback_email_title
        binding.hintView.text = strings.feedback_message_title

        // The int passed to each consumer tells apart which view's focus change it receives.
        FocusChangeObservable(binding.nameInput).subscribe(
            FeedbackBackgroundConsumer(this, 0), Defaults.errorConsumer, Defaults.emptyAction
        )
        FocusChangeObservable(binding.messageInput).subscribe(
            FeedbackFocusConsumer(this, 0), Defaults.errorConsumer, Defaults.emptyAction
        )

        binding.cancelButton.text = strings.tv_profile_login_ok
        // This button carries the OK label: it sends the form.
        ClickObservable(binding.cancelButton).subscribe(
            { presenter.send(binding.nameInput.text.toString(), binding.messageInput.text.toString()) },
            Defaults.errorConsumer, Defaults.emptyAction
        )
        FocusChangeObservable(binding.cancelButton).subscribe(
            FeedbackBackgroundConsumer(this, 1), Defaults.errorConsumer, Defaults.emptyAction
        )

        binding.sendButton.text = strings.tv_profile_login_cancel
        ClickObservable(binding.sendButton).subscribe(
            DispatchingHandler(
                7, this
            ), Defaults.errorConsumer, Defaults.emptyAction
        )
        FocusChangeObservable(binding.sendButton).subscribe(
            FeedbackFocusConsumer(
                this, 1
            ), Defaults.errorConsumer, Defaults.emptyAction
        )

        // Focus starts on the email field, which setEmail fills.
        binding.nameInput.requestFocus()
    }

    override fun exit() {
        // This ends the whole activity, not just this fragment, and does nothing when the fragment
        // is detached.
        activity?.finish()
    }

    override fun setEmail(email: String) {
        binding.nameInput.setText(email)
    }

    /**
     * Only the message is cleared. The email stays filled.
     */
    override fun clearFields() {
        binding.messageInput.setText("")
    }

    /**
     * The dialog needs an explicit OK press, while the single-argument overload shows a short
     * toast instead.
     */
    override fun showMessage(title: String, message: String) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(
            stringHolder.ok, MessageDialogListener(title, 0, this)
        ).show()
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
        fun newInstance() = FeedbackFragment()
    }
}
