package ru.quavotia.mult.tv.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.tv.view.`PlaylistEpisodesView$$State`

/**
 * Moxy calls this for every new PlaylistEpisodesView state, each freshly created.
 */
open class `PlaylistEpisodesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PlaylistEpisodesView$$State`()
}
