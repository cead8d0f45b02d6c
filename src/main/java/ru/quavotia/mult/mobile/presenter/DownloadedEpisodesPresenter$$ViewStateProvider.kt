/*
 * Moxy asks this provider for the view state of DownloadedEpisodesPresenter.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`DownloadedEpisodesView$$State`

/**
 * Gives Moxy a new DownloadedEpisodesView$$State for each DownloadedEpisodesPresenter.
 */
open class `DownloadedEpisodesPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Builds a new state on every call; nothing is cached here.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `DownloadedEpisodesView$$State`()
}
