/*
 * Records every TimerSetterView call as a command object and forwards it to the attached views, so
 * a view that attaches later reaches the same state. Each override builds a command and hands it
 * to viewCommands.beforeApply. It returns if no view is attached; otherwise it calls the same
 * method on each view in views and then calls afterApply. All commands use AddToEndSingleStrategy,
 * so the queue keeps only the newest command of each class. A replay therefore reproduces the last
 * title, texts, picker values and flags rather than the whole call history.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Implements TimerSetterView itself, so a presenter calls it like a view, while MvpViewState
 * supplies viewCommands, views and hasNotView.
 */
class `TimerSetterView$$State` : MvpViewState<TimerSetterView>(), TimerSetterView {


    override fun exit() {
        // The tag and strategy are passed in here rather than fixed in ExitCommand, and the tag
        // matches the method name as in the other commands.
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        // beforeApply runs before the no-view check, so the command is queued even while detached:
        // calling exit with no view attached leaves ExitCommand queued, and the next attached view
        // gets exit() on replay.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.exit()
        }

        // Reached only when a view exists, so a detached call touches the queue through
        // beforeApply alone.
        viewCommands.afterApply(command)
    }

    override fun setTitle(text: String) {
        val command = SetTitleCommand(text)
        viewCommands.beforeApply(command)
        // Reads the views reference once into a local that the loop below iterates.
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setTitle(text)
        }
        viewCommands.afterApply(command)
    }

    override fun setSubtitle(text: String) {
        val command = SetSubtitleCommand(text)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setSubtitle(text)
        }
        viewCommands.afterApply(command)
    }

    override fun setHoursLabelText(text: String) {
        val command = SetHoursLabelTextCommand(text)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setHoursLabelText(text)
        }
        viewCommands.afterApply(command)
    }

    override fun setMinutesLabelText(text: String) {
        val command = SetMinutesLabelTextCommand(text)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setMinutesLabelText(text)
        }
        viewCommands.afterApply(command)
    }

    override fun setOkButtonText(text: String) {
        val command = SetOkButtonTextCommand(text)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setOkButtonText(text)
        }
        viewCommands.afterApply(command)
    }

    override fun setCancelButtonText(text: String) {
        val command = SetCancelButtonTextCommand(text)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setCancelButtonText(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command carries no data; once queued it is replayed to each later view, and no method in
     * this interface shows the button again.
     */
    override fun hideOkButton() {
        val command = HideOkButtonCommand("hideOkButton", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideOkButton()
        }

        viewCommands.afterApply(command)
    }

    /**
     * As with hideOkButton, nothing in this interface undoes the call, so every view that attaches
     * later also gets disabled pickers on replay.
     */
    override fun disablePickers() {
        val command = DisablePickersCommand("disablePickers", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.disablePickers()
        }

        viewCommands.afterApply(command)
    }


    /**
     * Queued under the same strategy as the setters, so the latest message stays in the queue and
     * is delivered again to a view that attaches later.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(command)
    }


    override fun setHours(hours: Int) {
        // Calling setHours(3) then setHours(5) while detached leaves only SetHoursCommand(5)
        // queued, because the strategy drops the earlier command of the same class; the view later
        // receives setHours(5) once.
        val command = SetHoursCommand(hours)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setHours(hours)
        }
        viewCommands.afterApply(command)
    }

    override fun setMinutes(minutes: Int) {
        val command = SetMinutesCommand(minutes)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setMinutes(minutes)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Commands with no payload take their tag and strategy from the caller, while commands with a
     * payload fix both in their superclass call.
     */
    inner class ExitCommand constructor(tag: String?, strategy: Class<out StateStrategy>?)
        : ViewCommand<TimerSetterView>(tag, strategy) {
        override fun apply(mvpView: TimerSetterView) {
            mvpView.exit()
        }
    }

    /**
     * Keeps the text so that replay passes the same string the original call did.
     */
    inner class SetTitleCommand constructor(val text: String)
        : ViewCommand<TimerSetterView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TimerSetterView) {
            mvpView.setTitle(text)
        }
    }

    inner class SetSubtitleCommand constructor(val text: String)
        : ViewCommand<TimerSetterView>("setSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TimerSetterView) {
            mvpView.setSubtitle(text)
        }
    }

    inner class SetHoursLabelTextCommand constructor(val text: String)
        : ViewCommand<TimerSetterView>("setHoursLabelText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TimerSetterView) {
            mvpView.setHoursLabelText(text)
        }
    }

    inner class SetMinutesLabelTextCommand constructor(val text: String) : ViewCommand<TimerSetterView>("setMinutesLabelText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TimerSetterView) {
            mvpView.setMinutesLabelText(text)
        }
    }

    inner class SetOkButtonTextCommand constructor(val text: String)
        : ViewCommand<TimerSetterView>("setOkButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TimerSetterView) {
            mvpView.setOkButtonText(text)
        }
    }

    inner class SetCancelButtonTextCommand constructor(val text: String)
        : ViewCommand<TimerSetterView>("setCancelButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TimerSetterView) {
            mvpView.setCancelButtonText(text)
        }
    }

    inner class HideOkButtonCommand constructor(tag: String?, strategy: Class<out StateStrategy>?)
        : ViewCommand<TimerSetterView>(tag, strategy) {
        override fun apply(mvpView: TimerSetterView) {
            mvpView.hideOkButton()
        }
    }

    inner class DisablePickersCommand constructor(tag: String?, strategy: Class<out StateStrategy>?)
        : ViewCommand<TimerSetterView>(tag, strategy) {
        override fun apply(mvpView: TimerSetterView) {
            mvpView.disablePickers()
        }
    }

    inner class ShowMessageCommand constructor(val message: String)
        : ViewCommand<TimerSetterView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TimerSetterView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Stores the hours exactly as given; this state applies no range check, so any Int reaches the
     * view.
     */
    inner class SetHoursCommand constructor(val hours: Int)
        : ViewCommand<TimerSetterView>("setHours", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TimerSetterView) {
            mvpView.setHours(hours)
        }
    }

    inner class SetMinutesCommand constructor(val minutes: Int)
        : ViewCommand<TimerSetterView>("setMinutes", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TimerSetterView) {
            mvpView.setMinutes(minutes)
        }
    }
}
