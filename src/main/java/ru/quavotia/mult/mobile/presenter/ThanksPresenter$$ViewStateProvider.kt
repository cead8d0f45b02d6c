/*
 * Hands Moxy a new ThanksView$$State, which keeps view commands and replays them to each attached
 * thanks view.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`ThanksView$$State`

open class `ThanksPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ThanksView$$State`()
    }
}
