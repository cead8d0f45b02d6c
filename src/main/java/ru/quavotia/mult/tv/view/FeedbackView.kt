/*
 * Declares the feedback screen's calls, each queued for replay with AddToEndSingleStrategy.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface FeedbackView : MvpView {
    fun init(section: StringHolder)
    fun setEmail(email: String)
    fun clearFields()
    fun showMessage(text: String)
    /**
     * This is a separate overload, so it is queued apart from the one-argument showMessage.
     */
    fun showMessage(title: String, text: String)
    fun showLoading()
    fun hideLoading()
    fun exit()
}
