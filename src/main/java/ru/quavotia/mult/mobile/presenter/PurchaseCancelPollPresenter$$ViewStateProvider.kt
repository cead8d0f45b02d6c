/*
 * Gives Moxy a new PurchaseCancelPollView$$State for the cancellation poll screen, which keeps
 * view commands and replays them.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`PurchaseCancelPollView$$State`

open class `PurchaseCancelPollPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PurchaseCancelPollView$$State`()
}
