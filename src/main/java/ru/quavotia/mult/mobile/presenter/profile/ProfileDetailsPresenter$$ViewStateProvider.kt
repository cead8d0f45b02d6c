/*
 * Hands Moxy a fresh ProfileDetailsView$$State on request, the view state through which
 * ProfileDetailsPresenter's commands are kept and replayed to views.
 */
package ru.quavotia.mult.mobile.presenter.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.profile.`ProfileDetailsView$$State`

open class `ProfileDetailsPresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileDetailsView$$State`();
    }
}
