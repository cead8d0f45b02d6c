/*
 * Queues every FaqAnswerView call as a ViewCommand before forwarding it to the attached views. A
 * view that attaches later, including after calls made while none was attached, is replayed the
 * latest init, loading, title, question and answer commands. AddToEndSingleStrategy keeps one
 * command per method, placed by its latest call.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

import ru.quavotia.mult.model.i18n.StringHolder

class `FaqAnswerView$$State` : MvpViewState<FaqAnswerView>(),
    FaqAnswerView {

    inner class InitCommand(val holder: StringHolder) : ViewCommand<FaqAnswerView>(
        "init",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FaqAnswerView) {
            view.init(holder)
        }
    }

    override fun init(holder: StringHolder) {
        val viewCommand = InitCommand(holder)
        // The command is recorded before the attachment check, so it is kept for replay even if
        // the method returns early.
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.init(holder)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Is a different class from HideLoadingCommand, so both can stay queued. showLoading,
     * hideLoading, showLoading leaves [hide, show], and a replay ends with loading shown.
     */
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<FaqAnswerView>(
        tag,
        strategy
    ) {
        override fun apply(view: FaqAnswerView) {
            view.showLoading()
        }
    }

    override fun showLoading() {
        val viewCommand = ShowLoadingCommand(
            "showLoading",
            AddToEndSingleStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Calling hideLoading last puts this command at the end, so a replay finishes with loading
     * hidden.
     */
    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<FaqAnswerView>(
        tag,
        strategy
    ) {

        override fun apply(view: FaqAnswerView) {
            view.hideLoading()
        }
    }

    override fun hideLoading() {
        val viewCommand = HideLoadingCommand(
            "hideLoading",
            AddToEndSingleStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideLoading()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class SetTitleCommand(val title: String) : ViewCommand<FaqAnswerView>(
        "setTitle",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: FaqAnswerView) {
            view.setTitle(title)
        }
    }

    /**
     * Only the last title is queued, so earlier titles are never replayed.
     */
    override fun setTitle(title: String) {
        val viewCommand =
            SetTitleCommand(
                title
            )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setTitle(title);
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class SetQuestionCommand(val question: String) : ViewCommand<FaqAnswerView>(
        "setQuestion",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FaqAnswerView) {
            view.setQuestion(question)
        }
    }

    /**
     * Repeated calls keep only the newest question. A first and then a second question replay just
     * the second.
     */
    override fun setQuestion(question: String) {
        val viewCommand =
            SetQuestionCommand(
                question
            )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setQuestion(question)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class SetAnswerCommand(val answer: String) : ViewCommand<FaqAnswerView>(
        "setAnswer",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FaqAnswerView) {
            view.setAnswer(answer)
        }
    }

    /**
     * Works like setQuestion: a later answer replaces the queued one, and only the newest text is
     * replayed.
     */
    override fun setAnswer(answer: String) {
        val viewCommand =
            SetAnswerCommand(
                answer
            )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setAnswer(answer)
        }

        // AddToEndSingleStrategy makes no queue change after delivery.
        viewCommands.afterApply(viewCommand)
    }

}
