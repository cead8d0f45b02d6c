/*
 * Relays RateView calls through a Moxy command queue. Each method queues a command with
 * viewCommands.beforeApply and returns early when no view is attached; otherwise it calls every
 * attached view and then afterApply. The inner commands store the call's arguments, here only the
 * StringHolder for init, and repeat the call on replay.
 */
package ru.quavotia.mult.mobile.view.rate

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

import ru.quavotia.mult.model.i18n.StringHolder

class `RateView$$State` : MvpViewState<RateView>(), RateView {
    override fun init(texts: StringHolder) {
        val command = InitCommand(texts)

        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.init(texts)
        }

        viewCommands.afterApply(command)
    }

    /**
     * goToRate and exit stay queued like init, so a view that attaches after the call still
     * receives them when the queue replays; a newer call of the same kind replaces the older one.
     */
    override fun goToRate() {
        val command = GoToRateCommand("goToRate", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.goToRate()
        }

        viewCommands.afterApply(command)
    }

    override fun exit() {
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.exit()
        }

        viewCommands.afterApply(command)
    }

    inner class InitCommand (val texts: StringHolder) : ViewCommand<RateView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RateView) = view.init(texts)
    }

    inner class GoToRateCommand (tag: String, strategy: Class<out StateStrategy>) : ViewCommand<RateView>(tag, strategy) {
        override fun apply(view: RateView) = view.goToRate()
    }

    inner class ExitCommand (tag: String, strategy: Class<out StateStrategy>) : ViewCommand<RateView>(tag, strategy) {
        override fun apply(view: RateView) = view.exit()
    }


}
