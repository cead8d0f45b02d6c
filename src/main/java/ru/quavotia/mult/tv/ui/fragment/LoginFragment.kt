package ru.quavotia.mult.tv.ui.fragment

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentLoginBinding
import ru.quavotia.mult.tv.presenter.LoginPresenter
import ru.quavotia.mult.tv.view.LoginView
import unnamed.AppComponentHolder
import unnamed.ch2
import unnamed.gk3
import unnamed.gk5
import unnamed.ln3
import unnamed.nj3
import unnamed.vp5
import unnamed.yf0
import unnamed.zj0
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.OnKeyListener

/**
 * Phone-login screen sharing the email screen's layout. The field switches between phone entry,
 * formatted as typed, and digit-only code entry.
 */
class LoginFragment : MvpAppCompatFragment(R.layout.tv_fragment_login),
    LoginView,
    OnKeyListener,
    BackButtonListener {

    @InjectPresenter
    lateinit var presenter: LoginPresenter

    /**
     * Non-null only between onCreateView and onDestroyView. The view methods use !!, so calls
     * outside that window throw.
     */
    var binding: TvFragmentLoginBinding? = null

    /**
     * A single kept instance, so the same watcher that setPhoneInputMode adds can later be removed
     * by setCodeInputMode.
     */
    val phoneWatcher = PhoneNumberFormattingTextWatcher()

    override fun clearText() {
        binding!!.inputField.setText("")
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun hideLoading() {
        binding!!.formLayout.visibility = View.GONE
    }

    override fun init() {
        binding!!.inputField.imeOptions = EditorInfo.IME_ACTION_DONE
        // Done on the keyboard submits like the submit button. Returning false leaves the action
        // unconsumed.
        binding!!.inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.onSubmitClick()
            }

            false
        }

        // Click events of the submit button
        val submitButton: View = binding!!.secondaryButton
        val errorHandler = gk5.d_2
        val submitObserver: gk3 = ch2({ presenter.onSubmitClick() }, errorHandler)
        try {
            if (zj0.d(submitObserver)) {
                val submitListener = vp5(submitButton, submitObserver)
                submitObserver.onSubscribe(submitListener)
                submitButton.setOnClickListener(submitListener)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw yf0.c(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }

        // Click events of the cancel button
        val cancelButton: View = binding!!.primaryButton
        val cancelObserver: gk3 = ch2({ presenter.onCancelButtonClick() }, errorHandler)
        try {
            if (zj0.d(cancelObserver)) {
                val cancelListener = vp5(cancelButton, cancelObserver)
                cancelObserver.onSubscribe(cancelListener)
                cancelButton.setOnClickListener(cancelListener)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw yf0.c(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }

        val inputEvents: nj3 = ln3(binding!!.inputField)
        // Passed as typed and untrimmed, so the text can include characters inserted by the
        // formatting watcher.
        inputEvents.e(ch2({ presenter.onPhoneChanged(it.toString()) }, errorHandler))

        val submitEvents: nj3 = ln3(binding!!.secondaryButton)
        submitEvents.e(ch2({ presenter.onSubmitClick() }, errorHandler))

        val cancelEvents: nj3 = ln3(binding!!.primaryButton)
        cancelEvents.e(ch2({ presenter.onCancelButtonClick() }, errorHandler))

        // Focus goes to the input field so typing can start without navigating to it first.
        binding!!.inputField.requestFocus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view.
        val binding = TvFragmentLoginBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The enter transition waits until startPostponedEnterTransition is called for this
        // fragment.
        postponeEnterTransition()
        val app = App.instance
        AppComponentHolder.component().bind()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {
    }

    override fun setCancelButtonText(text: String) {
        binding!!.primaryButton.text = text
    }

    override fun setCodeInputMode() {
        // The watcher is removed first so the code digits are not reformatted as a phone number.
        binding!!.inputField.removeTextChangedListener(phoneWatcher)
        binding!!.inputField.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun setPhoneInputMode() {
        // Typed digits are reformatted as a phone number while this watcher is attached.
        binding!!.inputField.addTextChangedListener(phoneWatcher)
        binding!!.inputField.inputType = InputType.TYPE_CLASS_PHONE
    }

    override fun setPhoneText(text: String) {
        // Clearing and then appending leaves the cursor after the inserted text.
        binding!!.inputField.setText("")
        binding!!.inputField.append(text)
    }

    override fun setSubmitButtonText(text: String) {
        binding!!.secondaryButton.text = text
    }

    override fun setTitle(text: String) {
        binding!!.messageText.text = text
    }

    override fun showLoading() {
        binding!!.formLayout.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun newInstance() = LoginFragment()
    }
}
