/*
 * Buffers and forwards each call a presenter makes on a HelpSubscriptionCancelTwoView. Every
 * method wraps its call in a command and hands it to viewCommands.beforeApply, so it is recorded
 * whether or not a view exists. If views are attached, it then calls the method on each and
 * finishes with afterApply. Init and the text setters are kept as the latest value per command,
 * while goToPlay is a one-shot action that does not fire again each time the screen reattaches.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Replays the latest call of each method except goToPlay to every view that attaches after it.
 */
class `HelpSubscriptionCancelTwoView$$State` : MvpViewState<HelpSubscriptionCancelTwoView>(), HelpSubscriptionCancelTwoView {

    override fun init() {
        // The strategy argument here is what viewCommands consults; the interface annotation does
        // not override it in this class.
        val init = InitCommand("init", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(init)
        // An early return still leaves the command recorded by beforeApply, which is how a view
        // attaching later receives init.
        if (hasNotView()) return
        for(view in views){
            view.init()
        }
        viewCommands.afterApply(init)
    }

    inner class InitCommand(tag:String,strategyType: Class<out StateStrategy>) : ViewCommand<HelpSubscriptionCancelTwoView>(tag,strategyType){
        override fun apply(view: HelpSubscriptionCancelTwoView) {
            view.init()
        }
    }


    override fun setTitle(title: String) {
        // Each setter repeats this shape with its own command class, so the title, caption, answer
        // and button texts are restored independently after a reattach.
        val setTitle = SetTitleCommand(title)
        viewCommands.beforeApply(setTitle)
        if (hasNotView()) return
        for(view in views){
            view.setTitle(title)
        }
        viewCommands.afterApply(setTitle)
    }

    inner class SetTitleCommand(val title:String) : ViewCommand<HelpSubscriptionCancelTwoView>("setTitle",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpSubscriptionCancelTwoView) {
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

    inner class SetCaptionCommand(val caption:String) : ViewCommand<HelpSubscriptionCancelTwoView>("setCaption",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpSubscriptionCancelTwoView) {
            view.setCaption(caption)
        }
    }

    override fun setAnswerText(answerText: String) {
        // Calls with "a" and then "b" made before any view attaches leave only the "b" command
        // queued, so the view sees just "b".
        val setAnswerText = SetAnswerTextCommand(answerText)
        viewCommands.beforeApply(setAnswerText)
        if (hasNotView()) return
        for(view in views){
            view.setAnswerText(answerText)
        }
        viewCommands.afterApply(setAnswerText)
    }

    inner class SetAnswerTextCommand(val answerText:String) : ViewCommand<HelpSubscriptionCancelTwoView>("setAnswerText",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpSubscriptionCancelTwoView) {
            view.setAnswerText(answerText)
        }
    }

    override fun setToPlayButtonText(toPlayButtonText: String) {
        val setToPlayButtonText = SetToPlayButtonTextCommand(toPlayButtonText)
        viewCommands.beforeApply(setToPlayButtonText)
        if (hasNotView()) return
        for(view in views){
            view.setToPlayButtonText(toPlayButtonText)
        }
        viewCommands.afterApply(setToPlayButtonText)
    }

    inner class SetToPlayButtonTextCommand(val toPlayButtonText:String) : ViewCommand<HelpSubscriptionCancelTwoView>("setToPlayButtonText",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpSubscriptionCancelTwoView) {
            view.setToPlayButtonText(toPlayButtonText)
        }
    }

    override fun setFeedbackButtonText(feedbackButtonText: String) {
        val setFeedbackButtonText = SetFeedbackButtonTextCommand(feedbackButtonText)
        viewCommands.beforeApply(setFeedbackButtonText)
        if (hasNotView()) return
        for(view in views){
            view.setFeedbackButtonText(feedbackButtonText)
        }
        viewCommands.afterApply(setFeedbackButtonText)
    }

    /**
     * Stores the label so a reattached view gets the last feedback button text.
     */
    inner class SetFeedbackButtonTextCommand(val feedbackButtonText:String) : ViewCommand<HelpSubscriptionCancelTwoView>("setFeedbackButtonText",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpSubscriptionCancelTwoView) {
            view.setFeedbackButtonText(feedbackButtonText)
        }
    }

    override fun goToPlay() {
        // Runs once; without a view it stays queued until the next attach, then is dropped.
        val goToPlay = GoToPlayCommand("goToPlay", OneExecutionStateStrategy::class.java)
        // One-execution keeps the command only from beforeApply until afterApply, so with views
        // attached it runs once on each and then leaves the queue.
        viewCommands.beforeApply(goToPlay)
        if (hasNotView()) return
        for(view in views){
            view.goToPlay()
        }
        viewCommands.afterApply(goToPlay)
    }

    /**
     * The caller supplies tag and strategy; passing add-to-end-single here would make goToPlay
     * repeat on every attach.
     */
    inner class GoToPlayCommand(tag:String,strategyType: Class<out StateStrategy>) : ViewCommand<HelpSubscriptionCancelTwoView>(tag,strategyType){
        override fun apply(view: HelpSubscriptionCancelTwoView) {
            view.goToPlay()
        }
    }


}
