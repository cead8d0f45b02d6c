/*
 * Calls a presenter makes on the HelpSubscriptionCancelTwo screen: an init step, four text setters
 * and a goToPlay action, all defaulting to add-to-end-single.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface HelpSubscriptionCancelTwoView : MvpView{
    fun init()
    fun setTitle(title:String)
    fun setCaption(caption:String)
    fun setAnswerText(answerText:String)
    fun setToPlayButtonText(toPlayButtonText:String)
    fun setFeedbackButtonText(feedbackButtonText:String)
    fun goToPlay()
}
