package ru.quavotia.mult.tv.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.tv.view.`LoginByEmailView$$State`

/**
 * Moxy calls this for every new LoginByEmailView state, each freshly created.
 */
open class `LoginByEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LoginByEmailView$$State`()
}
