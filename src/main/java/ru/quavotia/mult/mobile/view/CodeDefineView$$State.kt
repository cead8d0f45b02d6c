/*
 * Records calls on the code-define view as Moxy commands, forwards them to each attached view, and
 * keeps them queued so they replay when a view attaches. Every method builds its command, lets
 * beforeApply update the queue, stops if no view is attached, calls each view, then calls
 * afterApply. All seven commands use AddToEndSingleStrategy. The queue thus holds at most one
 * command per class, always the newest of its kind.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

class `CodeDefineView$$State` : MvpViewState<CodeDefineView>(), CodeDefineView {

    inner class SetTitleCommand(
        val title: String
    ) : ViewCommand<CodeDefineView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CodeDefineView) {
            view.setTitle(title)
        }
    }

    /**
     * Queueing happens before the view check, so a title set while detached is still shown once a
     * view attaches.
     */
    override fun setTitle(title: String) {
        val command = SetTitleCommand(title)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setTitle(title)
        }

        this.viewCommands.afterApply(command)
    }

    inner class SetSubTitleCommand(
        val subTitle: String
    ) : ViewCommand<CodeDefineView>("setSubTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CodeDefineView) {
            view.setSubTitle(subTitle)
        }
    }

    override fun setSubTitle(subTitle: String) {
        val command = SetSubTitleCommand(subTitle)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setSubTitle(subTitle)
        }

        this.viewCommands.afterApply(command)
    }

    inner class SetCodeHintCommand(
        val codeHint: String
    ) : ViewCommand<CodeDefineView>("setCodeHint", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CodeDefineView) {
            view.setCodeHint(codeHint)
        }
    }

    override fun setCodeHint(codeHint: String) {
        val command = SetCodeHintCommand(codeHint)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setCodeHint(codeHint)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * ShowWrongCommand and SuccessCommand are separate classes, so both can be queued. For
     * example, showWrong, success, showWrong leaves the queue as success then wrong, and that is
     * the replay order.
     */
    inner class ShowWrongCommand(
        tag: String, strategy: Class<out StateStrategy>
    ) : ViewCommand<CodeDefineView>(tag, strategy) {
        override fun apply(view: CodeDefineView) {
            view.showWrong()
        }
    }

    override fun showWrong() {
        val command = ShowWrongCommand(
            "showWrong",
            AddToEndSingleStrategy::class.java
        )
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showWrong()
        }

        this.viewCommands.afterApply(command)
    }

    inner class SuccessCommand(
        tag: String, strategy: Class<out StateStrategy>
    ) : ViewCommand<CodeDefineView>(tag, strategy) {
        override fun apply(view: CodeDefineView) {
            view.success()
        }
    }

    override fun success() {
        val command = SuccessCommand(
            "success",
            AddToEndSingleStrategy::class.java
        )
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.success()
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * clearTypedCode and setTypedCodeText are different classes, so neither removes the other.
     * setTypedCodeText("12") followed by clearTypedCode() keeps both, and they replay in that
     * order.
     */
    inner class ClearTypedCodeCommand(
        tag: String, strategy: Class<out StateStrategy>
    ) : ViewCommand<CodeDefineView>(tag, strategy) {
        override fun apply(view: CodeDefineView) {
            view.clearTypedCode()
        }
    }

    override fun clearTypedCode() {
        val command = ClearTypedCodeCommand(
            "clearTypedCode",
            AddToEndSingleStrategy::class.java
        )
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.clearTypedCode()
        }

        this.viewCommands.afterApply(command)
    }


    /**
     * Each new text replaces any earlier queued SetTypedCodeTextCommand, so only the latest typed
     * text is replayed.
     */
    inner class SetTypedCodeTextCommand(
        val typedCodeText: String
    ) : ViewCommand<CodeDefineView>("setTypedCodeText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CodeDefineView) {
            view.setTypedCodeText(typedCodeText)
        }
    }

    override fun setTypedCodeText(typedCodeText: String) {
        val command = SetTypedCodeTextCommand(typedCodeText)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setTypedCodeText(typedCodeText)
        }

        this.viewCommands.afterApply(command)
    }

}
