/*
 * Gives Moxy a new AudioPlayerView$$State object each time a view state is requested for
 * AudioPlayerPresenter.
 */
package ru.quavotia.mult.tv.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.quavotia.mult.tv.view.`AudioPlayerView$$State`

class `AudioPlayerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AudioPlayerView$$State`()
    }
}
