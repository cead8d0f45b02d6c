/*
 * Gives Moxy the view state for FaqAnswerPresenter: getViewState returns a new
 * FaqAnswerView$$State on each call.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.quavotia.mult.mobile.view.`FaqAnswerView$$State`

class `FaqAnswerPresenter$$ViewStateProvider`: ViewStateProvider()  {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FaqAnswerView$$State`()
    }
}
