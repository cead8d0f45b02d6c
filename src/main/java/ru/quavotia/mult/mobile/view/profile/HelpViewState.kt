/*
 * Records each HelpView call in viewCommands and forwards it to every attached view. Every method
 * follows one order: build a command holding any argument, then call beforeApply so the command is
 * kept even with no view. It returns early if there is no view; otherwise it calls the same method
 * on each view and then afterApply. All seven commands use add-to-end-single, so a view that
 * attaches later receives init and the newest value of each title, one command per kind.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

class `HelpView$$State` : MvpViewState<HelpView>(), HelpView{
    override fun init() {
        // The strategy passed at construction is what viewCommands uses for this command; the
        // interface annotation does not choose it here.
        val init = InitCommand("init", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(init)
        // Without a view the method ends after recording, and the queued command is applied when a
        // view attaches.
        if (hasNotView()) return
        for(view in views){
            view.init()
        }
        viewCommands.afterApply(init)
    }

    inner class InitCommand(tag:String,strategyType: Class<out StateStrategy>) : ViewCommand<HelpView>(tag,strategyType){
        override fun apply(view: HelpView) {
            view.init()
        }
    }

    override fun setTitle(title: String) {
        // The title is captured in the command, so replay repeats this call's value; a later
        // setTitle replaces it in the queue.
        val setTitle = SetTitleCommand(title)
        viewCommands.beforeApply(setTitle)
        if (hasNotView()) return
        for(view in views){
            view.setTitle(title)
        }
        viewCommands.afterApply(setTitle)
    }

    inner class SetTitleCommand(val title : String) : ViewCommand<HelpView>("setTitle",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpView) {
            view.setTitle(title)
        }
    }


    override fun setFaqTitle(faqTitle: String) {
        val setFaqTitle = SetFaqTitleCommand(faqTitle)
        viewCommands.beforeApply(setFaqTitle)
        if (hasNotView()) return
        for(view in views){
            view.setFaqTitle(faqTitle)
        }
        viewCommands.afterApply(setFaqTitle)
    }

    inner class SetFaqTitleCommand(val faqTitle:String) : ViewCommand<HelpView>("setFaqTitle",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpView) {
            view.setFaqTitle(faqTitle)
        }
    }

    override fun setSubscriptionCancelTitle(subscriptionCancelTitle: String) {
        val setSubscriptionCancelTitle = SetSubscriptionCancelTitleCommand(subscriptionCancelTitle)
        viewCommands.beforeApply(setSubscriptionCancelTitle)
        if (hasNotView()) return
        // Here the loop variable views is a single attached view that shadows the views set; the
        // loop still calls each view once.
        for(views in views){
            views.setSubscriptionCancelTitle(subscriptionCancelTitle)
        }
        viewCommands.afterApply(setSubscriptionCancelTitle)
    }

    /**
     * A separate command class for each title keeps the six titles from replacing one another in
     * the queue.
     */
    inner class SetSubscriptionCancelTitleCommand(val subscriptionCancelTitle:String) : ViewCommand<HelpView>("setSubscriptionCancelTitle",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpView) {
            view.setSubscriptionCancelTitle(subscriptionCancelTitle)
        }
    }

    override fun setFeedbackProblemTitle(feedbackProblemTitle: String) {
        val setFeedbackProblemTitle = SetFeedbackProblemTitleCommand(feedbackProblemTitle)
        viewCommands.beforeApply(setFeedbackProblemTitle)
        if (hasNotView()) return
        for(view in views){
            view.setFeedbackProblemTitle(feedbackProblemTitle)
        }
        viewCommands.afterApply(setFeedbackProblemTitle)
    }

    inner class SetFeedbackProblemTitleCommand(val feedbackProblemTitle:String) : ViewCommand<HelpView>("setFeedbackProblemTitle",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpView) {
            view.setFeedbackProblemTitle(feedbackProblemTitle)
        }
    }

    override fun setFeedbackImprovementTitle(feedbackImprovementTitle: String) {
        val setFeedbackImprovementTitle = SetFeedbackImprovementTitleCommand(feedbackImprovementTitle)
        viewCommands.beforeApply(setFeedbackImprovementTitle)
        if (hasNotView()) return
        for(view in views){
            view.setFeedbackImprovementTitle(feedbackImprovementTitle)
        }
        viewCommands.afterApply(setFeedbackImprovementTitle)
    }

    inner class SetFeedbackImprovementTitleCommand(val feedbackImprovementTitle:String) : ViewCommand<HelpView>("setFeedbackImprovementTitle",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpView) {
            view.setFeedbackImprovementTitle(feedbackImprovementTitle)
        }
    }

    /**
     * Like the other setters, it records the call before forwarding it, so calling it before any
     * view exists is enough for the feedback title to appear on attach.
     */
    override fun setFeedbackTitle(feedbackTitle: String) {
        val setFeedbackTitle = SetFeedbackTitleCommand(feedbackTitle)
        viewCommands.beforeApply(setFeedbackTitle)
        if (hasNotView()) return
        for(view in views){
            view.setFeedbackTitle(feedbackTitle)
        }
        viewCommands.afterApply(setFeedbackTitle)
    }

    inner class SetFeedbackTitleCommand(val feedbackTitle:String) : ViewCommand<HelpView>("setFeedbackTitle",AddToEndSingleStrategy::class.java){
        override fun apply(view: HelpView) {
            view.setFeedbackTitle(feedbackTitle)
        }
    }

}
