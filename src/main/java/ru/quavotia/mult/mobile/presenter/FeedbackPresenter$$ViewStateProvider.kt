/*
 * Gives Moxy the view state for FeedbackPresenter: getViewState returns a new FeedBackView$$State
 * on each call.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.quavotia.mult.mobile.view.`FeedBackView$$State`

class `FeedbackPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FeedBackView$$State`()
    }
}
