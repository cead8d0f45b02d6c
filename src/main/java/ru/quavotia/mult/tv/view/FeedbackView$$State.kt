/*
 * Wraps each FeedbackView call in a command, records it in the view-state queue and forwards it to
 * every attached view, so a view that attaches later is brought up to date by replay. All commands
 * use AddToEndSingleStrategy, which drops the earlier queued command of the same class before
 * appending, so the queue holds at most one command per class. The two showMessage overloads map
 * to different classes, ShowMessageCommand and ShowMessage1Command. Each therefore keeps its own
 * latest message, even though both carry the tag showMessage.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

class `FeedbackView$$State` : MvpViewState<FeedbackView>(), FeedbackView {

    /**
     * beforeApply runs first, so the call is queued even when no view is attached. The early
     * return then also skips afterApply.
     */
    override fun init(section: StringHolder) {
        val command = InitCommand(section)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.init(section)
        }

        viewCommands.afterApply(command)
    }

    override fun setEmail(email: String) {
        val command = SetEmailCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.setEmail(email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * clearFields stays queued alongside setEmail. After setEmail then clearFields, a reattached
     * view gets the email set and then cleared. A later setEmail moves after clearFields and
     * survives the replay.
     */
    override fun clearFields() {
        val command = ClearFieldsCommand("clearFields", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.clearFields()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Repeated calls replace the queued message, so only the newest one-argument message is
     * replayed.
     */
    override fun showMessage(text: String) {
        val command = ShowMessageCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showMessage(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is queued separately from the one-argument overload, so a replay can deliver both
     * messages, ordered by when each was last sent.
     */
    override fun showMessage(title: String, text: String) {
        val command = ShowMessage1Command(title, text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showMessage(title, text)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.hideLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun exit() {
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.exit()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Commands with arguments set their own tag and strategy. ClearFields, ShowLoading,
     * HideLoading and Exit get theirs from the calling method.
     */
    inner class InitCommand(val section: StringHolder) : ViewCommand<FeedbackView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.init(section)
        }
    }

    inner class SetEmailCommand(val email: String) : ViewCommand<FeedbackView>("setEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.setEmail(email)
        }
    }

    inner class ClearFieldsCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<FeedbackView>(tag, strategy) {
        override fun apply(view: FeedbackView) {
            view.clearFields()
        }
    }

    inner class ShowMessageCommand(val text: String) : ViewCommand<FeedbackView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.showMessage(text)
        }
    }

    /**
     * Strategy matching is by command class, so sharing the tag with ShowMessageCommand does not
     * make one replace the other.
     */
    inner class ShowMessage1Command(val title: String, val text: String) : ViewCommand<FeedbackView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.showMessage(title, text)
        }
    }

    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<FeedbackView>(tag, strategy) {
        override fun apply(view: FeedbackView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<FeedbackView>(tag, strategy) {
        override fun apply(view: FeedbackView) {
            view.hideLoading()
        }
    }

    inner class ExitCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<FeedbackView>(tag, strategy) {
        override fun apply(view: FeedbackView) {
            view.exit()
        }
    }
}
