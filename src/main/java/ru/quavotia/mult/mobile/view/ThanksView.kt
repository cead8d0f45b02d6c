/*
 * Declares what a presenter tells the thanks screen: string setup, loading state, a movies list
 * refresh, a message and a purchased caption, each replayed last-call-only.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface ThanksView : MvpView {
    fun init(holder: StringHolder)
    fun showLoading()
    fun hideLoading()
    fun updateMoviesList()
    fun showMessage(message: String)
    fun setPurchasedCaption(caption: String)
}
