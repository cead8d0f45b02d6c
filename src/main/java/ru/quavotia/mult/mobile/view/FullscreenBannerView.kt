/*
 * Declares the banner screen's view commands; by default each call replaces its earlier call of
 * the same kind in the replay queue for newly attached views.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface FullscreenBannerView : MvpView {
    fun loadImage(imageUrl: String)
    fun checkNeededBannerSize()
    fun setBackgroundColor(backgroundColor: String?)
    fun exit()
    fun showLoading()
    fun hideLoading()
    fun goToExternal(url: String)
}
