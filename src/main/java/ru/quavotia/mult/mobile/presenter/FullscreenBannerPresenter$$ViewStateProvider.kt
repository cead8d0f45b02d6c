/*
 * Gives Moxy the view state for FullscreenBannerPresenter: getViewState returns a new
 * FullscreenBannerView$$State each time it is called.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.quavotia.mult.mobile.view.`FullscreenBannerView$$State`

class `FullscreenBannerPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FullscreenBannerView$$State`()
    }
}
