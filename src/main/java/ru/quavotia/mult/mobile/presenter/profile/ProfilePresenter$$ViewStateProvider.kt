/*
 * Gives Moxy a new ProfileViewState as the view state that ProfilePresenter's viewState commands
 * pass through.
 */
package ru.quavotia.mult.mobile.presenter.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.profile.ProfileViewState

open class `ProfilePresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ProfileViewState();
    }
}
