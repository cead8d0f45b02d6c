/*
 * Gives Moxy a new RateView$$State on each getViewState call, through which RatePresenter's
 * commands reach the view.
 */
package ru.quavotia.mult.mobile.presenter.rate

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.rate.`RateView$$State`

class `RatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RateView$$State`()
    }
}
