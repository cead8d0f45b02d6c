/*
 * Records every ProfileDetailsView call as a Moxy command and forwards it to the attached views,
 * so views attached later are restored to the current profile screen. Each override wraps its
 * arguments in an inner command, queues it with viewCommands.beforeApply, returns early if no view
 * is attached, and otherwise calls each view and then afterApply. All commands use
 * AddToEndSingleStrategy, which keeps one queued entry per command class. A set command and its
 * matching hide command are different classes, so both can stay queued, and replay runs them in
 * the order of their latest calls.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.quavotia.mult.model.i18n.StringHolder

/**
 * Records each ProfileDetailsView command under its strategy and replays it to views attached later.
 */
class `ProfileDetailsView$$State` : MvpViewState<ProfileDetailsView>(), ProfileDetailsView {
    /**
     * The queue keeps the StringHolder passed in, and a view attached later is initialised with
     * that same object.
     */
    inner class InitCommand(val holder: StringHolder) : ViewCommand<ProfileDetailsView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.init(holder)
        }
    }

    /**
     * Queuing comes first, so the command is kept even when no view is attached. Attached views
     * get the call directly, and afterApply runs only when at least one view was present.
     */
    override fun init(holder: StringHolder) {
        val command = InitCommand(holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // Each attached view receives the same holder.
        views.forEach { it.init(holder) }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand() : ViewCommand<ProfileDetailsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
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

    inner class HideLoadingCommand() : ViewCommand<ProfileDetailsView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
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
     * The most recent message is queued and shown again to each view attached later until another
     * showMessage replaces it.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<ProfileDetailsView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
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

    inner class SetGreetingCommand(val greeting: String) : ViewCommand<ProfileDetailsView>("setGreeting", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.setGreeting(greeting)
        }
    }

    override fun setGreeting(greeting: String) {
        val command = SetGreetingCommand(greeting)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setGreeting(greeting) }

        viewCommands.afterApply(command)
    }

    inner class SetSubscriptionButtonTextCommand(val subscriptionButtonText: String) : ViewCommand<ProfileDetailsView>("setSubscriptionButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.setSubscriptionButtonText(subscriptionButtonText)
        }
    }

    override fun setSubscriptionButtonText(subscriptionButtonText: String) {
        val command = SetSubscriptionButtonTextCommand(subscriptionButtonText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setSubscriptionButtonText(subscriptionButtonText) }

        viewCommands.afterApply(command)
    }

    /**
     * Carries no data. No command in this class removes it, so once called it is replayed to every
     * view attached later.
     */
    inner class SetSubscriptionButtonGreenCommand() : ViewCommand<ProfileDetailsView>("setSubscriptionButtonGreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.setSubscriptionButtonGreen()
        }
    }

    override fun setSubscriptionButtonGreen() {
        val command = SetSubscriptionButtonGreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setSubscriptionButtonGreen() }

        viewCommands.afterApply(command)
    }

    inner class SetRestoreSubscriptionTextCommand(val restoreSubscriptionText: String) : ViewCommand<ProfileDetailsView>("setRestoreSubscriptionText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.setRestoreSubscriptionText(restoreSubscriptionText)
        }
    }

    override fun setRestoreSubscriptionText(restoreSubscriptionText: String) {
        val command = SetRestoreSubscriptionTextCommand(restoreSubscriptionText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setRestoreSubscriptionText(restoreSubscriptionText) }

        viewCommands.afterApply(command)
    }

    inner class HideRestoreSubscriptionCommand() : ViewCommand<ProfileDetailsView>("hideRestoreSubscription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.hideRestoreSubscription()
        }
    }

    override fun hideRestoreSubscription() {
        val command = HideRestoreSubscriptionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideRestoreSubscription() }

        viewCommands.afterApply(command)
    }

    /**
     * SetSubscribedCharacterCommand and SetFreeCharacterCommand are different classes, so calling
     * one does not remove the other from the queue. After setFreeCharacter and then
     * setSubscribedCharacter, a new view gets the free call first and the subscribed call last,
     * leaving the subscribed state.
     */
    inner class SetSubscribedCharacterCommand() : ViewCommand<ProfileDetailsView>("setSubscribedCharacter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.setSubscribedCharacter()
        }
    }

    override fun setSubscribedCharacter() {
        val command = SetSubscribedCharacterCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setSubscribedCharacter() }

        viewCommands.afterApply(command)
    }

    /**
     * This is the counterpart of SetSubscribedCharacterCommand, and whichever of the two was
     * called most recently runs last on replay.
     */
    inner class SetFreeCharacterCommand() : ViewCommand<ProfileDetailsView>("setFreeCharacter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.setFreeCharacter()
        }
    }

    override fun setFreeCharacter() {
        val command = SetFreeCharacterCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setFreeCharacter() }

        viewCommands.afterApply(command)
    }

    /**
     * SetPromoOneTextCommand and HidePromoOneCommand form an independent pair. After
     * setPromoOneText("a") and then hidePromoOne(), both are queued, and replay shows the text and
     * then hides the block. Calling setPromoOneText again moves the set command after the hide.
     */
    inner class SetPromoOneTextCommand(val promoOneText: String) : ViewCommand<ProfileDetailsView>("setPromoOneText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.setPromoOneText(promoOneText)
        }
    }

    override fun setPromoOneText(promoOneText: String) {
        val command = SetPromoOneTextCommand(promoOneText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setPromoOneText(promoOneText) }

        viewCommands.afterApply(command)
    }

    /**
     * Queued separately from the promo one text, so the text is kept even while the block is
     * hidden.
     */
    inner class HidePromoOneCommand() : ViewCommand<ProfileDetailsView>("hidePromoOne", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.hidePromoOne()
        }
    }

    override fun hidePromoOne() {
        val command = HidePromoOneCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hidePromoOne() }

        viewCommands.afterApply(command)
    }

    /**
     * Promo two follows the same set and hide pairing as promo one, with its own command classes,
     * so it never affects the other promo slots.
     */
    inner class SetPromoTwoTextCommand(val promoTwoText: String) : ViewCommand<ProfileDetailsView>("setPromoTwoText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.setPromoTwoText(promoTwoText)
        }
    }

    override fun setPromoTwoText(promoTwoText: String) {
        val command = SetPromoTwoTextCommand(promoTwoText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setPromoTwoText(promoTwoText) }

        viewCommands.afterApply(command)
    }

    inner class HidePromoTwoCommand() : ViewCommand<ProfileDetailsView>("hidePromoTwo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.hidePromoTwo()
        }
    }

    override fun hidePromoTwo() {
        val command = HidePromoTwoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hidePromoTwo() }

        viewCommands.afterApply(command)
    }

    /**
     * Promo three is kept apart from the other slots in the same way. Only its own latest text and
     * its own hide command are queued.
     */
    inner class SetPromoThreeTextCommand(val promoThreeText: String) : ViewCommand<ProfileDetailsView>("setPromoThreeText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.setPromoThreeText(promoThreeText)
        }
    }

    override fun setPromoThreeText(promoThreeText: String) {
        val command = SetPromoThreeTextCommand(promoThreeText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setPromoThreeText(promoThreeText) }

        viewCommands.afterApply(command)
    }

    inner class HidePromoThreeCommand() : ViewCommand<ProfileDetailsView>("hidePromoThree", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.hidePromoThree()
        }
    }

    override fun hidePromoThree() {
        val command = HidePromoThreeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hidePromoThree() }

        viewCommands.afterApply(command)
    }

    /**
     * Promo four, like the other slots, replays its latest text followed or preceded by its hide,
     * according to which was called last.
     */
    inner class SetPromoFourTextCommand(val promoFourText: String) : ViewCommand<ProfileDetailsView>("setPromoFourText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.setPromoFourText(promoFourText)
        }
    }

    override fun setPromoFourText(promoFourText: String) {
        val command = SetPromoFourTextCommand(promoFourText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setPromoFourText(promoFourText) }

        viewCommands.afterApply(command)
    }

    inner class HidePromoFourCommand() : ViewCommand<ProfileDetailsView>("hidePromoFour", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.hidePromoFour()
        }
    }

    override fun hidePromoFour() {
        val command = HidePromoFourCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hidePromoFour() }

        viewCommands.afterApply(command)
    }

    /**
     * Nothing in this class shows the caption again, so after hideCaption every view attached
     * later also has its caption hidden.
     */
    inner class HideCaptionCommand() : ViewCommand<ProfileDetailsView>("hideCaption", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.hideCaption()
        }
    }

    override fun hideCaption() {
        val command = HideCaptionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideCaption() }

        viewCommands.afterApply(command)
    }

    /**
     * This pairs with HideEnterPromocodeCommand like the promo slots do, so the later of the two
     * calls decides what a newly attached view shows.
     */
    inner class SetEnterPromocodeTextCommand(val enterPromocodeText: String) : ViewCommand<ProfileDetailsView>("setEnterPromocodeText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.setEnterPromocodeText(enterPromocodeText)
        }
    }

    override fun setEnterPromocodeText(enterPromocodeText: String) {
        val command = SetEnterPromocodeTextCommand(enterPromocodeText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setEnterPromocodeText(enterPromocodeText) }

        viewCommands.afterApply(command)
    }

    inner class HideEnterPromocodeCommand() : ViewCommand<ProfileDetailsView>("hideEnterPromocode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileDetailsView) {
            view.hideEnterPromocode()
        }
    }

    override fun hideEnterPromocode() {
        val command = HideEnterPromocodeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideEnterPromocode() }

        // Leaves the command queued, because AddToEndSingleStrategy removes nothing after
        // delivery.
        viewCommands.afterApply(command)
    }
}
