/*
 * Hands Moxy a new StreamPlayerView$$State, which keeps view commands and replays them to each
 * attached player view.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`StreamPlayerView$$State`

open class `StreamPlayerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `StreamPlayerView$$State`()
    }
}
