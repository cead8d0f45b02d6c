/*
 * Records and forwards every OfferView call for Moxy. Each override wraps its arguments in a
 * ViewCommand, registers it in viewCommands, pushes the call to every attached view, and then
 * notifies the queue again. Because the queue keeps the commands, MvpViewState replays them in
 * order onto a view that attaches later, so that view reaches the same state. Each command is an
 * inner class whose apply makes the matching OfferView call. All of them use
 * AddToEndSingleStrategy, which drops an older queued command of the same class before appending
 * the new one.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

import ru.quavotia.mult.model.i18n.StringHolder

/**
 * A presenter talks to this object as if it were the view; views holds the currently attached
 * views, which may be empty between a detach and a reattach.
 */
class `OfferView$$State` : MvpViewState<OfferView>(), OfferView {

    override fun init(holder: StringHolder) {
        // Keeps a reference to holder, so a later replay passes the same StringHolder object to
        // the new view.
        val command = InitCommand(holder)
        // Recording happens before the view check, so a call made while no view is attached is
        // still queued and delivered on the next attach instead of being lost.
        viewCommands.beforeApply(command)

        // hasNotView() is true when no view is attached; returning here also skips afterApply,
        // leaving the queued command exactly as recorded.
        if (hasNotView()) return

        // Several views can be attached to one state at once, and each receives the same call with
        // the same holder.
        for (view in views) {
            view.init(holder)
        }

        // afterApply lets the strategy adjust the queue once the call has reached the views; it is
        // only reached when at least one view got the call.
        viewCommands.afterApply(command)
    }

    /**
     * Show loading progress indicator
     */
    override fun showLoading() {
        // Here the tag and strategy are passed in rather than fixed inside the command class; the
        // values match the method name and the class-level strategy of OfferView.
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Hide loading progress indicator
     */
    override fun hideLoading() {
        // Has its own command class, so it does not replace a queued ShowLoadingCommand. After
        // showLoading then hideLoading, the queue holds both in that order and a reattaching view
        // ends hidden. A further showLoading removes the old one and appends, giving hide then
        // show, so the view ends shown.
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest imageUrl survives: loadImage(a) then loadImage(b) leaves one
     * LoadImageCommand holding b in the queue.
     */
    override fun loadImage(imageUrl: String) {
        val command = LoadImageCommand(imageUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.loadImage(imageUrl)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Independent of LoadImageCommand in the queue, so after loadImage then hideImage a replay
     * loads the image and then hides it; the order depends on when each was last called.
     */
    override fun hideImage() {
        val command = HideImageCommand("hideImage", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideImage()
        }

        viewCommands.afterApply(command)
    }

    // Common

    override fun setBackgroundColor(backgroundColor: String) {
        // The color is kept as the raw string given; nothing here parses or checks it, so any
        // string reaches the view unchanged, including on replay.
        val command = SetBackgroundColorCommand(backgroundColor)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBackgroundColor(backgroundColor)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Title text and title color have separate commands, so changing one leaves the other's last
     * value queued.
     */
    override fun setTitle(title: String) {
        val command = SetTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTitle(title)
        }

        viewCommands.afterApply(command)
    }

    override fun setTitleColor(titleColor: String) {
        val command = SetTitleColorCommand(titleColor)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTitleColor(titleColor)
        }

        viewCommands.afterApply(command)
    }

    /**
     * After setTitle then hideTitle, both commands remain queued in that order, so replay repeats
     * the set and then the hide.
     */
    override fun hideTitle() {
        val command = HideTitleCommand("hideTitle", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideTitle()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same replacement rule as setTitle: the queue holds at most one SetTextCommand, carrying the
     * last text.
     */
    override fun setText(text: String) {
        val command = SetTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setText(text)
        }

        viewCommands.afterApply(command)
    }

    override fun setTextColor(textColor: String) {
        val command = SetTextColorCommand(textColor)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTextColor(textColor)
        }

        viewCommands.afterApply(command)
    }

    override fun hideText() {
        val command = HideTextCommand("hideText", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideText()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only text can be supplied for the terms; there is no color command for them, unlike title,
     * text and the counter description.
     */
    override fun setTermsOfPromotion(termsOfPromotion: String) {
        val command = SetTermsOfPromotionCommand(termsOfPromotion)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTermsOfPromotion(termsOfPromotion)
        }

        viewCommands.afterApply(command)
    }

    override fun hideTermsOfPromotion() {
        val command = HideTermsOfPromotionCommand("hideTermsOfPromotion", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideTermsOfPromotion()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Text and color are queued separately, so each replay applies both last values in the order
     * they were last set.
     */
    override fun setActionButtonText(actionButtonText: String) {
        val command = SetActionButtonTextCommand(actionButtonText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setActionButtonText(actionButtonText)
        }

        viewCommands.afterApply(command)
    }

    override fun setActionButtonColor(actionButtonColor: String) {
        val command = SetActionButtonColorCommand(actionButtonColor)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setActionButtonColor(actionButtonColor)
        }

        viewCommands.afterApply(command)
    }

    /**
     * As with the other hide commands, a later setActionButtonText or setActionButtonColor call is
     * appended after this one, so on replay the set runs after the hide.
     */
    override fun hideActionButton() {
        val command = HideActionButtonCommand("hideActionButton", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideActionButton()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Description text, its color and hideCounterDescription are three independent commands, so
     * all three can sit in the queue at once.
     */
    override fun setCounterDescription(counterDescription: String) {
        val command = SetCounterDescriptionCommand(counterDescription)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCounterDescription(counterDescription)
        }

        viewCommands.afterApply(command)
    }

    override fun setCounterDescriptionColor(counterDescriptionColor: String) {
        val command = SetCounterDescriptionColorCommand(counterDescriptionColor)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCounterDescriptionColor(counterDescriptionColor)
        }

        viewCommands.afterApply(command)
    }

    override fun hideCounterDescription() {
        val command = HideCounterDescriptionCommand("hideCounterDescription", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideCounterDescription()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Has no matching hide or color command here; the counter text is only replaced by the next
     * setCounterText, with at most one SetCounterTextCommand queued.
     */
    override fun setCounterText(counterText: String) {
        val command = SetCounterTextCommand(counterText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCounterText(counterText)
        }

        viewCommands.afterApply(command)
    }

    override fun setPostersDescription(postersDescription: String) {
        val command = SetPostersDescriptionCommand(postersDescription)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPostersDescription(postersDescription)
        }

        viewCommands.afterApply(command)
    }

    override fun setPostersDescriptionColor(postersDescriptionColor: String) {
        val command = SetPostersDescriptionColorCommand(postersDescriptionColor)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPostersDescriptionColor(postersDescriptionColor)
        }

        viewCommands.afterApply(command)
    }

    override fun hidePostersDescription() {
        val command = HidePostersDescriptionCommand("hidePostersDescription", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hidePostersDescription()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries no arguments; repeated calls collapse to a single queued command, placed at the
     * position of the latest call.
     */
    override fun updatePostersList() {
        val command = UpdatePostersListCommand("updatePostersList", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updatePostersList()
        }

        viewCommands.afterApply(command)
    }

    override fun hidePostersList() {
        val command = HidePostersListCommand("hidePostersList", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hidePostersList()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses the same strategy as the display commands, so this call is also kept in the queue and
     * applied to a view that attaches later.
     */
    override fun exit() {
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.exit()
        }

        viewCommands.afterApply(command)
    }

    /**
     * No matching hide command exists for the offer button; hideActionButton has its own command
     * class and does not remove this one.
     */
    override fun showOfferButton() {
        val command = ShowOfferButtonCommand("showOfferButton", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showOfferButton()
        }

        viewCommands.afterApply(command)
    }

    /**
     * hideTimer and showTimer are separate classes, so replay order follows the latest call of
     * each, as with showLoading and hideLoading.
     */
    override fun hideTimer() {
        val command = HideTimerCommand("hideTimer", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideTimer()
        }

        viewCommands.afterApply(command)
    }

    override fun showTimer() {
        val command = ShowTimerCommand("showTimer", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showTimer()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Tag and strategy are fixed in the superclass call instead of being constructor arguments;
     * the stored holder is what apply hands to each view on replay.
     */
    inner class InitCommand(val holder: StringHolder)
        : ViewCommand<OfferView>("init", AddToEndSingleStrategy::class.java) {

        /**
         * Called by the queue on replay, not by init above, which calls the attached views
         * directly.
         */
        override fun apply(view: OfferView) {
            view.init(holder)
        }
    }

    /**
     * Commands without arguments take tag and strategy as parameters; every caller in this class
     * passes the method name and AddToEndSingleStrategy.
     */
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<OfferView>(tag, strategy) {

        override fun apply(view: OfferView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<OfferView>(tag, strategy) {

        override fun apply(view: OfferView) {
            view.hideLoading()
        }
    }

    /**
     * imageUrl is a val, so the queued command can reapply the same URL to a new view.
     */
    inner class LoadImageCommand(val imageUrl: String)
        : ViewCommand<OfferView>("loadImage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OfferView) {
            view.loadImage(imageUrl)
        }
    }

    inner class HideImageCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<OfferView>(tag, strategy) {

        override fun apply(view: OfferView) {
            view.hideImage()
        }
    }

    // Common

    inner class SetBackgroundColorCommand(val backgroundColor: String)
        : ViewCommand<OfferView>("setBackgroundColor", AddToEndSingleStrategy::class.java) {

        /**
         * Can run many times for one stored color, once for each view that attaches while this
         * command is queued.
         */
        override fun apply(view: OfferView) {
            view.setBackgroundColor(backgroundColor)
        }
    }

    inner class SetTitleCommand(val title: String)
        : ViewCommand<OfferView>("setTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OfferView) {
            view.setTitle(title)
        }
    }

    inner class SetTitleColorCommand(val titleColor: String)
        : ViewCommand<OfferView>("setTitleColor", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OfferView) {
            view.setTitleColor(titleColor)
        }
    }

    /**
     * The strategy matches commands by class, so this never removes SetTitleCommand or
     * SetTitleColorCommand from the queue.
     */
    inner class HideTitleCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<OfferView>(tag, strategy) {

        override fun apply(view: OfferView) {
            view.hideTitle()
        }
    }

    inner class SetTextCommand(val text: String)
        : ViewCommand<OfferView>("setText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OfferView) {
            view.setText(text)
        }
    }

    inner class SetTextColorCommand(val textColor: String)
        : ViewCommand<OfferView>("setTextColor", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OfferView) {
            view.setTextColor(textColor)
        }
    }

    inner class HideTextCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<OfferView>(tag, strategy) {

        override fun apply(view: OfferView) {
            view.hideText()
        }
    }

    inner class SetTermsOfPromotionCommand(val termsOfPromotion: String)
        : ViewCommand<OfferView>("setTermsOfPromotion", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OfferView) {
            view.setTermsOfPromotion(termsOfPromotion)
        }
    }

    inner class HideTermsOfPromotionCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<OfferView>(tag, strategy) {

        override fun apply(view: OfferView) {
            view.hideTermsOfPromotion()
        }
    }

    inner class SetActionButtonTextCommand(val actionButtonText: String)
        : ViewCommand<OfferView>("setActionButtonText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OfferView) {
            view.setActionButtonText(actionButtonText)
        }
    }

    inner class SetActionButtonColorCommand(val actionButtonColor: String)
        : ViewCommand<OfferView>("setActionButtonColor", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OfferView) {
            view.setActionButtonColor(actionButtonColor)
        }
    }

    inner class HideActionButtonCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<OfferView>(tag, strategy) {

        override fun apply(view: OfferView) {
            view.hideActionButton()
        }
    }

    inner class SetCounterDescriptionCommand(val counterDescription: String)
        : ViewCommand<OfferView>("setCounterDescription", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OfferView) {
            view.setCounterDescription(counterDescription)
        }
    }

    inner class SetCounterDescriptionColorCommand(val counterDescriptionColor: String)
        : ViewCommand<OfferView>("setCounterDescriptionColor", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OfferView) {
            view.setCounterDescriptionColor(counterDescriptionColor)
        }
    }

    inner class HideCounterDescriptionCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<OfferView>(tag, strategy) {

        override fun apply(view: OfferView) {
            view.hideCounterDescription()
        }
    }

    /**
     * Stores the counter text as given; each new setCounterText replaces this whole command rather
     * than updating its field.
     */
    inner class SetCounterTextCommand(val counterText: String)
        : ViewCommand<OfferView>("setCounterText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OfferView) {
            view.setCounterText(counterText)
        }
    }

    inner class SetPostersDescriptionCommand(val postersDescription: String)
        : ViewCommand<OfferView>("setPostersDescription", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OfferView) {
            view.setPostersDescription(postersDescription)
        }
    }

    inner class SetPostersDescriptionColorCommand(val postersDescriptionColor: String)
        : ViewCommand<OfferView>("setPostersDescriptionColor", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OfferView) {
            view.setPostersDescriptionColor(postersDescriptionColor)
        }
    }

    inner class HidePostersDescriptionCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<OfferView>(tag, strategy) {

        override fun apply(view: OfferView) {
            view.hidePostersDescription()
        }
    }

    /**
     * Its apply only triggers a refresh; the command itself holds no list data.
     */
    inner class UpdatePostersListCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<OfferView>(tag, strategy) {

        override fun apply(view: OfferView) {
            view.updatePostersList()
        }
    }

    inner class HidePostersListCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<OfferView>(tag, strategy) {

        override fun apply(view: OfferView) {
            view.hidePostersList()
        }
    }

    inner class ExitCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<OfferView>(tag, strategy) {

        override fun apply(view: OfferView) {
            view.exit()
        }
    }

    inner class ShowOfferButtonCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<OfferView>(tag, strategy) {

        override fun apply(view: OfferView) {
            view.showOfferButton()
        }
    }

    inner class HideTimerCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<OfferView>(tag, strategy) {

        override fun apply(view: OfferView) {
            view.hideTimer()
        }
    }

    /**
     * The last command class; like the others it only forwards the call, and every ordering rule
     * comes from the strategy and the queue in MvpViewState.
     */
    inner class ShowTimerCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<OfferView>(tag, strategy) {

        override fun apply(view: OfferView) {
            view.showTimer()
        }
    }
}
