/*
 * Declares the calls the unauthorized promo-code screen accepts; the class-level annotation gives
 * every method AddToEndSingleStrategy, so only the latest call of each kind is kept for replay.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfilePromocodeUnauthorizedView : MvpView {

    fun init()

    fun setCaptionText(captionText: String)

    fun setButtonText(buttonText: String)

    fun showLoading()

    fun hideLoading()

    fun showError(error: String)

}
