/*
 * Hands Moxy a new PurchaseCancelSecondView$$State, the state that keeps view commands and replays
 * them to attached views.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`PurchaseCancelSecondView$$State`

open class `PurchaseCancelSecondPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PurchaseCancelSecondView$$State`()
    }
}
