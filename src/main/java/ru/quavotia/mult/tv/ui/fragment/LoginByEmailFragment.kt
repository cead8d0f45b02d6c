package ru.quavotia.mult.tv.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentLoginBinding
import ru.quavotia.mult.tv.presenter.LoginByEmailPresenter
import ru.quavotia.mult.tv.view.LoginByEmailView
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
 * Screen with one input field that serves first as an email field and then as a code field,
 * depending on which input mode the presenter sets.
 */
class LoginByEmailFragment : MvpAppCompatFragment(R.layout.tv_fragment_login), LoginByEmailView,
    OnKeyListener, BackButtonListener {

    @InjectPresenter
    lateinit var presenter: LoginByEmailPresenter

    /**
     * Non-null only between onCreateView and onDestroyView. Every view method dereferences it with
     * !!, so a presenter call outside that window throws.
     */
    var binding: TvFragmentLoginBinding? = null

    override fun clearText() {
        binding!!.inputField.setText("")
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun hideKeyboard() {
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        // The manager is null when the fragment has no activity, and then nothing is hidden.
        manager?.hideSoftInputFromWindow(binding!!.inputField.windowToken, 0)
    }

    override fun hideLoading() {
        binding!!.formLayout.visibility = View.GONE
    }

    override fun init() {
        // The keyboard shows a Done action, which the listener below treats as submit.
        binding!!.inputField.imeOptions = EditorInfo.IME_ACTION_DONE
        binding!!.inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.onSubmitClick()
            }

            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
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
        inputEvents.e(ch2({ presenter.onEmailChanged(it.trim().toString()) }, errorHandler))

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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = TvFragmentLoginBinding.inflate(inflater, container, false)
            .also { this.binding = it }

        return binding.rootLayout
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is released here to stop holding the
        // destroyed views.
        super.onDestroyView()
        binding = null
    }

    /**
     * Key events are accepted but not handled on this screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {
    }

    override fun setCancelButtonText(text: String) {
        binding!!.primaryButton.text = text
    }

    override fun setCodeInputMode() {
        // Code entry accepts digits only.
        binding!!.inputField.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun setEmailInputMode() {
        binding!!.inputField.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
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
        fun newInstance() = LoginByEmailFragment()
    }
}
