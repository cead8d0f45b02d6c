/*
 * Gives Moxy a new PlaylistTracksView$$State for the track playlist screen, which keeps view
 * commands and replays them.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`PlaylistTracksView$$State`

open class `PlaylistTracksPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PlaylistTracksView$$State`()
}
