/*
 * Gives Moxy a new MusicView$$State on each getViewState call, the view state it uses for
 * MusicPresenter.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.quavotia.mult.mobile.view.`MusicView$$State`

class `MusicPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MusicView$$State`()
    }
}
