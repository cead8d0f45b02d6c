/*
 * Stands between a presenter and any attached SplashView instances, forwarding each call and
 * recording it as a command so it can be replayed. Every method builds a command object and lets
 * the command queue's strategy place it. It then either returns when no view is attached or calls
 * the same method on each attached view. Because all commands use AddToEndSingleStrategy, the
 * queue keeps only the newest command of each command class. A view attached later therefore gets
 * the last value of each call, in the order those last calls were made.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {
    override fun goToMain(source: String, params: String) {
        val command = GoToMainCommand(source, params)
        // beforeApply must run before the no-view check because it is what stores the command, so
        // a call made while no view is attached is still replayed later.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.goToMain(source, params)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showNetworkForStartNeeded() {
        val command =
            ShowNetworkForStartNeededCommand("showNetworkForStartNeeded", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNetworkForStartNeeded()
        }
        viewCommands.afterApply(command)
    }

    override fun showUpdateRequiredMessage(title: String, message: String) {
        val command = ShowUpdateRequiredMessageCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showUpdateRequiredMessage(title, message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowUpdateRequiredMessageCommand(val title: String, val message: String) :
        ViewCommand<SplashView>("showUpdateRequiredMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showUpdateRequiredMessage(title, message)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<SplashView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showMessage(message)
        }
    }

    inner class GoToMainCommand(val source: String, val params: String) :
        ViewCommand<SplashView>("goToMain", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.goToMain(source, params)
        }
    }

    /**
     * Unlike the other commands, this one takes its tag and strategy from the caller;
     * showNetworkForStartNeeded passes its own name and AddToEndSingleStrategy.
     */
    inner class ShowNetworkForStartNeededCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<SplashView>(tag, strategy) {
        override fun apply(view: SplashView) {
            view.showNetworkForStartNeeded()
        }
    }
}
