/*
 * Gives Moxy a new PurchaseCancelPurchaseView$$State for the promo offer screen, which keeps view
 * commands and replays them on reattach.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`PurchaseCancelPurchaseView$$State`

open class `PurchaseCancelPurchasePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PurchaseCancelPurchaseView$$State`()
}
