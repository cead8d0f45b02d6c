/*
 * Supplies Moxy with a new ThemeView$$State, the view state through which ThemePresenter's
 * commands reach the view.
 */
package ru.quavotia.mult.tv.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.tv.view.`ThemeView$$State`

open class `ThemePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ThemeView$$State`()
}
