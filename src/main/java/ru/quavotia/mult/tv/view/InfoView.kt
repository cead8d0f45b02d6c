/*
 * Declares a screen with one call, init, whose latest text is replayed to views that attach later.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface InfoView : MvpView {
    fun init(info: String)
}
