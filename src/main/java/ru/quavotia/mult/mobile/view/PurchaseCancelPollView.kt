/*
 * Declares the screen calls a presenter can make: texts for a title, a question, five options and
 * a button, plus selecting one of five options or clearing the selection.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Sets AddToEndSingle as the strategy for every method here, matching the strategy the state class
 * uses.
 */
@AddToEndSingle
interface PurchaseCancelPollView : MvpView {
    fun init()
    fun setTitle(title: String)
    fun setQuestion(question: String)
    fun setFirstOptionText(firstOptionText: String)
    fun setSecondOptionText(secondOptionText: String)
    fun setThirdOptionText(thirdOptionText: String)
    fun setFourthOptionText(fourthOptionText: String)
    fun setFifthOptionText(fifthOptionText: String)
    fun deselectOptions()
    fun selectFirstOption()
    fun selectSecondOption()
    fun selectThirdOption()
    fun selectFourthOption()
    fun selectFifthOption()
    fun setButtonText(buttonText: String)
}
