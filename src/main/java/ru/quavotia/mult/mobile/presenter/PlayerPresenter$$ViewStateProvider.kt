package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`PlayerView$$State`

/**
 * Gives Moxy a new PlayerView$$State for each PlayerPresenter.
 */
open class `PlayerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PlayerView$$State`()
}
