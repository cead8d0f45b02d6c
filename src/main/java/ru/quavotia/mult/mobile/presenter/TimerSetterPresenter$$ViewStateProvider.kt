package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`TimerSetterView$$State`

/**
 * Gives Moxy a new TimerSetterView$$State for each TimerSetterPresenter.
 */
open class `TimerSetterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TimerSetterView$$State`()
}
