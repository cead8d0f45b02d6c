/*
 * Gives Moxy a new MovieView$$State on each getViewState call, the view state it uses for
 * MoviePresenter.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.quavotia.mult.mobile.view.`MovieView$$State`

class `MoviePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MovieView$$State`()
    }
}
