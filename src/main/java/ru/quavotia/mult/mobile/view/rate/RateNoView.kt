/*
 * Moxy view contract through which a presenter supplies localized strings and triggers rating or
 * exit.
 */
package ru.quavotia.mult.mobile.view.rate

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

/**
 * Moxy keeps each command once, with the latest call last, and replays the commands when a view
 * reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RateNoView : MvpView {
    fun init(stringHolder: StringHolder)
    fun goToRate()
    fun exit()
}
