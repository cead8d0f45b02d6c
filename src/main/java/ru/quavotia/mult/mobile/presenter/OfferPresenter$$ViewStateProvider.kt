package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`OfferView$$State`

/**
 * Gives Moxy a new OfferView$$State for each OfferPresenter.
 */
open class `OfferPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OfferView$$State`()
}
