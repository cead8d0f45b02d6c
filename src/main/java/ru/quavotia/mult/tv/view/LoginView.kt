/*
 * Declares the sign-in screen contract with phone text and switching between phone and code input;
 * the AddToEndSingleStrategy annotation keeps each method's latest call queued for replay on
 * re-attach.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface LoginView : MvpView {
    fun init()
    fun showLoading()
    fun hideLoading()
    fun setTitle(title: String)
    fun setSubmitButtonText(submitButtonText: String)
    fun setCancelButtonText(cancelButtonText: String)

    fun showMessage(message: String)
    fun setPhoneText(phoneText: String)
    fun setPhoneInputMode()
    fun setCodeInputMode()
    fun clearText()
}
