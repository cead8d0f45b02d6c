/*
 * Hands Moxy a new TextView$$State, which keeps view commands and replays them to each attached
 * text view.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`TextView$$State`

open class `TextPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {

        return `TextView$$State`()
    }
}
