package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.AudioPlayerViewState

/**
 * Gives Moxy a new AudioPlayerViewState object on every call.
 */
open class `AudioPlayerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = AudioPlayerViewState()
}
