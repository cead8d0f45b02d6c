/*
 * Gives Moxy a new HelpSubscriptionCancelOneView$$State on each request, the view state through
 * which HelpSubscriptionCancelOnePresenter's view commands pass and get replayed.
 */
package ru.quavotia.mult.mobile.presenter.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.profile.`HelpSubscriptionCancelOneView$$State`

open class `HelpSubscriptionCancelOnePresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HelpSubscriptionCancelOneView$$State`();
    }
}
