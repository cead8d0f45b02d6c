/*
 * Records and forwards every UI call of the registration screen: its texts, the email and phone
 * input, the login-type switch, loading and per-field errors. Each override creates a command with
 * its argument and passes it to viewCommands.beforeApply. AddToEndSingleStrategy appends the
 * command and removes any earlier command of the same class. If no view is attached the call ends
 * there; otherwise the same method runs on every attached view and then afterApply runs. When a
 * view attaches, the stored commands are replayed through their apply methods in queue order. The
 * screen therefore gets back the latest text, login-type state, loading state and error for each
 * field.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

class `ProfileRegView$$State` : MvpViewState<ProfileRegView>(), ProfileRegView {
    override fun init() {
        // init is held in the queue with the rest, so it is replayed at the position of its last
        // call; a repeated init moves behind texts queued earlier.
        val command = InitCommand("init", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        // A detached state keeps the command queued for the next attaching view; afterApply is
        // reached only when views were present.
        if (hasNotView()) return

        for (view in views) {
            view.init()
        }

        viewCommands.afterApply(command)
    }

    override fun setTitle(title: String) {
        // Each text setter has its own command class, so setting the title never displaces the
        // caption, "or" text or any other queued text.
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

    override fun setOrText(orText: String) {
        // Example: setOrText("a") then setOrText("b") with no view leaves a single command, and
        // replay delivers only "b".
        val command = SetOrTextCommand(orText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setOrText(orText)
        }

        viewCommands.afterApply(command)
    }

    override fun setLoginByText(loginByText: String) {
        val command = SetLoginByTextCommand(loginByText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoginByText(loginByText)
        }

        viewCommands.afterApply(command)
    }

    override fun setEmailHint(emailHint: String) {
        // The email hint and the phone text are queued independently, so both survive regardless
        // of which login type is active.
        val command = SetEmailHintCommand(emailHint)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setEmailHint(emailHint)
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

    override fun setPhoneText(phoneText: String) {
        // Calling setPhoneText again replaces the previously queued phone text rather than adding
        // a second one.
        val command = SetPhoneTextCommand(phoneText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPhoneText(phoneText)
        }

        viewCommands.afterApply(command)
    }

    override fun setAgreeText(agreeText: String) {
        val command = SetAgreeTextCommand(agreeText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setAgreeText(agreeText)
        }

        viewCommands.afterApply(command)
    }

    override fun setPrivacyBtnText(privacyBtnText: String) {
        // The privacy button text is kept separately from the agree text, so updating one never
        // drops the other from the queue.
        val command = SetPrivacyBtnTextCommand(privacyBtnText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPrivacyBtnText(privacyBtnText)
        }

        viewCommands.afterApply(command)
    }

    override fun switchUIByLoginTypeState(loginTypeState: Boolean) {
        // Only the latest boolean is kept: switchUIByLoginTypeState(true) then (false) while
        // detached leaves one command, and replay calls it with false.
        val command = SwitchUIByLoginTypeStateCommand(loginTypeState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.switchUIByLoginTypeState(loginTypeState)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        // showLoading and hideLoading are separate classes, so both can be queued; the one called
        // last sits later in the queue and decides the loading state after replay.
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

    override fun showPhoneError(phoneError: String) {
        // Each error kind has its own command class, so a phone error, an email error and an agree
        // error can all be queued at once and replayed together.
        val command = ShowPhoneErrorCommand(phoneError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPhoneError(phoneError)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmailError(emailError: String) {
        // A new email error replaces only the previous email error; the phone and agree errors
        // already queued stay.
        val command = ShowEmailErrorCommand(emailError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmailError(emailError)
        }

        viewCommands.afterApply(command)
    }

    override fun showAgreeError(agreeError: String) {
        // The latest agree error is held for replay, so a view attaching later shows it again.
        val command = ShowAgreeErrorCommand(agreeError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAgreeError(agreeError)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command takes tag and strategy from its caller, while the commands that carry an
     * argument set their own tag and strategy.
     */
    inner class InitCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileRegView>(tag, strategy) {
        override fun apply(view: ProfileRegView) {
            view.init()
        }
    }

    inner class SetTitleCommand(val title: String) : ViewCommand<ProfileRegView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRegView) {
            view.setTitle(title)
        }
    }

    inner class SetCaptionTextCommand(val captionText: String) : ViewCommand<ProfileRegView>("setCaptionText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRegView) {
            view.setCaptionText(captionText)
        }
    }

    inner class SetOrTextCommand(val orText: String) : ViewCommand<ProfileRegView>("setOrText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRegView) {
            view.setOrText(orText)
        }
    }

    inner class SetLoginByTextCommand(val loginByText: String) : ViewCommand<ProfileRegView>("setLoginByText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRegView) {
            view.setLoginByText(loginByText)
        }
    }

    inner class SetEmailHintCommand(val emailHint: String) : ViewCommand<ProfileRegView>("setEmailHint", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRegView) {
            view.setEmailHint(emailHint)
        }
    }

    inner class SetButtonTextCommand(val buttonText: String) : ViewCommand<ProfileRegView>("setButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRegView) {
            view.setButtonText(buttonText)
        }
    }

    inner class SetPhoneTextCommand(val phoneText: String) : ViewCommand<ProfileRegView>("setPhoneText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRegView) {
            view.setPhoneText(phoneText)
        }
    }

    inner class SetAgreeTextCommand(val agreeText: String) : ViewCommand<ProfileRegView>("setAgreeText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRegView) {
            view.setAgreeText(agreeText)
        }
    }

    inner class SetPrivacyBtnTextCommand(val privacyBtnText: String) : ViewCommand<ProfileRegView>("setPrivacyBtnText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRegView) {
            view.setPrivacyBtnText(privacyBtnText)
        }
    }

    /**
     * apply passes on the boolean captured at call time, so a replayed view switches to the login
     * type last requested.
     */
    inner class SwitchUIByLoginTypeStateCommand(val loginTypeState: Boolean) : ViewCommand<ProfileRegView>("switchUIByLoginTypeState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRegView) {
            view.switchUIByLoginTypeState(loginTypeState)
        }
    }

    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileRegView>(tag, strategy) {
        override fun apply(view: ProfileRegView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileRegView>(tag, strategy) {
        override fun apply(view: ProfileRegView) {
            view.hideLoading()
        }
    }

    /**
     * The stored message is handed unchanged to showPhoneError on the view that is being restored.
     */
    inner class ShowPhoneErrorCommand(val phoneError: String) : ViewCommand<ProfileRegView>("showPhoneError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRegView) {
            view.showPhoneError(phoneError)
        }
    }

    inner class ShowEmailErrorCommand(val emailError: String) : ViewCommand<ProfileRegView>("showEmailError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRegView) {
            view.showEmailError(emailError)
        }
    }

    inner class ShowAgreeErrorCommand(val agreeError: String) : ViewCommand<ProfileRegView>("showAgreeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRegView) {
            view.showAgreeError(agreeError)
        }
    }
}
