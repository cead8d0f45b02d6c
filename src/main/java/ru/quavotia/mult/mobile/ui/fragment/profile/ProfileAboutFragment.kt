/*
 * Shows the profile about screen, filled by the presenter through view callbacks with a title,
 * about text, caption and four button labels, plus a loading indicator that belongs to the host
 * activity. init installs the toolbar and maps three buttons to presenter actions (contact us,
 * license, privacy), while the fourth opens a fixed site in a browser directly from the fragment.
 * The toolbar home item exits through the presenter's router once the options menu is enabled in
 * onViewCreated.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import com.jakewharton.rxbinding4.view.clicks
import android.content.Intent
import android.net.Uri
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

import ru.quavotia.mult.mobile.ui.fragment.BaseFragment
import unnamed.isHtml
import by.kirich1409.viewbindingdelegate.viewBinding

class ProfileAboutFragment : BaseFragment(R.layout.fragment_profile_about), ProfileAboutView {
    companion object {
        fun newInstance() = ProfileAboutFragment()
    }

    @InjectPresenter
    lateinit var presenter: ProfileAboutPresenter

    private val viewBinding: FragmentProfileAboutBinding by viewBinding(
        FragmentProfileAboutBinding::bind)

    /**
     * The loading indicator lives on MainActivity rather than in this layout, so showing or hiding
     * it requires that host.
     */
    override fun hideLoading() {
        (activity as MainActivity).hideLoading()
    }

    override fun init() {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clicks on the privacy button go to the presenter
        val privacyButton: View = viewBinding.buttonThird
        privacyButton.clicks().subscribe {
            presenter.privacy()
        }
        // Clicks on the license button go to the presenter
        val licenseButton: View = viewBinding.buttonSecond
        licenseButton.clicks().subscribe {
            presenter.license()
        }
        // Clicks on the contact-us button go to the presenter
        val contactUsButton: View = viewBinding.buttonFirst
        contactUsButton.clicks().subscribe {
            presenter.contactUs()
        }
        // Clicks on the visit-our-site button open the site in a browser
        val visitOurSiteButton: View = viewBinding.buttonFourth
        // Opens the site with a view intent without going through the presenter, unlike the other
        // three buttons.
        visitOurSiteButton.clicks().subscribe {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://cartoon-app.example/")))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Enables the options menu so the toolbar home click reaches onOptionsItemSelected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
    }

    override fun setAboutText(text: String) {
        // Text judged to be HTML is parsed in compact mode, where block elements are separated by
        // single line breaks; anything else is set as plain text, so any markup in it would show
        // literally.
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

    /**
     * buttonFirst is contact us, buttonSecond license, buttonThird privacy and buttonFourth the
     * site, matching the click wiring in init.
     */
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
