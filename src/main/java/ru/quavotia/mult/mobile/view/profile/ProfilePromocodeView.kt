/*
 * Declares the calls the promo-code screen accepts; the annotation on the interface puts every
 * method under AddToEndSingleStrategy, so each one keeps only its latest call for replay.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfilePromocodeView : MvpView {

    fun init()

    fun setTitle(title: String)

    fun setCaptionText(captionText: String)

    fun setButtonText(buttonText: String)

    fun showLoading()

    fun hideLoading()

    fun showError(error: String)

    fun setCodeHint(codeHint: String)

}
