/*
 * Commands a presenter sends to the profile about screen: loading toggles, setup, and texts for
 * its labels and four buttons.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Moxy keeps only the latest call of each method and replays those calls in order when the view
 * reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileAboutView: MvpView {

    fun showLoading()

    fun init()

    fun hideLoading()

    fun setTitle(title: String)

    fun setCaption(caption: String)

    fun setAboutText(aboutText: String)

    fun setPrivacyButtonText(privacyButtonText: String)

    fun setLicenseButtonText(licenseButtonText: String)

    fun setContactUsButtonText(contactUsButtonText: String)

    fun setVisitOurSiteButtonText(visitOurSiteButtonText: String)
}
