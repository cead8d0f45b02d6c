/*
 * Gives Moxy a new ProfileSmsCodeView$$State on each getViewState call; ProfileSmsCodePresenter's
 * view commands pass through it.
 */
package ru.quavotia.mult.mobile.presenter.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.profile.`ProfileSmsCodeView$$State`

class `ProfileSmsCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileSmsCodeView$$State`()
    }
}
