/*
 * Supplies Moxy with a new SubscriptionView$$State, the view state through which
 * SubscriptionPresenter's commands reach the view.
 */
package ru.quavotia.mult.tv.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.tv.view.`SubscriptionView$$State`

open class `SubscriptionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SubscriptionView$$State`()
}
