package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`TutorialView$$State`

/**
 * Gives Moxy a new TutorialView$$State for each TutorialPresenter.
 */
open class `TutorialPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TutorialView$$State`()
}
