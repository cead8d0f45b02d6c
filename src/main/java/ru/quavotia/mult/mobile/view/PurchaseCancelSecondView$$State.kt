/*
 * Queues every call made on PurchaseCancelSecondView and forwards it to each attached view, so a
 * later-attached view can be replayed into the latest state. Each method builds a command, runs
 * viewCommands.beforeApply, returns early if no view is attached, calls each view, then runs
 * afterApply. init, setQuestion, setHint and setButtonText use AddToEndSingleStrategy and keep one
 * command per class. showLoading and hideLoading share the tag "loading" under
 * AddToEndSingleTagStrategy, so either one replaces the other.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Implements the view interface so the presenter can call it directly; queue and view set are
 * inherited from MvpViewState.
 */
class `PurchaseCancelSecondView$$State` : MvpViewState<PurchaseCancelSecondView>(), PurchaseCancelSecondView {
    override fun init() {
        val command = InitCommand("init", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.init()
        }

        this.viewCommands.afterApply(command)
    }

    override fun setQuestion(question: String) {
        // The question is captured in the command; a later setQuestion removes this one from the
        // queue and appends its own.
        val command = SetQuestionCommand(question)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setQuestion(question)
        }

        this.viewCommands.afterApply(command)
    }

    override fun setHint(hint: String) {
        // The hint has its own command class, so it is kept independently of the question and the
        // button text.
        val command = SetHintCommand(hint)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setHint(hint)
        }

        this.viewCommands.afterApply(command)
    }

    override fun setButtonText(buttonText: String) {
        val command = SetButtonTextCommand(buttonText)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setButtonText(buttonText)
        }

        this.viewCommands.afterApply(command)
    }

    override fun showLoading() {
        // Removes any queued "loading" command before appending, so show and hide never pile up:
        // hideLoading then showLoading leaves only ShowLoadingCommand.
        val command = ShowLoadingCommand("loading", AddToEndSingleTagStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.showLoading()
        }

        this.viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        // With the shared tag, a view that attaches after hideLoading receives only hideLoading,
        // not the earlier showLoading.
        val command = HideLoadingCommand("loading", AddToEndSingleTagStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.hideLoading()
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Tag and strategy come from init; replacement under this strategy goes by command class.
     */
    inner class InitCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PurchaseCancelSecondView>(tag, strategy) {
        override fun apply(view: PurchaseCancelSecondView) {
            view.init()
        }
    }

    /**
     * Holds the question so replay on a new view repeats the last value sent.
     */
    inner class SetQuestionCommand(val question: String) : ViewCommand<PurchaseCancelSecondView>("setQuestion", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelSecondView) {
            view.setQuestion(question)
        }
    }

    inner class SetHintCommand(val hint: String) : ViewCommand<PurchaseCancelSecondView>("setHint", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelSecondView) {
            view.setHint(hint)
        }
    }

    inner class SetButtonTextCommand(val buttonText: String) : ViewCommand<PurchaseCancelSecondView>("setButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelSecondView) {
            view.setButtonText(buttonText)
        }
    }

    /**
     * Shares the "loading" tag with HideLoadingCommand; that tag, not the class, decides which
     * entry the strategy replaces.
     */
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PurchaseCancelSecondView>(tag, strategy) {
        override fun apply(view: PurchaseCancelSecondView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PurchaseCancelSecondView>(tag, strategy) {
        override fun apply(view: PurchaseCancelSecondView) {
            view.hideLoading()
        }
    }
}
