/*
 * Asks for the parental access code and reports a match. The expected code and the blocking and
 * hinted flags travel in the fragment arguments, while the success subject is kept in a field.
 * Both are handed to CodePresenter when Moxy creates it. Keyboard presses feed digits to the
 * presenter, which answers through the CodeView callbacks. This fragment has no router or
 * localization of its own and uses the presenter's.
 */
package ru.quavotia.mult.mobile.ui.fragment

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.CompletableSubject
import java.io.Serializable
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentCodeBinding
import ru.quavotia.mult.mobile.presenter.CodePresenter
import ru.quavotia.mult.mobile.view.CodeView
import ru.quavotia.mult.ui.BackButtonListener

/**
 * Parental control: asks for the access code on the number keyboard; the presenter completes
 * [callback] when the typed code matches.
 */
class CodeFragment : BaseFragment(R.layout.fragment_code), CodeView, BackButtonListener {

    /** Completed on the right code; set by [newInstance] before the presenter is built. */
    var callback: CompletableSubject? = null

    @Suppress("UNCHECKED_CAST")
    val presenter by moxyPresenter {
        // requireArguments() throws when no arguments are set. The three keys must be the ones
        // newInstance writes, and a missing flag reads as false.
        CodePresenter(
            AndroidSchedulers.mainThread(),
            requireArguments().getSerializable("code") as List<Int>,
            callback ?: CompletableSubject.create(),
            requireArguments().getBoolean("blocking"),
            requireArguments().getBoolean("hinted")
        ).also { App.instance.appComponent.inject(it) }
    }

    private val viewBinding: FragmentCodeBinding by viewBinding(FragmentCodeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.keyboard.binding) {
            // Index 0 is labelDigit10, so that key sends 0 and labelDigit1 through labelDigit9
            // send their own digits.
            listOf(labelDigit10, labelDigit1, labelDigit2, labelDigit3, labelDigit4, labelDigit5,
                labelDigit6, labelDigit7, labelDigit8, labelDigit9).forEachIndexed { digit, key ->
                key.setOnClickListener { presenter.appendDigit(digit) }
            }
            // This clears the whole typed code.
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
        // The error text comes from the presenter's localization, while the error view is made
        // visible at once.
        presenter.localization.UISingle { viewBinding.errorText.text = it.profile_reg_code_error }
        viewBinding.errorText.visibility = View.VISIBLE
    }

    override fun success() {
        // The screen that asked for the code leaves it (its success subscriber exits)
        viewBinding.errorText.visibility = View.GONE
    }

    override fun clearTypedCode() {
        viewBinding.messageText.text = ""
    }

    override fun setTypedCodeText(typedCodeText: String) {
        viewBinding.errorText.visibility = View.GONE
        viewBinding.messageText.text = typedCodeText
    }

    override fun onBackPressed() {
        // Back goes through the presenter's router.
        presenter.router.exit()
    }

    companion object {
        fun newInstance(code: List<Int>, successSubject: CompletableSubject, blocking: Boolean, hinted: Boolean) =
            CodeFragment().apply {
                arguments = Bundle().apply {
                    // The code is copied into an ArrayList so the bundle gets a Serializable value
                    // whatever list type was passed. The presenter factory casts it back to
                    // List<Int>.
                    putSerializable("code", ArrayList(code) as Serializable)
                    putBoolean("blocking", blocking)
                    putBoolean("hinted", hinted)
                }
                callback = successSubject
            }
    }
}
