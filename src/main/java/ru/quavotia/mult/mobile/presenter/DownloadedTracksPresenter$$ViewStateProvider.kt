/*
 * Gives Moxy the view state for DownloadedTracksPresenter: each call to getViewState returns a new
 * DownloadedTracksView$$State, which records the presenter's view commands.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.quavotia.mult.mobile.view.`DownloadedTracksView$$State`

class `DownloadedTracksPresenter$$ViewStateProvider`: ViewStateProvider()  {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DownloadedTracksView$$State`()
    }
}
