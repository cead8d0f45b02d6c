/*
 * Records each call a presenter makes on a HelpSubscriptionCancelOneView and forwards it to every
 * attached view. Each method builds a command carrying any argument and passes it to
 * viewCommands.beforeApply. Only when views are attached does it call the same method on each of
 * them and then afterApply. Init and every text setter use the add-to-end-single strategy, so a
 * view attaching later receives the latest value of each label. showMessage alone uses
 * one-execution, so its command leaves the queue once it has run.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `HelpSubscriptionCancelOneView$$State` : MvpViewState<HelpSubscriptionCancelOneView>(), HelpSubscriptionCancelOneView {
    override fun init() {
        // Tag and strategy are passed in here; the strategy given, not the interface annotation,
        // decides how viewCommands keeps this command.
        val init = InitCommand("init", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(init)
        // Returning before afterApply leaves the command queued, so the first view to attach still
        // gets it.
        if (hasNotView()) return
        for(view in views){
            view.init()
        }
        viewCommands.afterApply(init)
    }

    inner class InitCommand(tag:String,strategyType: Class<out StateStrategy>) : ViewCommand<HelpSubscriptionCancelOneView>(tag,strategyType){
        override fun apply(view: HelpSubscriptionCancelOneView) {
            view.init()
        }
    }



    override fun setTitle(title: String) {
        // The argument is stored in the command, so replay to a later view repeats this exact
        // title; a second setTitle replaces the first in the queue.
        val setTitle = SetTitleCommand(title)
        viewCommands.beforeApply(setTitle)
        if (hasNotView()) return
        for(view in views){
            view.setTitle(title)
        }
        viewCommands.afterApply(setTitle)
    }

    inner class SetTitleCommand(val title:String) : ViewCommand<HelpSubscriptionCancelOneView>("setTitle",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpSubscriptionCancelOneView) {
            view.setTitle(title)
        }
    }

    override fun setCaption(caption: String) {
        val setCaption = SetCaptionCommand(caption)
        viewCommands.beforeApply(setCaption)
        if (hasNotView()) return
        for(view in views){
            view.setCaption(caption)
        }
        viewCommands.afterApply(setCaption)
    }

    inner class SetCaptionCommand(val caption:String) : ViewCommand<HelpSubscriptionCancelOneView>("setCaption",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpSubscriptionCancelOneView) {
            view.setCaption(caption)
        }
    }

    override fun setOptionOneText(text: String) {
        // Each option setter has its own command class, so the four option texts are queued
        // independently and one option's new text does not displace another's.
        val setOptionOneText = SetOptionOneTextCommand(text)
        viewCommands.beforeApply(setOptionOneText)
        if (hasNotView()) return
        for(view in views){
            view.setOptionOneText(text)
        }
        viewCommands.afterApply(setOptionOneText)
    }

    /**
     * The text is captured at construction, so replay uses the value from the call that created
     * this command.
     */
    inner class SetOptionOneTextCommand(val optionOneText:String) : ViewCommand<HelpSubscriptionCancelOneView>("setOptionOneText",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpSubscriptionCancelOneView) {
            view.setOptionOneText(optionOneText)
        }
    }

    override fun setOptionTwoText(text: String) {
        val setOptionTwoText = SetOptionTwoTextCommand(text)
        viewCommands.beforeApply(setOptionTwoText)
        if (hasNotView()) return
        for(view in views){
            view.setOptionTwoText(text)
        }
        viewCommands.afterApply(setOptionTwoText)
    }

    inner class SetOptionTwoTextCommand(val optionTwoText:String) : ViewCommand<HelpSubscriptionCancelOneView>("setOptionTwoText",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpSubscriptionCancelOneView) {
            view.setOptionTwoText(optionTwoText)
        }
    }

    override fun setOptionThreeText(text: String) {
        val setOptionThreeText = SetOptionThreeTextCommand(text)
        viewCommands.beforeApply(setOptionThreeText)
        if (hasNotView()) return
        for(view in views){
            view.setOptionThreeText(text)
        }
        viewCommands.afterApply(setOptionThreeText)
    }

    inner class SetOptionThreeTextCommand(val optionThreeText:String) : ViewCommand<HelpSubscriptionCancelOneView>("setOptionThreeText",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpSubscriptionCancelOneView) {
            view.setOptionThreeText(optionThreeText)
        }
    }

    override fun setOptionFourText(text: String) {
        val setOptionFourText = SetOptionFourTextCommand(text)
        viewCommands.beforeApply(setOptionFourText)
        if (hasNotView()) return
        for(view in views){
            view.setOptionFourText(text)
        }
        viewCommands.afterApply(setOptionFourText)
    }

    inner class SetOptionFourTextCommand(val optionFourText:String) : ViewCommand<HelpSubscriptionCancelOneView>("setOptionFourText",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpSubscriptionCancelOneView) {
            view.setOptionFourText(optionFourText)
        }
    }

    /**
     * Same record-then-forward order as the other setters, so the button label survives a detach
     * and is restored when a view reattaches.
     */
    override fun setButtonText(text: String) {
        val setButtonText = SetButtonTextCommand(text)
        viewCommands.beforeApply(setButtonText)
        if (hasNotView()) return
        for(view in views){
            view.setButtonText(text)
        }
        viewCommands.afterApply(setButtonText)
    }

    inner class SetButtonTextCommand(val buttonText:String) : ViewCommand<HelpSubscriptionCancelOneView>("setButtonText",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpSubscriptionCancelOneView) {
            view.setButtonText(buttonText)
        }
    }

    override fun showMessage(message: String) {
        // The message is delivered once and is not replayed on later attaches.
        val showMessage = ShowMessageCommand(message)
        // For this one-execution command beforeApply adds it to the queue and afterApply removes
        // it, so the pair brackets the single run.
        viewCommands.beforeApply(showMessage)
        // Without a view, afterApply is skipped and the message waits in the queue; it is shown on
        // the next attach and then removed.
        if (hasNotView()) return
        for(view in views){
            view.showMessage(message)
        }
        viewCommands.afterApply(showMessage)
    }

    /**
     * Tag and one-execution strategy are fixed inside the class, so every ShowMessageCommand
     * behaves the same whatever the caller passes.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<HelpSubscriptionCancelOneView>("showMessage",OneExecutionStateStrategy::class.java){
        override fun apply(view: HelpSubscriptionCancelOneView) {
            view.showMessage(message)
        }
    }


}
