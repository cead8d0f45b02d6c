/*
 * Calls a presenter makes on the Help screen: an init step and six title setters, each defaulting
 * to add-to-end-single so that the latest title is restored on reattach.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface HelpView : MvpView{
    fun init()
    fun setTitle(title:String)
    fun setFaqTitle(faqTitle:String)
    fun setSubscriptionCancelTitle(subscriptionCancelTitle: String)
    fun setFeedbackProblemTitle(feedbackProblemTitle:String)
    fun setFeedbackImprovementTitle(feedbackImprovementTitle: String)
    fun setFeedbackTitle(feedbackTitle: String)
}
