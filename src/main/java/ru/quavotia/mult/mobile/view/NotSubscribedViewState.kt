/*
 * Queues NotSubscribedView calls and forwards them for Moxy. Both commands use
 * AddToEndSingleStrategy, so each keeps its latest call in the queue and replays it whenever a
 * view attaches.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

class `NotSubscribedView$$State` : MvpViewState<NotSubscribedView>(), NotSubscribedView {
    /**
     * ExitCommand stays queued after delivery, so a view that attaches after exit was issued
     * receives exit as well.
     */
    inner class ExitCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NotSubscribedView>(tag, strategy) {
        override fun apply(view: NotSubscribedView) {
            view.exit()
        }
    }
    inner class InitCommand(val strings: StringHolder) : ViewCommand<NotSubscribedView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotSubscribedView) {
            view.init(strings)
        }
    }

    override fun init(strings: StringHolder) {
        val command = InitCommand(strings)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.init(strings) }

        viewCommands.afterApply(command)
    }
    override fun exit() {
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        // With no attached view the call is only queued, and the view receives exit once it
        // attaches.
        if (hasNotView()) {
            return
        }

        views.forEach { it.exit() }

        viewCommands.afterApply(command)
    }
}
