/*
 * Gives Moxy a new PlaylistEpisodesView$$State for the episode playlist screen, which keeps view
 * commands and replays them.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`PlaylistEpisodesView$$State`

open class `PlaylistEpisodesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PlaylistEpisodesView$$State`()
}
