/*
 * Gives Moxy a new ProfileRegView$$State on each getViewState call; ProfileRegPresenter's view
 * commands pass through it.
 */
package ru.quavotia.mult.mobile.presenter.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.profile.`ProfileRegView$$State`

class `ProfileRegPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileRegView$$State`()
    }
}
