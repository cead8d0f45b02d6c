/*
 * Screen that shows a caption and a single button, with both texts pushed in by
 * ProfilePromocodeUnauthorizedPresenter through setCaptionText and setButtonText. Every way out of
 * the screen (the button, the toolbar up arrow and navigateBack) ends in the same
 * presenter.router.exit() call. Loading and error display go to the host activity, which must be a
 * MainActivity because each of those calls casts to it.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.jakewharton.rxbinding4.view.clicks
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentProfilePromocodeUnauthorizedBinding
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodeUnauthorizedPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.profile.ProfilePromocodeUnauthorizedView
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class ProfilePromocodeUnauthorizedFragment : BaseFragment(R.layout.fragment_profile_promocode_unauthorized), ProfilePromocodeUnauthorizedView {

    companion object {
        fun newInstance() = ProfilePromocodeUnauthorizedFragment()
    }

    @InjectPresenter
    lateinit var presenter: ProfilePromocodeUnauthorizedPresenter

    private val viewBinding by viewBinding(FragmentProfilePromocodeUnauthorizedBinding::bind)

    /**
     * Installs this screen's toolbar as the activity's action bar and turns on its up arrow, whose
     * clicks reach onOptionsItemSelected as android.R.id.home.
     */
    override fun init() {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Each button click leaves the screen; the button performs no other action.
        viewBinding.button.clicks()
            .subscribe {
                presenter.router.exit()
            }
    }

    override fun showLoading() {
        (activity as MainActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MainActivity).hideLoading()
    }

    override fun showError(message: String) {
        // Errors appear only as a short toast; no view in the layout changes.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun setCaptionText(text: String) {
        viewBinding.text.text = text
    }

    override fun setButtonText(text: String) {
        viewBinding.button.text = text
    }

    fun navigateBack() {
        presenter.router.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the fragment is not offered menu events, so the toolbar up arrow would
        // never reach onOptionsItemSelected below.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow is handled here and reported as consumed; any other item goes to the
        // default handling.
        return if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
