/*
 * Returns a new HelpSubscriptionCancelTwoView$$State whenever Moxy asks, the view state that holds
 * HelpSubscriptionCancelTwoPresenter's view commands and replays them to attached views.
 */
package ru.quavotia.mult.mobile.presenter.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.profile.`HelpSubscriptionCancelTwoView$$State`

open class `HelpSubscriptionCancelTwoPresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HelpSubscriptionCancelTwoView$$State`();
    }
}
