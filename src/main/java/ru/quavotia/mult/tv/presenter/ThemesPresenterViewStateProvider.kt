/*
 * Supplies Moxy with a new ThemesView$$State, the view state through which ThemesPresenter's
 * commands reach the view.
 */
package ru.quavotia.mult.tv.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.tv.view.`ThemesView$$State`

open class `ThemesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ThemesView$$State`()
}
