package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`AudioPlayerView$$State`

/**
 * Gives Moxy a new AudioPlayerView$$State object on every call.
 */
open class `AudioPlayerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AudioPlayerView$$State`()
}
