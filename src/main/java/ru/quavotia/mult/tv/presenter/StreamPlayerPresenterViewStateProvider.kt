/*
 * Supplies Moxy with a new StreamPlayerView$$State, the view state through which
 * StreamPlayerPresenter's commands reach the view.
 */
package ru.quavotia.mult.tv.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.tv.view.`StreamPlayerView$$State`

open class `StreamPlayerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StreamPlayerView$$State`()
}
