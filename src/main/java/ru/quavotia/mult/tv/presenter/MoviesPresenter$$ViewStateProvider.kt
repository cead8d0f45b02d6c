package ru.quavotia.mult.tv.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.tv.view.`MoviesView$$State`

/**
 * Moxy calls this for every new MoviesView state, each freshly created.
 */
open class `MoviesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MoviesView$$State`()
}
