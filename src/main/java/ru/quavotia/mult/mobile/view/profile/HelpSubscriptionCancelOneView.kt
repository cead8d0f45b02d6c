/*
 * Calls a presenter makes on the HelpSubscriptionCancelOne screen: an init step, setters for a
 * title, a caption, four options and a button, and a message. The annotation sets
 * add-to-end-single as the default strategy.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface HelpSubscriptionCancelOneView : MvpView{
    fun init()
    fun setTitle(title:String)
    fun setCaption(caption:String)
    fun setOptionOneText(text:String)
    fun setOptionTwoText(text:String)
    fun setOptionThreeText(text:String)
    fun setOptionFourText(text:String)
    fun setButtonText(text:String)
    fun showMessage(message: String)
}
