/*
 * Calls a presenter makes on the Faq screen; the annotation makes each one replay its latest call
 * to a view that reattaches.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface FaqView : MvpView{
    fun init()
    fun setTitle(title:String)
    fun updateList()
    fun showLoading()
    fun hideLoading()
}
