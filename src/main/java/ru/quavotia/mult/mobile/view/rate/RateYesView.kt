/*
 * Same Moxy contract as RateNoView, with the same strategy: a presenter passes localized strings
 * and can trigger rating or exit.
 */
package ru.quavotia.mult.mobile.view.rate

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface RateYesView : MvpView {
    fun init(stringHolder: StringHolder)
    fun goToRate()
    fun exit()
}
