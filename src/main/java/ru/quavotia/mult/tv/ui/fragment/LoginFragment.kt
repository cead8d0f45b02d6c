/*
 * Drives a TV login screen where one field takes a phone number or a numeric code, as chosen by
 * LoginPresenter. Text changes, the IME done action and the two buttons' clicks are forwarded to
 * the presenter. The presenter calls back through LoginView to switch the input mode, set the
 * field's text, relabel the title and buttons, toggle the loading view or show a toast. In phone
 * mode a formatting watcher rewrites the digits as the user types, and it is detached again for
 * code entry. The enter transition is postponed in onViewCreated and released at the end of init.
 */
package ru.quavotia.mult.tv.ui.fragment

import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.internal.functions.Functions
import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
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
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.OnKeyListener

class LoginFragment : MvpAppCompatFragment(R.layout.tv_fragment_login),
    LoginView,
    OnKeyListener,
    BackButtonListener {

    @InjectPresenter
    lateinit var presenter: LoginPresenter

    @ProvidePresenter
    fun providePresenter() = LoginPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }

    var binding: TvFragmentLoginBinding? = null

    /**
     * One watcher instance is reused so setCodeInputMode can remove exactly the one that
     * setPhoneInputMode added.
     */
    val phoneWatcher = PhoneNumberFormattingTextWatcher()

    override fun clearText() {
        binding!!.etCode.setText("")
    }

    override fun onBackPressed() {
        // Back navigation goes through the presenter's router by calling exit.
        presenter.router.exit()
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

            false
        }

        // Click events of the submit button
        val submitButton: View = binding!!.btLogin
        val errorHandler = Functions.ON_ERROR_MISSING
        submitButton.clicks().subscribe({ presenter.onSubmitClick() }, errorHandler)

        // Click events of the cancel button
        val cancelButton: View = binding!!.btSkip
        cancelButton.clicks().subscribe({ presenter.onCancelButtonClick() }, errorHandler)

        val inputEvents = binding!!.etCode.textChanges()
        // The raw text is passed untrimmed, including any separators the phone watcher inserted.
        inputEvents.subscribe({ presenter.onPhoneChanged(it.toString()) }, errorHandler)

        val submitEvents = binding!!.btLogin.clicks()
        submitEvents.subscribe({ presenter.onSubmitClick() }, errorHandler)

        val cancelEvents = binding!!.btSkip.clicks()
        cancelEvents.subscribe({ presenter.onCancelButtonClick() }, errorHandler)

        binding!!.etCode.requestFocus()
        // Releases the transition postponed in onViewCreated; until init runs, the fragment's
        // enter transition stays on hold.
        startPostponedEnterTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TvFragmentLoginBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The enter transition waits until init has set up the form.
        postponeEnterTransition()
        val app = App.instance
        // Injects this fragment's own fields from the app component, apart from the presenter's
        // injection in providePresenter.
        App.instance.appComponent.inject(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {
    }

    override fun setCancelButtonText(text: String) {
        binding!!.btSkip.text = text
    }

    override fun setCodeInputMode() {
        // Detaching the phone watcher first keeps a typed code from being reformatted as a phone
        // number.
        binding!!.etCode.removeTextChangedListener(phoneWatcher)
        binding!!.etCode.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun setPhoneInputMode() {
        binding!!.etCode.addTextChangedListener(phoneWatcher)
        binding!!.etCode.inputType = InputType.TYPE_CLASS_PHONE
    }

    override fun setPhoneText(text: String) {
        binding!!.etCode.setText("")
        // Clearing and then appending leaves the cursor after the new text; with the watcher
        // attached in phone mode, the appended text is formatted as it arrives.
        binding!!.etCode.append(text)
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
        fun newInstance() = LoginFragment()
    }
}
