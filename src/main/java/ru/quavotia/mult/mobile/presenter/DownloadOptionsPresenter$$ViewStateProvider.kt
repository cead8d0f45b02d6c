/*
 * Plugs into Moxy's ViewStateProvider lookup for DownloadOptionsPresenter.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`DownloadOptionsView$$State`

/**
 * Gives Moxy a new DownloadOptionsView$$State for each DownloadOptionsPresenter.
 */
open class `DownloadOptionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Builds a fresh state on every call, so presenters never share recorded commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `DownloadOptionsView$$State`()
}
