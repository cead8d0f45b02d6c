/*
 * Keeps every UI call for the unauthorized promo-code screen so that a view which attaches later,
 * or attaches again, ends up in the same state. Each override wraps its arguments in a command and
 * hands it to viewCommands.beforeApply. Under AddToEndSingleStrategy, that appends the command and
 * drops any earlier command of the same class. The override then calls the same method on every
 * attached view and finishes with afterApply. With no view attached it returns after queuing, and
 * the inner command classes replay the stored calls through apply once a view arrives.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

class `ProfilePromocodeUnauthorizedView$$State` : MvpViewState<ProfilePromocodeUnauthorizedView>(),
    ProfilePromocodeUnauthorizedView {
    override fun init() {
        // init is queued like any other call, so a view that attaches later also gets init on
        // replay; calling init a second time moves it behind the texts queued since, so those
        // texts are replayed before it.
        val command = InitCommand("init", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        // With no attached view the command is not lost: it stays queued for replay on attach, and
        // afterApply is not reached on this path.
        if (hasNotView()) return

        for (view in views) {
            view.init()
        }

        viewCommands.afterApply(command)
    }

    override fun setCaptionText(captionText: String) {
        // Example: setCaptionText("A") then setCaptionText("B") while detached leaves only the "B"
        // command, so an attaching view gets a single call with "B".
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
        // showLoading and hideLoading use different command classes, so both stay queued;
        // showLoading, hideLoading, showLoading leaves hideLoading then showLoading, and replay
        // ends in the loading state.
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
        // The error command stays in the queue as well, so each view that attaches later is shown
        // the latest error again until another showError replaces it.
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Tag and strategy arrive from the caller here, while the commands that carry an argument fix
     * both in their own constructors.
     */
    inner class InitCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfilePromocodeUnauthorizedView>(tag, strategy) {
        override fun apply(view: ProfilePromocodeUnauthorizedView) {
            view.init()
        }
    }

    inner class SetCaptionTextCommand(val captionText: String) : ViewCommand<ProfilePromocodeUnauthorizedView>("setCaptionText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePromocodeUnauthorizedView) {
            view.setCaptionText(captionText)
        }
    }

    inner class SetButtonTextCommand(val buttonText: String) : ViewCommand<ProfilePromocodeUnauthorizedView>("setButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePromocodeUnauthorizedView) {
            view.setButtonText(buttonText)
        }
    }

    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfilePromocodeUnauthorizedView>(tag, strategy) {
        override fun apply(view: ProfilePromocodeUnauthorizedView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfilePromocodeUnauthorizedView>(tag, strategy) {
        override fun apply(view: ProfilePromocodeUnauthorizedView) {
            view.hideLoading()
        }
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<ProfilePromocodeUnauthorizedView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePromocodeUnauthorizedView) {
            view.showError(error)
        }
    }

}
