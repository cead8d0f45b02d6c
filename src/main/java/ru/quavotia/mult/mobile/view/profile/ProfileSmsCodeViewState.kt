/*
 * Records each ProfileSmsCodeView call as a Moxy command and relays it to every attached view.
 * Each method builds a command and hands it to viewCommands.beforeApply, where
 * AddToEndSingleStrategy keeps it in the queue. It stops there when no view is attached; otherwise
 * it calls the same method on each view and then calls afterApply. The inner command classes hold
 * the call's arguments and repeat the call in apply, which is how a view that attaches later
 * receives the queued state.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

class `ProfileSmsCodeView$$State` : MvpViewState<ProfileSmsCodeView>(), ProfileSmsCodeView {

    override fun init() {
        // The text setters' commands fix their tag and strategy in the class header, but the
        // no-argument commands take them as constructor arguments; here those are "init" and
        // AddToEndSingleStrategy.
        val viewCommand = InitCommand("init", AddToEndSingleStrategy::class.java)

        // Queuing happens before the view check, so the command is stored even when nothing is
        // attached and is replayed once a view attaches.
        viewCommands.beforeApply(viewCommand)

        // With no attached view, delivery and afterApply are skipped, and the queued command is
        // the only effect.
        if (hasNotView()) return

        for (viewInterface in views) {
            viewInterface.init()
        }

        // Runs only after every attached view has received the call, giving the strategy its
        // post-delivery hook.
        viewCommands.afterApply(viewCommand)
    }

    override fun setTitle(title: String) {
        // AddToEndSingleStrategy drops an earlier queued command of the same class. Calling
        // setTitle("A") and then setTitle("B") while detached leaves only SetTitleCommand("B") to
        // replay.
        val viewCommand = SetTitleCommand(title)

        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (viewInterface in views) {
            viewInterface.setTitle(title)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun setCaptionText(captionText: String) {
        val viewCommand = SetCaptionTextCommand(captionText)

        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (viewInterface in views) {
            viewInterface.setCaptionText(captionText)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun setResendCodeText(resendCodeText: String) {
        val viewCommand = SetResendCodeTextCommand(resendCodeText)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (viewInterface in views) {
            viewInterface.setResendCodeText(resendCodeText)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun setButtonText(buttonText: String) {
        val viewCommand = SetButtonTextCommand(buttonText)

        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (viewInterface in views) {
            viewInterface.setButtonText(buttonText)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showLoading() {
        // ShowLoadingCommand and HideLoadingCommand are separate classes, so each replaces only
        // its own kind. Calling showLoading and then hideLoading while detached queues both and
        // replays them in that order, ending hidden. A further showLoading moves its command
        // behind HideLoadingCommand, so the replay ends shown.
        val viewCommand = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (viewInterface in views) {
            viewInterface.showLoading()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun hideLoading() {
        val viewCommand = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (viewInterface in views) {
            viewInterface.hideLoading()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showCodeError(codeError: String) {
        // Within this class, only a later showCodeError replaces the queued ShowCodeErrorCommand,
        // so a view that reattaches is shown the last error again.
        val viewCommand = ShowCodeErrorCommand(codeError)

        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (viewInterface in views) {
            viewInterface.showCodeError(codeError)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showResendCodeButton() {
        // Pairs with hideResendCodeButton the same way the loading commands pair: whichever of the
        // two was called last is replayed last and decides the final state.
        val viewCommand = ShowResendCodeButtonCommand("showResendCodeButton", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (viewInterface in views) {
            viewInterface.showResendCodeButton()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun hideResendCodeButton() {
        val viewCommand = HideResendCodeButtonCommand("hideResendCodeButton", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (viewInterface in views) {
            viewInterface.hideResendCodeButton()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * apply repeats the call on a single view; the state uses it when replaying the queue to a
     * view that attaches.
     */
    inner class InitCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSmsCodeView>(tag, strategy) {
        override fun apply(view: ProfileSmsCodeView) {
            view.init()
        }
    }

    /**
     * Keeps the title so that the replay passes the same string the caller gave.
     */
    inner class SetTitleCommand(val title: String) : ViewCommand<ProfileSmsCodeView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileSmsCodeView) {
            view.setTitle(title)
        }
    }

    inner class SetCaptionTextCommand(val captionText: String) : ViewCommand<ProfileSmsCodeView>("setCaptionText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileSmsCodeView) {
            view.setCaptionText(captionText)
        }
    }

    inner class SetResendCodeTextCommand(val resendCodeText: String) : ViewCommand<ProfileSmsCodeView>("setResendCodeText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileSmsCodeView) {
            view.setResendCodeText(resendCodeText)
        }
    }

    inner class SetButtonTextCommand(val buttonText: String) : ViewCommand<ProfileSmsCodeView>("setButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileSmsCodeView) {
            view.setButtonText(buttonText)
        }
    }

    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSmsCodeView>(tag, strategy) {
        override fun apply(view: ProfileSmsCodeView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSmsCodeView>(tag, strategy) {
        override fun apply(view: ProfileSmsCodeView) {
            view.hideLoading()
        }
    }

    inner class ShowCodeErrorCommand(val codeError: String) : ViewCommand<ProfileSmsCodeView>("showCodeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileSmsCodeView) {
            view.showCodeError(codeError)
        }
    }

    inner class ShowResendCodeButtonCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSmsCodeView>(tag, strategy) {
        override fun apply(view: ProfileSmsCodeView) {
            view.showResendCodeButton()
        }
    }

    inner class HideResendCodeButtonCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSmsCodeView>(tag, strategy) {
        override fun apply(view: ProfileSmsCodeView) {
            view.hideResendCodeButton()
        }
    }
}
