/*
 * Declares the two calls a presenter makes on the not-subscribed screen: set it up with strings,
 * and exit.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface NotSubscribedView : MvpView {
    fun init(strings: StringHolder)
    fun exit()
}
