/*
 * Queues each ThanksView call in viewCommands and passes it to all attached views, so views that
 * attach later are brought up to date by replay. Each method builds its command, calls
 * beforeApply, returns early when no view is attached, and otherwise calls each view and then
 * afterApply. Every command here uses AddToEndSingleStrategy, so the queue keeps only the newest
 * command of each class, placed at the end.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

class `ThanksView$$State` : MvpViewState<ThanksView>(), ThanksView {

    override fun init(holder: StringHolder) {
        val command = InitCommand(holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.init(holder) }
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

    override fun updateMoviesList() {
        // updateMoviesList carries no data, so the replayed command asks a reattached view to
        // refresh its list once, however many times it was called.
        val command = UpdateMoviesListCommand("updateMoviesList", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateMoviesList() }
        viewCommands.afterApply(command)
    }

    /**
     * showMessage is kept for replay too: a view attaching later is shown the last message again,
     * and an earlier message is dropped when a newer one is queued.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent caption survives in the queue; setting one caption and then another
     * replays just the second.
     */
    override fun setPurchasedCaption(caption: String) {
        val command = SetPurchasedCaptionCommand(caption)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setPurchasedCaption(caption) }
        viewCommands.afterApply(command)
    }


    /**
     * Commands with arguments pass their tag and strategy to ViewCommand themselves and keep the
     * argument as a field for apply; argument-free commands take both from the caller.
     */
    inner class InitCommand(val holder: StringHolder) :
        ViewCommand<ThanksView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThanksView) {
            view.init(holder)
        }
    }
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ThanksView>(tag, strategy) {
        override fun apply(view: ThanksView) {
            view.showLoading()
        }
    }
    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ThanksView>(tag, strategy) {
        override fun apply(view: ThanksView) {
            view.hideLoading()
        }
    }
    inner class UpdateMoviesListCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ThanksView>(tag, strategy) {
        override fun apply(view: ThanksView) {
            view.updateMoviesList()
        }
    }
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ThanksView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThanksView) {
            view.showMessage(message)
        }
    }
    inner class SetPurchasedCaptionCommand(val caption: String) :
        ViewCommand<ThanksView>("setPurchasedCaption", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThanksView) {
            view.setPurchasedCaption(caption)
        }
    }

}
