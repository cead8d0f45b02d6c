/*
 * Stands between its callers and the attached LoginView instances, turning each call into a
 * ViewCommand kept in the inherited viewCommands queue and also forwarding it live. Every method
 * follows one order: create the command, let beforeApply update the queue through the strategy,
 * stop if hasNotView reports no view, else call the method on each entry of views, then
 * afterApply. Since queuing happens before the view check, calls made while no view is attached
 * are kept and replayed when one attaches. Argument-free commands receive tag and strategy from
 * the calling method, while commands with arguments set them in their own constructor.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * The strategy written into each command here must be kept in step with the annotation on
 * LoginView by hand.
 */
class `LoginView$$State` : MvpViewState<LoginView>(), LoginView {
    override fun init() {
        // With AddToEndSingleStrategy a second init call replaces the queued InitCommand, so an
        // attaching view gets init once, not once per call.
        val command = InitCommand("init", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        // No view means no live delivery and no afterApply; the queued command alone carries the
        // call to a later view.
        if (hasNotView()) return
        for (view in views) {
            view.init()
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun setTitle(title: String) {
        val command = SetTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setTitle(title)
        }

        viewCommands.afterApply(command)
    }

    override fun setSubmitButtonText(submitButtonText: String) {
        val command = SetSubmitButtonTextCommand(submitButtonText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setSubmitButtonText(submitButtonText)
        }

        viewCommands.afterApply(command)
    }

    override fun setCancelButtonText(cancelButtonText: String) {
        val command = SetCancelButtonTextCommand(cancelButtonText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCancelButtonText(cancelButtonText)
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

    /**
     * setPhoneText("1") then setPhoneText("2") leaves a single SetPhoneTextCommand carrying "2",
     * so only the newest text is replayed.
     */
    override fun setPhoneText(phoneText: String) {
        val command = SetPhoneTextCommand(phoneText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setPhoneText(phoneText)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Phone and code modes are separate command classes, so both stay queued; setPhoneInputMode,
     * setCodeInputMode leaves [Phone, Code] and replay ends in code mode, while calling
     * setPhoneInputMode again moves it last.
     */
    override fun setPhoneInputMode() {
        val command = SetPhoneInputModeCommand("setPhoneInputMode", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setPhoneInputMode()
        }

        viewCommands.afterApply(command)
    }

    override fun setCodeInputMode() {
        val command = SetCodeInputModeCommand("setCodeInputMode", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCodeInputMode()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A repeated clearText moves ClearTextCommand to the queue end, so on replay it runs after any
     * command last called before it, such as an earlier setPhoneText.
     */
    override fun clearText() {
        val command = ClearTextCommand("clearText", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.clearText()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Tag and strategy are supplied by init; since the strategy matches queued commands by class,
     * the tag string does not affect which entry is replaced.
     */
    inner class InitCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<LoginView>(tag, strategy) {
        override fun apply(view: LoginView) {
            view.init()
        }
    }

    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<LoginView>(tag, strategy) {
        override fun apply(view: LoginView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<LoginView>(tag, strategy) {
        override fun apply(view: LoginView) {
            view.hideLoading()
        }
    }

    /**
     * Argument-carrying commands set tag and strategy in their own supertype call and store the
     * argument, which apply reuses when replaying.
     */
    inner class SetTitleCommand(val title: String) :
        ViewCommand<LoginView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.setTitle(title)
        }
    }

    inner class SetSubmitButtonTextCommand(
        val submitButtonText: String
    ) : ViewCommand<LoginView>("setSubmitButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.setSubmitButtonText(submitButtonText)
        }
    }

    inner class SetCancelButtonTextCommand(
        val cancelButtonText: String
    ) : ViewCommand<LoginView>("setCancelButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.setCancelButtonText(cancelButtonText)
        }
    }

    /**
     * The stored message is replayed to each newly attached view for as long as this command stays
     * queued.
     */
    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<LoginView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showMessage(message)
        }
    }

    inner class SetPhoneTextCommand(
        val phoneText: String
    ) : ViewCommand<LoginView>("setPhoneText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.setPhoneText(phoneText)
        }
    }

    inner class SetPhoneInputModeCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<LoginView>(tag, strategy) {
        override fun apply(view: LoginView) {
            view.setPhoneInputMode()
        }
    }

    inner class SetCodeInputModeCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<LoginView>(tag, strategy) {
        override fun apply(view: LoginView) {
            view.setCodeInputMode()
        }
    }

    inner class ClearTextCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<LoginView>(tag, strategy) {
        /**
         * apply is reached only through replay; live clearText calls go through the loop in
         * clearText.
         */
        override fun apply(view: LoginView) {
            view.clearText()
        }
    }
}
