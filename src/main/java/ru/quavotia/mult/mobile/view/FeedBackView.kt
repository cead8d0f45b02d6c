/*
 * Declares the feedback screen's view commands; the class annotation makes each call replace its
 * earlier call of the same kind when replayed to views.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface FeedBackView : MvpView {
    fun init(holder: StringHolder)
    fun showLoading()
    fun hideLoading()
    fun showMessage(message: String)
    fun clearFields()
    fun setEmail(email: String)
}
