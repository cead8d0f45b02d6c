/*
 * Gives Moxy a new MyPlaylistsView$$State on each getViewState call, the view state it uses for
 * MyPlaylistsPresenter.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.quavotia.mult.mobile.view.`MyPlaylistsView$$State`

class `MyPlaylistsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyPlaylistsView$$State`()
    }
}
