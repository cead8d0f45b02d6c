/*
 * Declares the splash screen's view commands; the annotation makes Moxy queue each of them with
 * AddToEndSingleStrategy by default.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SplashView: MvpView {
    fun showNetworkForStartNeeded()
    fun goToMain(source: String, params: String)

    fun showMessage(message: String)

    fun showUpdateRequiredMessage(title: String, message: String)
}
