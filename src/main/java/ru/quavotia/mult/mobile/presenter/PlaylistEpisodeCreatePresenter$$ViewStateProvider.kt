/*
 * Gives Moxy a new PlaylistCreateView$$State for the new episode playlist dialog, which keeps view
 * commands and replays them.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`PlaylistCreateView$$State`

open class `PlaylistEpisodeCreatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PlaylistCreateView$$State`()
}
