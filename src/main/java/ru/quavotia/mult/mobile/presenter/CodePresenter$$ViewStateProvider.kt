package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`CodeView$$State`

/**
 * Gives Moxy a new CodeView$$State for each CodePresenter.
 */
open class `CodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CodeView$$State`()
}
