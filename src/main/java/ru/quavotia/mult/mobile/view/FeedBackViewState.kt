/*
 * Relays each FeedBackView call to every attached view and records it as a Moxy command object, so
 * views attached later reach the same state by replay. Every method keeps one order: build a
 * command holding the arguments, queue it through beforeApply, stop if no view is attached, apply
 * the call directly to each view, then call afterApply. All commands here use
 * AddToEndSingleStrategy, so the queue holds at most one command of each kind, the latest one.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

/**
 * Implements FeedBackView itself, so a presenter calls it like a view while MvpViewState keeps the
 * view set and the command queue.
 */
class `FeedBackView$$State` : MvpViewState<FeedBackView>(), FeedBackView {

    override fun init(holder: StringHolder) {
        val command = InitCommand(holder)
        // Queuing comes before the view check so the call is kept even when no view is attached;
        // init called before the screen attaches is replayed once it does.
        viewCommands.beforeApply(command)

        // With no views the method stops here, leaving the command queued and skipping afterApply.
        if (hasNotView()) return

        views.forEach {
            it.init(holder)
        }

        // Under AddToEndSingleStrategy afterApply leaves the command in the queue, so views
        // attached later still receive it.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the StringHolder reference so a replay passes the same object given to the original
     * call.
     */
    inner class InitCommand(val holder: StringHolder) : ViewCommand<FeedBackView>("init", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FeedBackView) {
            view.init(holder)
        }

    }

    override fun showLoading() {
        // showLoading and hideLoading are separate commands, so both can sit in the queue; after
        // showLoading then hideLoading a new view replays show then hide, and a later showLoading
        // moves its command behind hideLoading so replay ends with the loader shown.
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showLoading()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<FeedBackView>(tag, strategyType) {

        override fun apply(view: FeedBackView) {
            view.showLoading()
        }

    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideLoading()
        }

        viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<FeedBackView>(tag, strategyType) {

        override fun apply(view: FeedBackView) {
            view.hideLoading()
        }

    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest message survives: showMessage("A") then showMessage("B") leaves one
     * ShowMessageCommand holding "B", so a reattached view sees only B.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<FeedBackView>("showMessage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FeedBackView) {
            view.showMessage(message)
        }

    }

    override fun clearFields() {
        val command = ClearFieldsCommand("clearFields", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.clearFields()
        }

        viewCommands.afterApply(command)
    }

    inner class ClearFieldsCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<FeedBackView>(tag, strategyType) {

        override fun apply(view: FeedBackView) {
            view.clearFields()
        }

    }

    override fun setEmail(email: String) {
        val command = SetEmailCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setEmail(email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the email string so the latest value is restored into a newly attached view.
     */
    inner class SetEmailCommand(val email: String) : ViewCommand<FeedBackView>("setEmail", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FeedBackView) {
            view.setEmail(email)
        }

    }
}
