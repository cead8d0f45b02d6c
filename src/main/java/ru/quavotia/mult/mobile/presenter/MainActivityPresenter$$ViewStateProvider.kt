/*
 * Gives Moxy the view state for MainActivityPresenter: getViewState returns a new
 * MainActivityViewState each time it is called.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.quavotia.mult.mobile.view.MainActivityViewState

class `MainActivityPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return MainActivityViewState()
    }
}
