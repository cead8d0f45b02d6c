/*
 * Queues each TimerLockView call in viewCommands and forwards it to all attached views, so a view
 * attaching later is restored by replay. Each method builds the command, calls beforeApply,
 * returns early if no view is attached, and otherwise calls every view and then afterApply;
 * AddToEndSingleStrategy keeps only the newest command of each class.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

class `TimerLockView$$State` : MvpViewState<TimerLockView>(), TimerLockView {

    override fun init() {
        val command = InitCommand("init", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.init() }
        viewCommands.afterApply(command)
    }

    override fun setText(text: String) {
        // SetTextCommand and SetButtonTextCommand are separate command classes, so replay restores
        // the last value of each independently.
        val command =
            SetTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setText(text) }
        viewCommands.afterApply(command)
    }

    override fun setButtonText(buttonText: String) {
        val command =
            SetButtonTextCommand(buttonText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setButtonText(buttonText) }
        viewCommands.afterApply(command)
    }

    /**
     * InitCommand has no argument; its caller supplies the tag and strategy.
     */
    inner class InitCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<TimerLockView>(tag, strategy) {
        override fun apply(view: TimerLockView) {
            view.init()
        }
    }
    inner class SetTextCommand(val text: String) :
        ViewCommand<TimerLockView>("setText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TimerLockView) {
            view.setText(text)
        }
    }
    inner class SetButtonTextCommand(val buttonText: String) :
        ViewCommand<TimerLockView>("setButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TimerLockView) {
            view.setButtonText(buttonText)
        }
    }

}
