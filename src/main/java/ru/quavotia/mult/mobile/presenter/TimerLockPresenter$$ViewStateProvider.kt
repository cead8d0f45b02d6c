package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`TimerLockView$$State`

/**
 * Gives Moxy a new TimerLockView$$State for each TimerLockPresenter.
 */
open class `TimerLockPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TimerLockView$$State`()
}
