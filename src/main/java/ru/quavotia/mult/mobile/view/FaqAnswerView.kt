/*
 * Declares what can be set on the FAQ answer screen: a loading indicator, the title, and the
 * question and answer text.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface FaqAnswerView: MvpView {
    fun init(holder: StringHolder)
    fun showLoading()
    fun hideLoading()
    fun setTitle(title: String)

    fun setQuestion(question: String)
    fun setAnswer(answer: String)

}
