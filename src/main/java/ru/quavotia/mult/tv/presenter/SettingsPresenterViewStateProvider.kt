/*
 * Supplies Moxy with a new SettingsView$$State, the view state through which SettingsPresenter's
 * commands reach the view.
 */
package ru.quavotia.mult.tv.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.tv.view.`SettingsView$$State`

open class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SettingsView$$State`()
}
