/*
 * Declares what a presenter sets on the timer lock screen: setup, message text and button text.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TimerLockView : MvpView {
    fun init()
    fun setText(text: String)
    fun setButtonText(buttonText: String)
}
