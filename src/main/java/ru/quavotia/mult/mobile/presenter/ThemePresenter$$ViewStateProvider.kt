package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`ThemeView$$State`

/**
 * Gives Moxy a new ThemeView$$State for each ThemePresenter.
 */
open class `ThemePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ThemeView$$State`()
}
