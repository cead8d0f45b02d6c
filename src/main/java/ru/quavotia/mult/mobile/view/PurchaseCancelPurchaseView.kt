/*
 * Declares the screen calls a presenter can make: init, six texts to set, and showing or hiding a
 * loading state.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface PurchaseCancelPurchaseView : MvpView {
    fun init()
    fun setTitle(title: String)
    fun setText(text: String)
    fun setOfferLabel(offerLabel: String)
    fun setPriceText(priceText: String)
    fun setCancelHint(cancelHint: String)
    fun setButtonText(buttonText: String)
    fun showLoading()
    fun hideLoading()
}
