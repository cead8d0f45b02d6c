/*
 * Lets the user set a new parental access code. The number keyboard forwards each pressed digit to
 * CodeDefinePresenter, and the presenter drives the view back through the CodeDefineView callbacks
 * for the title, hints, typed text and error. The code subject passed to newInstance is handed to
 * the presenter when Moxy first builds it. The router is injected into this fragment and the
 * presenter from the app component.
 */
package ru.quavotia.mult.mobile.ui.fragment

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentCodeBinding
import ru.quavotia.mult.mobile.presenter.CodeDefinePresenter
import ru.quavotia.mult.mobile.view.CodeDefineView
import ru.quavotia.mult.ui.BackButtonListener
import ru.terrakok.cicerone.Router

/**
 * Parental control: the user types a new access code on the number keyboard; the presenter sends
 * it to [callback] once it has the full length.
 */
class CodeDefineFragment : BaseFragment(R.layout.fragment_code), CodeDefineView, BackButtonListener {

    @Inject
    lateinit var router: Router

    /** Receives the typed code; set by [newInstance] before the presenter is built. */
    var callback: PublishSubject<List<Int>>? = null

    /**
     * Without a callback, the presenter gets a fresh subject with no outside subscriber, so the
     * finished code reaches no one.
     */
    val presenter by moxyPresenter {
        CodeDefinePresenter(AndroidSchedulers.mainThread(), callback ?: PublishSubject.create()).also { App.instance.appComponent.inject(it) }
    }

    private val viewBinding: FragmentCodeBinding by viewBinding(FragmentCodeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The router is needed by success and onBackPressed, so injection must happen before those
        // can run.
        App.instance.appComponent.inject(this)
        with(viewBinding.keyboard.binding) {
            // The list starts with labelDigit10, so index 0 sends digit 0 and labelDigit1 through
            // labelDigit9 send 1 through 9.
            listOf(labelDigit10, labelDigit1, labelDigit2, labelDigit3, labelDigit4, labelDigit5,
                labelDigit6, labelDigit7, labelDigit8, labelDigit9).forEachIndexed { digit, key ->
                key.setOnClickListener { presenter.appendDigit(digit) }
            }
            // This button drops every typed digit, not only the last one.
            secondImage.setOnClickListener { presenter.clearDigits() }
        }
    }

    override fun setTitle(title: String) {
        viewBinding.toolbar.title = title
    }

    override fun setSubTitle(subTitle: String) {
        viewBinding.subtitleText.text = subTitle
    }

    override fun setCodeHint(codeHint: String) {
        viewBinding.codeHintText.text = codeHint
    }

    override fun showWrong() {
        viewBinding.errorText.visibility = View.VISIBLE
    }

    /**
     * On success this screen closes itself.
     */
    override fun success() {
        router.exit()
    }

    override fun clearTypedCode() {
        viewBinding.messageText.text = ""
    }

    override fun setTypedCodeText(typedCodeText: String) {
        // A new key press hides any earlier error message.
        viewBinding.errorText.visibility = View.GONE
        viewBinding.messageText.text = typedCodeText
    }

    override fun onBackPressed() {
        router.exit()
    }

    companion object {
        fun newInstance(codeSubject: PublishSubject<List<Int>>) = CodeDefineFragment().apply {
            callback = codeSubject
        }
    }
}
