package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`CodeDefineView$$State`

/**
 * Gives Moxy a new CodeDefineView$$State for each CodeDefinePresenter.
 */
open class `CodeDefinePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CodeDefineView$$State`()
}
