/*
 * Records every call made on PurchaseCancelPollView as a command object and forwards it to each
 * attached view, so that a view attached later can be brought to the same state by replaying the
 * queue. Each method builds its command, passes it to viewCommands.beforeApply, returns early when
 * no view is attached, calls the same method on every attached view, and finally calls afterApply.
 * All fifteen commands use AddToEndSingleStrategy, which keeps at most one queued command of each
 * class and places it at the end. The inner command classes hold the call's argument and replay it
 * through apply.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Implements the view interface itself so a presenter can call it as if it were a view; the views
 * set and the viewCommands queue both come from MvpViewState.
 */
class `PurchaseCancelPollView$$State` : MvpViewState<PurchaseCancelPollView>(), PurchaseCancelPollView {
    override fun init() {
        val command = InitCommand("init", AddToEndSingleStrategy::class.java)
        // beforeApply lets the strategy edit the queue first, so the command is stored even when
        // no view is attached; any earlier InitCommand is dropped and this one is appended.
        this.viewCommands.beforeApply(command)
        // With no attached view the call only lands in the queue, and afterApply is skipped too,
        // so afterApply runs only after a live dispatch.
        if (hasNotView()) return

        // Every currently attached view receives the call directly; the queue itself is not
        // replayed here.
        for (view in this.views) {
            view.init()
        }

        // afterApply gives the strategy a second pass after delivery; under this strategy the
        // command stays queued for views that attach later.
        this.viewCommands.afterApply(command)
    }

    override fun setTitle(title: String) {
        // The title is captured in the command so the last value can be replayed; a second
        // setTitle call replaces the queued one rather than adding to it.
        val command = SetTitleCommand(title)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setTitle(title)
        }

        this.viewCommands.afterApply(command)
    }

    override fun setQuestion(question: String) {
        val command = SetQuestionCommand(question)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setQuestion(question)
        }

        this.viewCommands.afterApply(command)
    }

    override fun setFirstOptionText(firstOptionText: String) {
        // All five option-text setters share this pattern, and each has its own command class, so
        // each option keeps only its latest text: setting the first option to A and then B leaves
        // one SetFirstOptionTextCommand holding B.
        val command = SetFirstOptionTextCommand(firstOptionText)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setFirstOptionText(firstOptionText)
        }

        this.viewCommands.afterApply(command)
    }

    override fun setSecondOptionText(secondOptionText: String) {
        val command = SetSecondOptionTextCommand(secondOptionText)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setSecondOptionText(secondOptionText)
        }

        this.viewCommands.afterApply(command)
    }

    override fun setThirdOptionText(thirdOptionText: String) {
        val command = SetThirdOptionTextCommand(thirdOptionText)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setThirdOptionText(thirdOptionText)
        }

        this.viewCommands.afterApply(command)
    }

    override fun setFourthOptionText(fourthOptionText: String) {
        val command = SetFourthOptionTextCommand(fourthOptionText)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setFourthOptionText(fourthOptionText)
        }

        this.viewCommands.afterApply(command)
    }

    override fun setFifthOptionText(fifthOptionText: String) {
        val command = SetFifthOptionTextCommand(fifthOptionText)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setFifthOptionText(fifthOptionText)
        }

        this.viewCommands.afterApply(command)
    }

    override fun deselectOptions() {
        // Deselect and select commands are separate classes, so they stay side by side in call
        // order; selectFirstOption, deselectOptions, then selectFirstOption again leaves
        // [DeselectOptionsCommand, SelectFirstOptionCommand], because the older select is removed
        // and the new one appended.
        val command = DeselectOptionsCommand("deselectOptions", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.deselectOptions()
        }

        this.viewCommands.afterApply(command)
    }

    override fun selectFirstOption() {
        // Selecting another option does not remove earlier select commands: selectSecondOption
        // followed by selectFirstOption keeps both queued, and they replay in that order.
        val command = SelectFirstOptionCommand("selectFirstOption", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.selectFirstOption()
        }

        this.viewCommands.afterApply(command)
    }

    override fun selectSecondOption() {
        val command = SelectSecondOptionCommand("selectSecondOption", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.selectSecondOption()
        }

        this.viewCommands.afterApply(command)
    }

    override fun selectThirdOption() {
        val command = SelectThirdOptionCommand("selectThirdOption", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.selectThirdOption()
        }

        this.viewCommands.afterApply(command)
    }

    override fun selectFourthOption() {
        val command = SelectFourthOptionCommand("selectFourthOption", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.selectFourthOption()
        }

        this.viewCommands.afterApply(command)
    }

    override fun selectFifthOption() {
        val command = SelectFifthOptionCommand("selectFifthOption", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.selectFifthOption()
        }

        this.viewCommands.afterApply(command)
    }

    override fun setButtonText(buttonText: String) {
        // The button label follows the same rule as the other texts: only the most recent
        // SetButtonTextCommand is kept for replay.
        val command = SetButtonTextCommand(buttonText)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setButtonText(buttonText)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy are passed in by init; under AddToEndSingleStrategy the command class,
     * not the tag, decides which queued entry is replaced.
     */
    inner class InitCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PurchaseCancelPollView>(tag, strategy) {
        override fun apply(view: PurchaseCancelPollView) {
            view.init()
        }
    }

    /**
     * Setter commands fix their tag to the method name and their strategy inside the class, so
     * callers pass only the value.
     */
    inner class SetTitleCommand(val title: String) : ViewCommand<PurchaseCancelPollView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelPollView) {
            view.setTitle(title)
        }
    }

    inner class SetQuestionCommand(val question: String) : ViewCommand<PurchaseCancelPollView>("setQuestion", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelPollView) {
            view.setQuestion(question)
        }
    }

    inner class SetFirstOptionTextCommand(val firstOptionText: String) : ViewCommand<PurchaseCancelPollView>("setFirstOptionText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelPollView) {
            view.setFirstOptionText(firstOptionText)
        }
    }

    inner class SetSecondOptionTextCommand(val secondOptionText: String) : ViewCommand<PurchaseCancelPollView>("setSecondOptionText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelPollView) {
            view.setSecondOptionText(secondOptionText)
        }
    }

    inner class SetThirdOptionTextCommand(val thirdOptionText: String) : ViewCommand<PurchaseCancelPollView>("setThirdOptionText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelPollView) {
            view.setThirdOptionText(thirdOptionText)
        }
    }

    inner class SetFourthOptionTextCommand(val fourthOptionText: String) : ViewCommand<PurchaseCancelPollView>("setFourthOptionText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelPollView) {
            view.setFourthOptionText(fourthOptionText)
        }
    }

    inner class SetFifthOptionTextCommand(val fifthOptionText: String) : ViewCommand<PurchaseCancelPollView>("setFifthOptionText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelPollView) {
            view.setFifthOptionText(fifthOptionText)
        }
    }

    /**
     * apply runs when the queue is replayed onto a newly attached view, and calls deselectOptions
     * on that view alone.
     */
    inner class DeselectOptionsCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PurchaseCancelPollView>(tag, strategy) {
        override fun apply(view: PurchaseCancelPollView) {
            view.deselectOptions()
        }
    }

    inner class SelectFirstOptionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PurchaseCancelPollView>(tag, strategy) {
        override fun apply(view: PurchaseCancelPollView) {
            view.selectFirstOption()
        }
    }

    inner class SelectSecondOptionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PurchaseCancelPollView>(tag, strategy) {
        override fun apply(view: PurchaseCancelPollView) {
            view.selectSecondOption()
        }
    }

    inner class SelectThirdOptionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PurchaseCancelPollView>(tag, strategy) {
        override fun apply(view: PurchaseCancelPollView) {
            view.selectThirdOption()
        }
    }

    inner class SelectFourthOptionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PurchaseCancelPollView>(tag, strategy) {
        override fun apply(view: PurchaseCancelPollView) {
            view.selectFourthOption()
        }
    }

    inner class SelectFifthOptionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PurchaseCancelPollView>(tag, strategy) {
        override fun apply(view: PurchaseCancelPollView) {
            view.selectFifthOption()
        }
    }

    /**
     * Holds the label so a replay sets the same text that live views last received.
     */
    inner class SetButtonTextCommand(val buttonText: String) : ViewCommand<PurchaseCancelPollView>("setButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelPollView) {
            view.setButtonText(buttonText)
        }
    }
}
