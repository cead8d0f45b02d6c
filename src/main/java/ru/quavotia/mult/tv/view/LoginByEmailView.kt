/*
 * Declares the sign-in screen contract that switches between email and code input; the
 * interface-level AddToEndSingleStrategy keeps only each method's latest call queued for replay to
 * a re-attached view.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface LoginByEmailView : MvpView {
    fun init()
    fun showLoading()
    fun hideLoading()
    fun setTitle(title: String)
    fun setSubmitButtonText(submitButtonText: String)
    fun setCancelButtonText(cancelButtonText: String)

    fun showMessage(message: String)
    fun setEmailInputMode()
    fun setCodeInputMode()
    fun clearText()
    fun hideKeyboard()
}
