/*
 * Queues each init call and forwards the text to every attached InfoView. A view that attaches
 * later gets the last queued init replayed.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `InfoView$$State` : MvpViewState<InfoView>(), InfoView {

    /**
     * The command is queued before the view check, so text sent while no view is attached is not
     * lost.
     */
    override fun init(info: String) {
        val command = InitCommand(info)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.init(info)
        }

        viewCommands.afterApply(command)
    }

    inner class InitCommand(val info: String) : ViewCommand<InfoView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InfoView) {
            view.init(info)
        }
    }
}
