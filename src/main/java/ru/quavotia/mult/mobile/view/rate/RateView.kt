/*
 * Declares three view calls, init with a StringHolder, goToRate and exit, each queued under
 * AddToEndSingleStrategy by the annotation.
 */
package ru.quavotia.mult.mobile.view.rate

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface RateView : MvpView {
    fun init(texts: StringHolder)

    fun goToRate()

    fun exit()
}
