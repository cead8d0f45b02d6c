/*
 * Returns a fresh ProfilePromocodeView$$State when Moxy asks, the view state that stores
 * ProfilePromocodePresenter's view commands and replays them to attached views.
 */
package ru.quavotia.mult.mobile.presenter.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.profile.`ProfilePromocodeView$$State`

open class `ProfilePromocodePresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfilePromocodeView$$State`();
    }
}
