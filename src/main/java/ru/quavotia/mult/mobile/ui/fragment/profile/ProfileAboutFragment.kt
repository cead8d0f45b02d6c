package ru.quavotia.mult.mobile.ui.fragment.profile

import android.os.Bundle
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.view.MenuItem
import android.view.View

import moxy.presenter.InjectPresenter

import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentProfileAboutBinding
import ru.quavotia.mult.mobile.presenter.profile.ProfileAboutPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.profile.ProfileAboutView

import unnamed.BaseFragment
import unnamed.ClickDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.ErrorWrapper
import unnamed.ThreadChecks
import unnamed.isHtml
import unnamed.viewBinding

/**
 * About screen with privacy, license, contact-us and visit-our-site buttons whose clicks go to the
 * presenter. The loading indicator belongs to MainActivity.
 */
class ProfileAboutFragment : BaseFragment(R.layout.fragment_profile_about), ProfileAboutView {
    companion object

    @InjectPresenter
    lateinit var presenter: ProfileAboutPresenter

    private val viewBinding: FragmentProfileAboutBinding by viewBinding(
        FragmentProfileAboutBinding::bind)

    /**
     * The cast fails if this fragment is not hosted by a MainActivity, here and in the other
     * activity casts below.
     */
    override fun hideLoading() {
        (activity as MainActivity).hideLoading()
    }

    override fun init() {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clicks on the privacy button go to the presenter
        val privacyButton: View = viewBinding.buttonThird
        // One error handler is shared by all four click observers.
        val errorHandler = Defaults.errorHandler
        val privacyObserver = ConsumerObserver({
            presenter.privacy()
        }, errorHandler)
        try {
            // Each listener is attached only when the main-thread check passes; otherwise that
            // button gets no click handler.
            if (ThreadChecks.checkMainThread(privacyObserver)) {
                val listener = ClickDisposable(privacyButton, privacyObserver)
                // The observer is handed its subscription before the listener is attached, so no
                // click arrives first.
                privacyObserver.onSubscribe(listener)
                privacyButton.setOnClickListener(listener)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ErrorWrapper.wrap(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        // Clicks on the license button go to the presenter
        val licenseButton: View = viewBinding.buttonSecond
        val licenseObserver = ConsumerObserver({
            presenter.license()
        }, errorHandler)
        try {
            if (ThreadChecks.checkMainThread(licenseObserver)) {
                val listener = ClickDisposable(licenseButton, licenseObserver)
                licenseObserver.onSubscribe(listener)
                licenseButton.setOnClickListener(listener)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ErrorWrapper.wrap(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        // Clicks on the contact-us button go to the presenter
        val contactUsButton: View = viewBinding.buttonFirst
        val contactUsObserver = ConsumerObserver({
            presenter.contactUs()
        }, errorHandler)
        try {
            if (ThreadChecks.checkMainThread(contactUsObserver)) {
                val listener = ClickDisposable(contactUsButton, contactUsObserver)
                contactUsObserver.onSubscribe(listener)
                contactUsButton.setOnClickListener(listener)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ErrorWrapper.wrap(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        // Clicks on the visit-our-site button go to the presenter
        val visitOurSiteButton: View = viewBinding.buttonFourth
        val visitOurSiteObserver = ConsumerObserver({
            presenter.visitOurSite()
        }, errorHandler)
        try {
            if (ThreadChecks.checkMainThread(visitOurSiteObserver)) {
                val listener = ClickDisposable(visitOurSiteButton, visitOurSiteObserver)
                visitOurSiteObserver.onSubscribe(listener)
                visitOurSiteButton.setOnClickListener(listener)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ErrorWrapper.wrap(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow exits through the presenter's router and consumes the event. Other
        // items get the default handling.
        if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Enables menu events so the up arrow reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun setAboutText(text: String) {
        // Text recognised by isHtml is parsed as markup in compact mode, where block elements are
        // separated by single line breaks. Any other text is shown literally, so tags in it appear
        // as typed.
        if (text.isHtml()) {
            viewBinding.textFirst.setText(Html.fromHtml(text,
                FROM_HTML_MODE_COMPACT))
        } else {
            viewBinding.textFirst.text = text
        }
    }

    override fun setCaption(text: String) {
        viewBinding.textSecond.text = text
    }

    override fun setContactUsButtonText(contact: String) {
        viewBinding.buttonFirst.text = contact
    }

    override fun setLicenseButtonText(license: String) {
        viewBinding.buttonSecond.text = license
    }

    override fun setPrivacyButtonText(privacy: String) {
        viewBinding.buttonThird.text = privacy
    }

    override fun setTitle(title: String) {
        (activity as MainActivity).supportActionBar?.title = title
    }

    override fun setVisitOurSiteButtonText(site: String) {
        viewBinding.buttonFourth.text = site
    }

    override fun showLoading() {
        (activity as MainActivity).showLoading()
    }
}
