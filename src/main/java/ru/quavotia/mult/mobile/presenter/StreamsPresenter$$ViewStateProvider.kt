/*
 * Hands Moxy a new StreamsView$$State, which keeps view commands and replays them to each attached
 * channels view.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`StreamsView$$State`

open class `StreamsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `StreamsView$$State`()
    }
}
