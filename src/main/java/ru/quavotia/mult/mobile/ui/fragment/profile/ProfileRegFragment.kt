/*
 * Form that collects login input in one of two layouts and hands it to ProfileRegPresenter to
 * request a login code. switchUIByLoginTypeState keeps exactly one of firstRelativeLayout and
 * secondRelativeLayout visible. The secondTextView toggle flips that choice and writes it back
 * into presenter.phoneLogin, after which the presenter refreshes the texts through the setter
 * methods. Validation failures come back through showEmailError, showPhoneError and
 * showAgreeError. Loading display and the toolbar belong to the host activity, which these calls
 * cast to MainActivity.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import ru.quavotia.mult.mobile.navigation.Screens
import androidx.core.os.bundleOf
import android.graphics.Paint
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.jakewharton.rxbinding4.view.clicks
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentProfileRegBinding
import ru.quavotia.mult.mobile.presenter.profile.ProfileRegPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.profile.ProfileRegView
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class ProfileRegFragment : BaseFragment(R.layout.fragment_profile_reg), ProfileRegView {

    @InjectPresenter
    lateinit var presenter: ProfileRegPresenter

    companion object {
        /**
         * The launch context is stored as the enum constant's name string under "launchContext",
         * not as the enum value itself, so a reader of the bundle has to map the name back to a
         * constant.
         */
        fun newInstance(launchContext: Screens.ProfileRegScreen.LaunchContext) = ProfileRegFragment().apply {
            arguments = bundleOf("launchContext" to launchContext.name)
        }
    }

    private val args by lazy { requireArguments() }

    private val viewBinding by viewBinding(FragmentProfileRegBinding::bind)

    /**
     * The two layouts are always set to opposite visibility. For example, true shows
     * firstRelativeLayout and hides secondRelativeLayout.
     */
    override fun switchUIByLoginTypeState(emailState: Boolean) {
        viewBinding.run {
            if (emailState) {
                firstRelativeLayout.isVisible = true
                secondRelativeLayout.isVisible = false
            } else {
                firstRelativeLayout.isVisible = false
                secondRelativeLayout.isVisible = true
            }
        }
    }

    override fun init() {
        viewBinding.run {
            // The watcher formats digits as a phone number while they are typed into
            // firstEditText.
            firstEditText.addTextChangedListener(PhoneNumberFormattingTextWatcher())
            firstEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            // OR-ing the flag adds the underline while keeping the paint flags already set on the
            // view.
            firstTextView.paintFlags = firstTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // On the Done key the field only drops focus. Returning false leaves the action
        // unconsumed, so the default IME handling still runs.
        viewBinding.firstEditText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                view.clearFocus()
            }
            false
        }

        viewBinding.secondImageButton.clicks()
            .subscribe {
                presenter.router.exit()
            }
        viewBinding.thirdImageButton.clicks()
            .subscribe {
                presenter.openHelpPage()
            }
        viewBinding.button.clicks()
            .subscribe {
                // Both field texts and the checkbox state are sent whatever layout is visible. The
                // presenter decides which input matters.
                presenter.requestLoginCode(viewBinding.firstEditText.text.toString(), viewBinding.secondEditText.text.toString(), viewBinding.checkBox.isChecked)
            }
        viewBinding.firstTextView.clicks()
            .subscribe {
                presenter.openPrivacyAgreementPage()
            }
        // Toggles to whichever login type is hidden now, judged by firstRelativeLayout's visibility. Focus
        // is requested on secondEditText before the switch, so it only holds when switching to email.
        viewBinding.secondTextView.clicks()
            .subscribe {
                viewBinding.secondEditText.requestFocus()
                if (viewBinding.firstRelativeLayout.isVisible) {
                    switchUIByLoginTypeState(false)
                } else {
                    switchUIByLoginTypeState(true)
                }
                // The value is read after the switch, so phoneLogin ends up true exactly when
                // switchUIByLoginTypeState(true) has just run. Example: with firstRelativeLayout
                // visible, a click hides it and phoneLogin becomes false.
                presenter.phoneLogin = viewBinding.firstRelativeLayout.isVisible
                presenter.updateTexts()
            }
    }

    override fun showLoading() {
        (activity as MainActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MainActivity).hideLoading()
    }

    override fun setTitle(text: String) {
        viewBinding.thirdTextView.text = text
    }

    override fun setAgreeText(text: String) {
        viewBinding.checkBox.text = text
    }

    override fun setPrivacyBtnText(text: String) {
        viewBinding.firstTextView.text = text
    }

    override fun setButtonText(text: String) {
        viewBinding.button.text = text
    }

    /**
     * The "or" text is shown in the fourthTextView view.
     */
    override fun setOrText(text: String) {
        viewBinding.fourthTextView.text = text
    }

    /**
     * The caption goes to fifthTextView, while setTitle fills thirdTextView.
     */
    override fun setCaptionText(text: String) {
        viewBinding.fifthTextView.text = text
    }

    override fun setPhoneText(text: String) {
        viewBinding.firstEditText.setText(text)
    }

    override fun setEmailHint(text: String) {
        viewBinding.secondEditText.hint = text
    }

    override fun setLoginByText(text: String) {
        viewBinding.secondTextView.text = text
    }

    override fun showEmailError(text: String) {
        // The red background marks the field. Nothing in this class puts the original background
        // back.
        viewBinding.secondEditText.background =
            ResourcesCompat.getDrawable(resources, R.drawable.input_bkg_red, null)
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }

    override fun showPhoneError(text: String) {
        viewBinding.firstEditText.background =
            ResourcesCompat.getDrawable(resources, R.drawable.input_bkg_red, null)
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike the email and phone errors, the checkbox gets no visual mark; only the toast is
     * shown.
     */
    override fun showAgreeError(text: String) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }

    fun navigateBack() {
        presenter.router.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This call is required for the toolbar up arrow to be delivered to onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only android.R.id.home is consumed, and it exits through the presenter's router; other
        // items fall through to the default handling.
        return if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
