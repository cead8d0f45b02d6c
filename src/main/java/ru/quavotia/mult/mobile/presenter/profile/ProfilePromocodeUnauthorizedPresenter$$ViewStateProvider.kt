/*
 * Hands Moxy a new ProfilePromocodeUnauthorizedView$$State whenever asked, the view state that
 * keeps ProfilePromocodeUnauthorizedPresenter's commands and replays them to attached views.
 */
package ru.quavotia.mult.mobile.presenter.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.profile.`ProfilePromocodeUnauthorizedView$$State`

open class `ProfilePromocodeUnauthorizedPresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfilePromocodeUnauthorizedView$$State`();
    }
}
