/*
 * Declares the calls the registration screen accepts: the texts for its labels, hints and buttons,
 * a boolean login-type switch, loading on and off, and separate phone, email and agree errors. The
 * interface-level annotation applies AddToEndSingleStrategy to every method, so only the latest
 * call of each kind is kept for replay.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileRegView : MvpView {

    fun init()

    fun setTitle(title: String)

    fun setCaptionText(captionText: String)

    fun setOrText(orText: String)

    fun setLoginByText(loginByText: String)

    fun setEmailHint(emailHint: String)

    fun setButtonText(buttonText: String)

    fun setPhoneText(phoneText: String)

    fun setAgreeText(agreeText: String)

    fun setPrivacyBtnText(privacyBtnText: String)

    fun switchUIByLoginTypeState(loginTypeState: Boolean)

    fun showLoading()

    fun hideLoading()

    fun showPhoneError(phoneError: String)

    fun showEmailError(emailError: String)

    fun showAgreeError(agreeError: String)

}
