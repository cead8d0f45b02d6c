/*
 * Supplies a new ProfileAboutView$$State each time Moxy asks, the view state that stores
 * ProfileAboutPresenter's view commands and replays them to views.
 */
package ru.quavotia.mult.mobile.presenter.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.profile.`ProfileAboutView$$State`

open class `ProfileAboutPresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileAboutView$$State`();
    }
}
