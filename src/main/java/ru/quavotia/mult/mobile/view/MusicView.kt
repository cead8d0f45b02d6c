/*
 * Declares the screen operations a presenter drives, and through annotations picks how Moxy's view
 * state queues each one for views that attach later.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The interface-level strategy applies to every method without its own annotation, so each call
 * keeps only its newest instance for replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface MusicView : MvpView {

    fun init()

    fun setTitle(title: String)

    fun showLoading()

    fun hideLoading()

fun showSection1()

    fun hideSection1()

    fun updateSection1(enabled: Boolean)

    fun setSection1Label(label: String)

    fun showSection2()

    fun hideSection2()

    fun updateSection2(enabled: Boolean)

    fun setSection2Label(label: String)

    fun showSection3()

    fun hideSection3()

    fun updateSection3(enabled: Boolean)

    fun setSection3Label(label: String)

    fun showSection4()

    fun hideSection4()

    fun updateSection4(enabled: Boolean)

    fun setSection4Label(label: String)

    fun showSection5()

    fun hideSection5()

    fun updateSection5(enabled: Boolean)

    fun setSection5Label(label: String)

    fun showOffer(title: String, text: String)

    fun hideOffer()

    /**
     * Overrides the default so a message is delivered once rather than restored after each attach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
