/*
 * Screen where the user enters a received code and confirms it through ProfileSmsCodePresenter.
 * Its arguments bundle carries a phone number, an email and the launch-context name. The confirm
 * button passes the field text to onConfirmClick, and the underlined resend link calls
 * onResendCodeClick. The presenter shows or hides that link and supplies all texts through the
 * view setters. A rejected code turns the input red and shows a toast.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import ru.quavotia.mult.mobile.navigation.Screens
import androidx.core.os.bundleOf
import android.graphics.Paint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.jakewharton.rxbinding4.view.clicks
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentProfileSmsCodeBinding
import ru.quavotia.mult.mobile.presenter.profile.ProfileSmsCodePresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.profile.ProfileSmsCodeView
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class ProfileSmsCodeFragment : BaseFragment(R.layout.fragment_profile_sms_code), ProfileSmsCodeView {

    @InjectPresenter
    lateinit var presenter: ProfileSmsCodePresenter

    companion object {
        fun newInstance(phoneNumber: String, email: String, launchContext: Screens.ProfileSmsCodeScreen.LaunchContext) = ProfileSmsCodeFragment().apply {
            // Both phoneNumber and email are always stored, and launchContext is stored as its
            // enum name string.
            arguments = bundleOf("phoneNumber" to phoneNumber, "email" to email, "launchContext" to launchContext.name)
        }
    }

    private val args by lazy { requireArguments() }

    private val viewBinding by viewBinding(FragmentProfileSmsCodeBinding::bind)

    override fun init() {
        viewBinding.button.clicks()
            .subscribe {
                // The raw field text is passed on as typed; no trimming or length check is done
                // here.
                presenter.onConfirmClick(viewBinding.editText.text.toString())
            }

        // OR-ing UNDERLINE_TEXT_FLAG makes the resend link look like a link without clearing the
        // view's other paint flags.
        viewBinding.thirdTextView.paintFlags = viewBinding.thirdTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        viewBinding.thirdTextView.clicks()
            .subscribe {
                presenter.onResendCodeClick()
            }
    }

    override fun showLoading() {
        (activity as MainActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MainActivity).hideLoading()
    }

    override fun setButtonText(text: String) {
        viewBinding.button.text = text
    }

    /**
     * Visibility of the resend link is driven entirely by the presenter through this method and
     * hideResendCodeButton.
     */
    override fun showResendCodeButton() {
        viewBinding.thirdTextView.isVisible = true
    }

    override fun hideResendCodeButton() {
        viewBinding.thirdTextView.isVisible = false
    }

    override fun setTitle(text: String) {
        viewBinding.firstTextView.text = text
    }

    override fun setCaptionText(text: String) {
        viewBinding.secondTextView.text = text
    }

    override fun setResendCodeText(text: String) {
        viewBinding.thirdTextView.text = text
    }

    override fun showCodeError(text: String) {
        // Replacing the background is the only error mark on the field. This class never restores
        // the original drawable.
        viewBinding.editText.background = ResourcesCompat.getDrawable(resources, R.drawable.input_bkg_red, null)
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }

    fun navigateBack() {
        presenter.router.exit()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enables menu callbacks so the toolbar up arrow reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow exits through the presenter's router and is reported as handled; anything
        // else gets the default handling.
        return if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
