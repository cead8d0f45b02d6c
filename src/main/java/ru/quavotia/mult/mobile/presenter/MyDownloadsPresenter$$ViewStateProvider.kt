/*
 * Gives Moxy a new MyDownloadsView$$State on each getViewState call, the view state it uses for
 * MyDownloadsPresenter.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.quavotia.mult.mobile.view.`MyDownloadsView$$State`

class `MyDownloadsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyDownloadsView$$State`()
    }
}
