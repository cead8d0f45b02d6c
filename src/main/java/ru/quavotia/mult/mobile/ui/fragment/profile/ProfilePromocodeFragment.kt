/*
 * Shows the promo code entry screen and acts as the ProfilePromocodeView for a Moxy
 * ProfilePromocodePresenter. init makes the toolbar the activity's action bar with an up arrow and
 * attaches a watcher to the code field. It also sends the typed text to the presenter on each
 * button click. The presenter sets the captions, the hint and the button text, and it reports
 * errors and loading through the view methods. Back and the up arrow both leave the screen through
 * the presenter's router.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import com.jakewharton.rxbinding4.view.clicks
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentProfilePromocodeBinding
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodePresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.profile.ProfilePromocodeView
import ru.quavotia.mult.ui.BackButtonListener
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.quavotia.mult.mobile.ui.AutoAddTextWatcher as EditTextWatcher
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment as BindingFragment

class ProfilePromocodeFragment : BindingFragment(R.layout.fragment_profile_promocode), BackButtonListener, ProfilePromocodeView {

    companion object {
        fun newInstance() = ProfilePromocodeFragment()
    }

    @InjectPresenter
    lateinit var presenter: ProfilePromocodePresenter
    private val viewBinding: FragmentProfilePromocodeBinding by viewBinding(FragmentProfilePromocodeBinding::bind)

    override fun init() {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The watcher is given the field itself, the separator "-" and the number 4.
        viewBinding.editText.addTextChangedListener(EditTextWatcher(viewBinding.editText, "-", 4))
        val button: View = viewBinding.button
        // The presenter's activate handler runs on each delivered button click, with the typed code.
        button.clicks().subscribe { presenter.onActivateClicked(viewBinding.editText.text.toString()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The options menu must be enabled, or the up arrow's home item never reaches
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                presenter.router.exit()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setCaptionText(captionText: String) {
        viewBinding.textFirst.text = captionText
    }

    override fun setTitle(title: String) {
        viewBinding.textSecond.text = title
    }

    override fun setCodeHint(codeHint: String) {
        viewBinding.editText.hint = codeHint
    }

    override fun setButtonText(buttonText: String) {
        viewBinding.button.text = buttonText
    }

    override fun showError(error: String) {
        // The field turns red to mark the error, and nothing in this class sets the background
        // back.
        viewBinding.editText.background = resources.getDrawable(R.drawable.rectangle_round_red, null)
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        (activity as MainActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MainActivity).hideLoading()
    }
}
