/*
 * Declares the calls of the profile SMS code view: title and text setters, loading and
 * resend-button toggles, a code error and init, each queued under AddToEndSingleStrategy by the
 * annotation.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileSmsCodeView : MvpView {
    fun init()
    fun setTitle(title: String)
    fun setCaptionText(captionText: String)
    fun setResendCodeText(resendCodeText: String)
    fun setButtonText(buttonText: String)
    fun showLoading()
    fun hideLoading()
    fun showCodeError(codeError: String)
    fun showResendCodeButton()
    fun hideResendCodeButton()
}
