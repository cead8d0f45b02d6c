package ru.quavotia.mult.tv.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.tv.view.`MovieView$$State`

/**
 * Moxy calls this for every new MovieView state, each freshly created.
 */
open class `MoviePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MovieView$$State`()
}
