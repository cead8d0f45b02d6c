/*
 * Queues each ThemeEpisodesView call in viewCommands and forwards it to every attached view, so
 * that a view attaching later can be replayed into the same state. Each method builds its command,
 * lets the command's strategy adjust the queue with beforeApply, returns when no view is attached,
 * and otherwise calls all views and then afterApply. Most commands use AddToEndSingleStrategy,
 * keeping only the newest command of each class; ShowMessageCommand uses OneExecutionStateStrategy
 * instead.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

class `ThemeEpisodesView$$State` : MvpViewState<ThemeEpisodesView>(), ThemeEpisodesView {

    override fun init(holder: StringHolder) {
        val command = InitCommand(holder)
        // beforeApply comes first so the command is queued even when the early return below is
        // taken.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.init(holder) }
        viewCommands.afterApply(command)
    }

    override fun updateList(scrollUp: Boolean) {
        // scrollUp is stored in the command, so a replay repeats the last refresh with the same
        // scroll choice.
        val command = UpdateListCommand(scrollUp)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateList(scrollUp) }
        viewCommands.afterApply(command)
    }

    override fun updateListItem(changedIndex: Int) {
        // Only the newest item update stays queued: after updateListItem(3) and then
        // updateListItem(7), a reattached view is told about index 7 only.
        val command = UpdateListItemCommand(changedIndex)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateListItem(changedIndex) }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showLoading() }
        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideLoading() }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // With a view attached, afterApply under OneExecutionStateStrategy takes the command back
        // off the queue; with none attached, the early return leaves it queued, so the next view
        // to attach still gets the message once.
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showNoNetworkMessage() {
        // Unlike showMessage, the no-network notice uses AddToEndSingleStrategy and is replayed to
        // each view that attaches later.
        val command = ShowNoNetworkMessageCommand("showNoNetworkMessage", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showNoNetworkMessage() }
        viewCommands.afterApply(command)
    }

    override fun initList() {
        // initList and updateList are different command classes, so both remain queued and replay
        // in the order of their latest calls.
        val command = InitListCommand("initList", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.initList() }
        viewCommands.afterApply(command)
    }

    inner class InitCommand(val holder: StringHolder) :
        ViewCommand<ThemeEpisodesView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemeEpisodesView) {
            view.init(holder)
        }
    }

    /**
     * Argument-free commands get their tag and strategy from the caller; the callers here always
     * pass AddToEndSingleStrategy.
     */
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ThemeEpisodesView>(tag, strategy) {
        override fun apply(view: ThemeEpisodesView) {
            view.showLoading()
        }
    }
    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ThemeEpisodesView>(tag, strategy) {
        override fun apply(view: ThemeEpisodesView) {
            view.hideLoading()
        }
    }
    // Executed once, not replayed to views attached later
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ThemeEpisodesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ThemeEpisodesView) {
            view.showMessage(message)
        }
    }
    inner class ShowNoNetworkMessageCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ThemeEpisodesView>(tag, strategy) {
        override fun apply(view: ThemeEpisodesView) {
            view.showNoNetworkMessage()
        }
    }

    inner class InitListCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ThemeEpisodesView>(tag, strategy) {
        override fun apply(view: ThemeEpisodesView) {
            view.initList()
        }
    }
    inner class UpdateListCommand(val scrollUp: Boolean) :
        ViewCommand<ThemeEpisodesView>("updateList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemeEpisodesView) {
            view.updateList(scrollUp)
        }
    }
    inner class UpdateListItemCommand(val changedIndex: Int) :
        ViewCommand<ThemeEpisodesView>("updateListItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemeEpisodesView) {
            view.updateListItem(changedIndex)
        }
    }

}
