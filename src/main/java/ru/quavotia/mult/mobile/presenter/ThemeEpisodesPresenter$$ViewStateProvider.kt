/*
 * Binds ThemeEpisodesPresenter to the view state class that records and replays its view commands.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`ThemeEpisodesView$$State`

/**
 * Gives Moxy a new ThemeEpisodesView$$State for each ThemeEpisodesPresenter.
 */
open class `ThemeEpisodesPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new instance is built on every call.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ThemeEpisodesView$$State`()
}
