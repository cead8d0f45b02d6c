/*
 * Declares what a presenter can set on the timer setter screen: texts, hour and minute values,
 * button and picker state, messages and exit.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every method uses AddToEndSingleStrategy, which keeps only the latest call of each kind.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TimerSetterView : MvpView {
    fun exit()

    fun setTitle(text: String)
    fun setSubtitle(text: String)
    fun setHoursLabelText(text: String)
    fun setMinutesLabelText(text: String)
    fun setOkButtonText(text: String)
    fun setCancelButtonText(text: String)

    fun hideOkButton()

    fun disablePickers()

    fun showMessage(message: String)

    fun setHours(hours: Int)
    fun setMinutes(minutes: Int)
}
