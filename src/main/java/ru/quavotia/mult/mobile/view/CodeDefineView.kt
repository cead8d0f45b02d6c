/*
 * Declares the seven calls that CodeDefineView$$State records and replays, with
 * AddToEndSingleStrategy as their default replay rule.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CodeDefineView : MvpView {

    fun setTitle(title: String)
    fun setSubTitle(subTitle: String)
    fun setCodeHint(codeHint: String)
    fun showWrong()
    fun success()
    fun clearTypedCode()
    fun setTypedCodeText(typedCodeText: String)

}
