/*
 * Queues and forwards each presenter call for the splash screen the same way the search view state
 * does. It builds a command, lets viewCommands.beforeApply store it, delivers it to any attached
 * SplashView and then calls afterApply. Calls made before a view attaches are not lost; they are
 * replayed in queue order once a view attaches. Commands that carry arguments, such as message
 * texts, URLs and the push data for goToMain, keep them as properties so the replay repeats the
 * original values.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.notification.INotificator

/**
 * Implements SplashView so the presenter talks to it as if it were the screen.
 */
open class SplashViewState : MvpViewState<SplashView>(), SplashView {

    override fun checkNotificationPermissions() {
        val command = CheckNotificationPermissionsCommand("checkNotificationPermissions", AddToEndSingleStrategy::class.java)
        // Storing comes first, so a permission check requested while no view is attached still
        // runs once a view attaches.
        viewCommands.beforeApply(command)

        // Returning here skips both delivery and afterApply; the queued command covers the missed
        // call.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.checkNotificationPermissions()
        }

        viewCommands.afterApply(command)
    }

    override fun requestNotificationPermissions() {
        // Under AddToEndSingleStrategy a repeated request replaces the previous
        // RequestNotificationPermissionsCommand, so a reattached view asks only once.
        val command = RequestNotificationPermissionsCommand("requestNotificationPermissions", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.requestNotificationPermissions()
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // The message is captured in ShowMessageCommand. If showMessage("A") and showMessage("B")
        // both arrive before a view attaches, only the "B" command survives and is replayed.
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

    override fun showUpdateRequiredMessage(updateMessage: String, storeUrl: String) {
        // The message and store URL travel together in one command, so a replay never pairs a
        // message with a stale URL.
        val command = ShowUpdateRequiredMessageCommand(updateMessage, storeUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showUpdateRequiredMessage(updateMessage, storeUrl)
        }

        viewCommands.afterApply(command)
    }

    override fun showSystemNotSupported(notSupportedMessage: String, openWebUrl: String) {
        val command = ShowSystemNotSupportedCommand(notSupportedMessage, openWebUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSystemNotSupported(notSupportedMessage, openWebUrl)
        }

        viewCommands.afterApply(command)
    }

    /**
     * All three arguments are nullable and are passed through unchanged, nulls included, both now
     * and on replay.
     */
    override fun goToMain(pushContent: INotificator.PushContent?, pushLink: String?, pushWebViewLink: String?) {
        val command = GoToMainCommand(pushContent, pushLink, pushWebViewLink)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.goToMain(pushContent, pushLink, pushWebViewLink)
        }

        viewCommands.afterApply(command)
    }


    override fun showPermissionsExplanatoryDialog(deniedDialogTitle: String, deniedDialogCommon: String) {
        val command = ShowPermissionsExplanatoryDialogCommand(deniedDialogTitle, deniedDialogCommon)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPermissionsExplanatoryDialog(deniedDialogTitle, deniedDialogCommon)
        }

        viewCommands.afterApply(command)
    }

    override fun showNetworkForFirstStartNeeded() {
        // Like the other argument-free commands, it is replayed to any view that attaches after
        // the call.
        val command = ShowNetworkForFirstStartNeededCommand("showNetworkForFirstStartNeeded", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNetworkForFirstStartNeeded()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy are supplied at the call site, which passes the method name and
     * AddToEndSingleStrategy, matching the interface annotation.
     */
    inner class CheckNotificationPermissionsCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<SplashView>(tag, strategy) {
        override fun apply(view: SplashView) {
            view.checkNotificationPermissions()
        }
    }

    inner class RequestNotificationPermissionsCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<SplashView>(tag, strategy) {
        override fun apply(view: SplashView) {
            view.requestNotificationPermissions()
        }
    }

    /**
     * Argument-carrying commands hard-code their tag and strategy and keep the arguments as
     * properties read by apply.
     */
    inner class ShowPermissionsExplanatoryDialogCommand(val deniedDialogTitle: String, val deniedDialogCommon: String)
        : ViewCommand<SplashView>("showPermissionsExplanatoryDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showPermissionsExplanatoryDialog(deniedDialogTitle, deniedDialogCommon)
        }
    }

    inner class ShowMessageCommand(val message: String)
        : ViewCommand<SplashView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showMessage(message)
        }
    }

    inner class ShowUpdateRequiredMessageCommand(val updateMessage: String, val storeUrl: String)
        : ViewCommand<SplashView>("showUpdateRequiredMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showUpdateRequiredMessage(updateMessage, storeUrl)
        }
    }

    inner class ShowSystemNotSupportedCommand(val notSupportedMessage: String, val openWebUrl: String)
        : ViewCommand<SplashView>("showSystemNotSupported", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showSystemNotSupported(notSupportedMessage, openWebUrl)
        }
    }

    /**
     * Holds the push payload, so a main-screen transition replayed after reattachment carries the
     * same content and links.
     */
    inner class GoToMainCommand(val pushContent: INotificator.PushContent?, val pushLink: String?, val pushWebViewLink: String?)
        : ViewCommand<SplashView>("goToMain", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.goToMain(pushContent, pushLink, pushWebViewLink)
        }
    }

    inner class ShowNetworkForFirstStartNeededCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<SplashView>(tag, strategy) {
        override fun apply(view: SplashView) {
            view.showNetworkForFirstStartNeeded()
        }
    }
}
