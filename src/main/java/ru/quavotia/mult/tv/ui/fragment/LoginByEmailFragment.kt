/*
 * Drives a TV login screen in which the user types an email address or a numeric code into one
 * field, with the presenter deciding which. The fragment forwards input to LoginByEmailPresenter:
 * text changes, the IME done action and the two buttons' clicks. The presenter calls back through
 * LoginByEmailView to switch the input mode, relabel the title and buttons, toggle the loading
 * view, clear the field or show a toast. Every view method dereferences binding, so it works only
 * between onCreateView and onDestroyView.
 */
package ru.quavotia.mult.tv.ui.fragment

import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.internal.functions.Functions
import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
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
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.OnKeyListener

class LoginByEmailFragment : MvpAppCompatFragment(R.layout.tv_fragment_login), LoginByEmailView,
    OnKeyListener, BackButtonListener {

    @InjectPresenter
    lateinit var presenter: LoginByEmailPresenter

    @ProvidePresenter
    fun providePresenter() = LoginByEmailPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }

    /**
     * Set in onCreateView and cleared in onDestroyView; any view method called outside that window
     * throws on binding!!.
     */
    var binding: TvFragmentLoginBinding? = null

    override fun clearText() {
        binding!!.etCode.setText("")
    }

    override fun onBackPressed() {
        // Back navigation goes through the presenter's router by calling exit.
        presenter.router.exit()
    }

    override fun hideKeyboard() {
        // The safe call and as? cast leave manager null when the fragment is detached or the
        // service isn't an InputMethodManager, and then nothing is hidden.
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        manager?.hideSoftInputFromWindow(binding!!.etCode.windowToken, 0)
    }

    override fun hideLoading() {
        binding!!.view2.visibility = View.GONE
    }

    override fun init() {
        binding!!.etCode.imeOptions = EditorInfo.IME_ACTION_DONE
        binding!!.etCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.onSubmitClick()
            }

            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the submit.
            false
        }

        // Click events of the submit button
        val submitButton: View = binding!!.btLogin
        // Errors from these click and text streams go to RxJava's global error handling instead of
        // a local handler.
        val errorHandler = Functions.ON_ERROR_MISSING
        submitButton.clicks().subscribe({ presenter.onSubmitClick() }, errorHandler)

        // Click events of the cancel button
        val cancelButton: View = binding!!.btSkip
        cancelButton.clicks().subscribe({ presenter.onCancelButtonClick() }, errorHandler)

        val inputEvents = binding!!.etCode.textChanges()
        inputEvents.subscribe({ presenter.onEmailChanged(it.trim().toString()) }, errorHandler)

        val submitEvents = binding!!.btLogin.clicks()
        submitEvents.subscribe({ presenter.onSubmitClick() }, errorHandler)

        val cancelEvents = binding!!.btSkip.clicks()
        cancelEvents.subscribe({ presenter.onCancelButtonClick() }, errorHandler)

        binding!!.etCode.requestFocus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val binding = TvFragmentLoginBinding.inflate(inflater, container, false)
            .also { this.binding = it }

        return binding.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {
    }

    override fun setCancelButtonText(text: String) {
        binding!!.btSkip.text = text
    }

    override fun setCodeInputMode() {
        binding!!.etCode.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun setEmailInputMode() {
        binding!!.etCode.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    override fun setSubmitButtonText(text: String) {
        binding!!.btLogin.text = text
    }

    override fun setTitle(text: String) {
        binding!!.textView3.text = text
    }

    override fun showLoading() {
        binding!!.view2.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun newInstance() = LoginByEmailFragment()
    }
}
