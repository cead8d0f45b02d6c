/*
 * Binds NotSubscribedPresenter to its view state class so Moxy can record view commands and replay
 * them to a reattached view.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`NotSubscribedView$$State`

/**
 * Gives Moxy a new NotSubscribedView$$State for each NotSubscribedPresenter.
 */
open class `NotSubscribedPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new instance, and none is cached here.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `NotSubscribedView$$State`()
}
