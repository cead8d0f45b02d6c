/*
 * Declares the screen calls a presenter can make: init, question, hint and button texts, plus
 * showing or hiding loading.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface PurchaseCancelSecondView : MvpView {
    fun init()
    fun setQuestion(question: String)
    fun setHint(hint: String)
    fun setButtonText(buttonText: String)
    fun showLoading()
    fun hideLoading()
}
