/*
 * Hands Moxy a fresh HelpView$$State whenever it asks, the view state that stores HelpPresenter's
 * view commands and replays them to attached views.
 */
package ru.quavotia.mult.mobile.presenter.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.profile.`HelpView$$State`

open class `HelpPresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HelpView$$State`();
    }
}
