/*
 * Gives Moxy a new PlaylistChooseView$$State for the track playlist chooser, which keeps view
 * commands and replays them on reattach.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`PlaylistChooseView$$State`

open class `PlaylistTrackChoosePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PlaylistChooseView$$State`()
}
