/*
 * Records and forwards the UI calls of the promo-code screen, which adds a title and a code-input
 * hint to the unauthorized screen's calls. Each override builds a command holding its argument and
 * passes it to viewCommands.beforeApply. AddToEndSingleStrategy then appends it after removing any
 * older command of that class. The override stops there when no view is attached; otherwise it
 * calls every attached view and then afterApply. A view that attaches later receives the queued
 * commands in queue order, each applying its stored value through the matching view method.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

class `ProfilePromocodeView$$State` : MvpViewState<ProfilePromocodeView>(), ProfilePromocodeView {
    override fun init() {
        // Because init sits in the queue, a view attaching later runs it during replay at the
        // position it was last queued, not necessarily first.
        val command = InitCommand("init", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        // Returning here keeps the command in the queue while skipping delivery, so the next
        // attaching view still receives it.
        if (hasNotView()) return

        for (view in views) {
            view.init()
        }

        viewCommands.afterApply(command)
    }

    override fun setTitle(title: String) {
        // Only the newest title survives: setTitle("X") then setTitle("Y") while detached leaves
        // one command, and replay calls setTitle("Y") once.
        val command = SetTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTitle(title)
        }

        viewCommands.afterApply(command)
    }

    override fun setCaptionText(captionText: String) {
        val command = SetCaptionTextCommand(captionText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCaptionText(captionText)
        }

        viewCommands.afterApply(command)
    }

    override fun setButtonText(buttonText: String) {
        val command = SetButtonTextCommand(buttonText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setButtonText(buttonText)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        // The loading flag is tracked by two separate command classes, so the order of the last
        // showLoading and the last hideLoading in the queue decides which state a replayed view
        // ends in.
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        // Like the texts, the latest error is held for replay, so a re-attached view shows it
        // again.
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun setCodeHint(codeHint: String) {
        // The hint is queued independently of the title and texts, since each method has its own
        // command class.
        val command = SetCodeHintCommand(codeHint)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCodeHint(codeHint)
        }

        viewCommands.afterApply(command)
    }

    inner class InitCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfilePromocodeView>(tag, strategy) {
        override fun apply(view: ProfilePromocodeView) {
            view.init()
        }
    }

    inner class SetTitleCommand(val title: String) : ViewCommand<ProfilePromocodeView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePromocodeView) {
            view.setTitle(title)
        }
    }

    inner class SetCaptionTextCommand(val captionText: String) : ViewCommand<ProfilePromocodeView>("setCaptionText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePromocodeView) {
            view.setCaptionText(captionText)
        }
    }

    inner class SetButtonTextCommand(val buttonText: String) : ViewCommand<ProfilePromocodeView>("setButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePromocodeView) {
            view.setButtonText(buttonText)
        }
    }

    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfilePromocodeView>(tag, strategy) {
        override fun apply(view: ProfilePromocodeView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfilePromocodeView>(tag, strategy) {
        override fun apply(view: ProfilePromocodeView) {
            view.hideLoading()
        }
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<ProfilePromocodeView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePromocodeView) {
            view.showError(error)
        }
    }

    /**
     * apply reuses the string captured when setCodeHint was called, not a newer value.
     */
    inner class SetCodeHintCommand(val codeHint: String) : ViewCommand<ProfilePromocodeView>("setCodeHint", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePromocodeView) {
            view.setCodeHint(codeHint)
        }
    }
}
