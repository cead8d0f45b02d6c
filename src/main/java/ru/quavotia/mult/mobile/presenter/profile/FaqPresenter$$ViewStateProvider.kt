/*
 * Supplies Moxy with a new FaqView$$State, the view state that FaqPresenter's viewState calls go
 * through and that replays them to attached views.
 */
package ru.quavotia.mult.mobile.presenter.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.profile.`FaqView$$State`

open class `FaqPresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FaqView$$State`();
    }
}
