/*
 * Mirrors every SubscriptionView call into a Moxy command queue so that views attached later
 * receive the same screen state. Each interface method wraps its arguments in a matching inner
 * ViewCommand. It passes that command to viewCommands.beforeApply, forwards the call to every
 * attached view, and then calls viewCommands.afterApply. The strategy class given to each command
 * decides what stays queued. AddToEndSingleStrategy keeps one command per command class.
 * AddToEndSingleTagStrategy keeps one command per tag string. OneExecutionStateStrategy drops the
 * command once it has run. Calls must therefore come from the presenter side, and views must be
 * attached through MvpViewState for replay to happen.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

/**
 * Records each SubscriptionView command under its strategy and replays it to views attached later.
 */
class `SubscriptionView$$State` : MvpViewState<SubscriptionView>(), SubscriptionView {
    /**
     * Under AddToEndSingleStrategy, beforeApply removes the earlier queued command of this same
     * class and appends the new one. Calling setLeftHighlightedText("A") and then
     * setLeftHighlightedText("B") therefore leaves only "B" to replay to a view attached later.
     */
    inner class SetLeftHighlightedTextCommand(val highlightedText: String) : ViewCommand<SubscriptionView>("setLeftHighlightedText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.setLeftHighlightedText(highlightedText)
        }
    }

    /**
     * Every override below follows the same three steps: queue the command, forward the call if
     * any view is attached, then let the strategy finish with afterApply.
     */
    override fun setLeftHighlightedText(highlightedText: String) {
        val command = SetLeftHighlightedTextCommand(highlightedText)
        // The command is queued before the view check, so the queue is updated even when no view
        // is attached, and a later attach still restores the newest value.
        viewCommands.beforeApply(command)

        // With no attached view nothing is forwarded and afterApply is skipped. The queued command
        // waits until a view attaches, and the state then replays it.
        if (hasNotView()) {
            return
        }

        // Attached views receive the call directly with the same arguments, which has the same
        // effect as running command.apply on each of them.
        views.forEach { it.setLeftHighlightedText(highlightedText) }

        // For AddToEndSingleStrategy afterApply leaves the queue unchanged, so the command remains
        // available for replay to views attached later.
        viewCommands.afterApply(command)
    }

    inner class SetLeftOfferTextCommand(val offerText: String) : ViewCommand<SubscriptionView>("setLeftOfferText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.setLeftOfferText(offerText)
        }
    }

    override fun setLeftOfferText(offerText: String) {
        val command = SetLeftOfferTextCommand(offerText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setLeftOfferText(offerText) }

        viewCommands.afterApply(command)
    }

    inner class SetLeftAfterTextCommand(val afterText: String) : ViewCommand<SubscriptionView>("setLeftAfterText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.setLeftAfterText(afterText)
        }
    }

    override fun setLeftAfterText(afterText: String) {
        val command = SetLeftAfterTextCommand(afterText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setLeftAfterText(afterText) }

        viewCommands.afterApply(command)
    }

    /**
     * This command is its own class, distinct from SetLeftAfterTextCommand, so queuing it does not
     * remove a queued set command. Both can sit in the queue, and on replay the one called last
     * runs last. For example, after setLeftAfterText("x") and then hideLeftAfterText(), a new view
     * first gets the text and then the hide.
     */
    inner class HideLeftAfterTextCommand() : ViewCommand<SubscriptionView>("hideLeftAfterText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.hideLeftAfterText()
        }
    }

    override fun hideLeftAfterText() {
        val command = HideLeftAfterTextCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideLeftAfterText() }

        viewCommands.afterApply(command)
    }

    inner class SetLeftPriceTextCommand(val priceText: String) : ViewCommand<SubscriptionView>("setLeftPriceText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.setLeftPriceText(priceText)
        }
    }

    override fun setLeftPriceText(priceText: String) {
        val command = SetLeftPriceTextCommand(priceText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setLeftPriceText(priceText) }

        viewCommands.afterApply(command)
    }

    inner class SetLeftRegularCommand(val regularText: String) : ViewCommand<SubscriptionView>("setLeftRegular", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.setLeftRegular(regularText)
        }
    }

    override fun setLeftRegular(regularText: String) {
        val command = SetLeftRegularCommand(regularText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setLeftRegular(regularText) }

        viewCommands.afterApply(command)
    }

    inner class SetRightOfferTextCommand(val offerText: String) : ViewCommand<SubscriptionView>("setRightOfferText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.setRightOfferText(offerText)
        }
    }

    override fun setRightOfferText(offerText: String) {
        val command = SetRightOfferTextCommand(offerText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setRightOfferText(offerText) }

        viewCommands.afterApply(command)
    }

    inner class SetRightAfterTextCommand(val afterText: String) : ViewCommand<SubscriptionView>("setRightAfterText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.setRightAfterText(afterText)
        }
    }

    override fun setRightAfterText(afterText: String) {
        val command = SetRightAfterTextCommand(afterText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setRightAfterText(afterText) }

        viewCommands.afterApply(command)
    }

    inner class HideRightAfterTextCommand() : ViewCommand<SubscriptionView>("hideRightAfterText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.hideRightAfterText()
        }
    }

    override fun hideRightAfterText() {
        val command = HideRightAfterTextCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideRightAfterText() }

        viewCommands.afterApply(command)
    }

    inner class SetRightPriceTextCommand(val priceText: String) : ViewCommand<SubscriptionView>("setRightPriceText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.setRightPriceText(priceText)
        }
    }

    override fun setRightPriceText(priceText: String) {
        val command = SetRightPriceTextCommand(priceText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setRightPriceText(priceText) }

        viewCommands.afterApply(command)
    }

    inner class SetRightRegularCommand(val regularText: String) : ViewCommand<SubscriptionView>("setRightRegular", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.setRightRegular(regularText)
        }
    }

    override fun setRightRegular(regularText: String) {
        val command = SetRightRegularCommand(regularText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setRightRegular(regularText) }

        viewCommands.afterApply(command)
    }

    /**
     * All three strings are kept in the command. Until another showBillingError replaces it, the
     * same error is replayed to every view attached later. hideBillingError has a different class
     * and so does not remove it; it is only queued after it, which makes the hide run after the
     * show on replay.
     */
    inner class ShowBillingErrorCommand(val title: String, val message: String, val details: String) : ViewCommand<SubscriptionView>("showBillingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.showBillingError(title, message, details)
        }
    }

    override fun showBillingError(title: String, message: String, details: String) {
        val command = ShowBillingErrorCommand(title, message, details)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showBillingError(title, message, details) }

        viewCommands.afterApply(command)
    }

    inner class ShowTrialInfoTextCommand() : ViewCommand<SubscriptionView>("showTrialInfoText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.showTrialInfoText()
        }
    }

    override fun showTrialInfoText() {
        val command = ShowTrialInfoTextCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showTrialInfoText() }

        viewCommands.afterApply(command)
    }

    inner class ShowAdditionalInfoCommand(val info: String) : ViewCommand<SubscriptionView>("showAdditionalInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.showAdditionalInfo(info)
        }
    }

    override fun showAdditionalInfo(info: String) {
        val command = ShowAdditionalInfoCommand(info)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showAdditionalInfo(info) }

        viewCommands.afterApply(command)
    }

    inner class HideBillingErrorCommand() : ViewCommand<SubscriptionView>("hideBillingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.hideBillingError()
        }
    }

    override fun hideBillingError() {
        val command = HideBillingErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideBillingError() }

        viewCommands.afterApply(command)
    }

    /**
     * hideLeft has no matching show command in this class, so once called it stays queued and is
     * replayed to every view attached later.
     */
    inner class HideLeftCommand() : ViewCommand<SubscriptionView>("hideLeft", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.hideLeft()
        }
    }

    override fun hideLeft() {
        val command = HideLeftCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideLeft() }

        viewCommands.afterApply(command)
    }

    inner class HideRightCommand() : ViewCommand<SubscriptionView>("hideRight", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.hideRight()
        }
    }

    override fun hideRight() {
        val command = HideRightCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideRight() }

        viewCommands.afterApply(command)
    }

    /**
     * The queue keeps the StringHolder object passed in, and every view attached later is
     * initialised with that same object through replay.
     */
    inner class InitCommand(val strings: StringHolder) : ViewCommand<SubscriptionView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.init(strings)
        }
    }

    override fun init(strings: StringHolder) {
        val command = InitCommand(strings)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.init(strings) }

        viewCommands.afterApply(command)
    }

    /**
     * ShowLoadingCommand and HideLoadingCommand are different classes, so each keeps one queued
     * entry of its own, and the queue order reflects which one was called last. Tracing
     * showLoading, hideLoading, showLoading gives a queue ending with hideLoading and then
     * showLoading, so a new view ends up showing loading.
     */
    inner class ShowLoadingCommand() : ViewCommand<SubscriptionView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.showLoading()
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showLoading() }

        viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand() : ViewCommand<SubscriptionView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.hideLoading()
        }
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideLoading() }

        viewCommands.afterApply(command)
    }

    /**
     * The last message shown stays queued, so each view attached later displays it again until a
     * newer showMessage replaces it.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<SubscriptionView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    inner class SetTextCommand(val text: String) : ViewCommand<SubscriptionView>("setText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.setText(text)
        }
    }

    override fun setText(text: String) {
        val command = SetTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setText(text) }

        viewCommands.afterApply(command)
    }

    /**
     * showContent and hideContent pair the same way as the loading commands: the one called most
     * recently sits later in the queue and wins on replay.
     */
    inner class ShowContentCommand() : ViewCommand<SubscriptionView>("showContent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.showContent()
        }
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showContent() }

        viewCommands.afterApply(command)
    }

    inner class HideContentCommand() : ViewCommand<SubscriptionView>("hideContent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.hideContent()
        }
    }

    override fun hideContent() {
        val command = HideContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideContent() }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest button text is kept. Whether the button itself is visible is tracked
     * separately by the webSubscriptionButton tag below.
     */
    inner class SetWebSubscriptionButtonTextCommand(val text: String) : ViewCommand<SubscriptionView>("setWebSubscriptionButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.setWebSubscriptionButtonText(text)
        }
    }

    override fun setWebSubscriptionButtonText(text: String) {
        val command = SetWebSubscriptionButtonTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setWebSubscriptionButtonText(text) }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleTagStrategy removes any queued command with the tag "subscriptionsButtons",
     * whatever its class, before appending this one. The show and hide commands therefore replace
     * each other: showSubscriptionsButtons followed by hideSubscriptionsButtons leaves only the
     * hide in the queue.
     */
    inner class ShowSubscriptionsButtonsCommand() : ViewCommand<SubscriptionView>("subscriptionsButtons", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.showSubscriptionsButtons()
        }
    }

    override fun showSubscriptionsButtons() {
        val command = ShowSubscriptionsButtonsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showSubscriptionsButtons() }

        viewCommands.afterApply(command)
    }

    /**
     * This command shares the "subscriptionsButtons" tag with ShowSubscriptionsButtonsCommand, so
     * queuing it drops a queued show, and the reverse also holds.
     */
    inner class HideSubscriptionsButtonsCommand() : ViewCommand<SubscriptionView>("subscriptionsButtons", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.hideSubscriptionsButtons()
        }
    }

    override fun hideSubscriptionsButtons() {
        val command = HideSubscriptionsButtonsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideSubscriptionsButtons() }

        viewCommands.afterApply(command)
    }

    /**
     * The show and hide commands both use the tag "webSubscriptionButton", so at most one of the
     * pair is queued at a time and replay applies only the latest visibility.
     */
    inner class ShowWebSubscriptionButtonCommand() : ViewCommand<SubscriptionView>("webSubscriptionButton", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.showWebSubscriptionButton()
        }
    }

    override fun showWebSubscriptionButton() {
        val command = ShowWebSubscriptionButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showWebSubscriptionButton() }

        viewCommands.afterApply(command)
    }

    inner class HideWebSubscriptionButtonCommand() : ViewCommand<SubscriptionView>("webSubscriptionButton", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.hideWebSubscriptionButton()
        }
    }

    override fun hideWebSubscriptionButton() {
        val command = HideWebSubscriptionButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideWebSubscriptionButton() }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy appends the command and removes it in afterApply once it has been
     * delivered. The url is therefore opened only once and is not reopened when a view attaches
     * again later.
     */
    inner class OpenExternalCommand(val url: String) : ViewCommand<SubscriptionView>("openExternal", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.openExternal(url)
        }
    }

    override fun openExternal(url: String) {
        val command = OpenExternalCommand(url)
        viewCommands.beforeApply(command)

        // If no view is attached, afterApply is not reached and the command stays queued. The
        // first view that attaches then receives it during replay, after which the strategy
        // removes it.
        if (hasNotView()) {
            return
        }

        views.forEach { it.openExternal(url) }

        // Removes the command from the queue, so views attached later do not run it again.
        viewCommands.afterApply(command)
    }
}
