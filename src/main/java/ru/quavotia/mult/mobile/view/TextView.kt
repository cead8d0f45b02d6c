/*
 * Declares the screen operations a presenter drives for a titled text page; under
 * AddToEndSingleStrategy the latest call of each is kept for replay.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface TextView : MvpView {
    fun init(holder: StringHolder)
    fun setTitle(title: String)
    fun setText(text: String)
    fun showLoading()
    fun hideLoading()

}
