/*
 * Records each TextView call as a command in viewCommands and forwards it to all attached views,
 * so a view that attaches later gets the queued commands replayed. Every override follows the same
 * order: build the command, let its strategy update the queue with beforeApply, stop if no view is
 * attached, otherwise call every view and finish with afterApply. With AddToEndSingleStrategy an
 * earlier command of the same class is removed when a new one is queued, so the queue holds at
 * most one entry per method.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

class `TextView$$State` : MvpViewState<TextView>(), TextView {

    override fun init(holder: StringHolder) {
        val command = InitCommand(holder)
        // Queued before the view check so that the holder still reaches a view that attaches
        // later.
        viewCommands.beforeApply(command)

        // With no view attached the call ends here; afterApply is skipped and the command waits in
        // the queue.
        if (hasNotView()) {
            return
        }

        views.forEach { it.init(holder) }
        viewCommands.afterApply(command)
    }

    override fun setTitle(title: String) {
        val command = SetTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setTitle(title) }
        viewCommands.afterApply(command)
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

    override fun showLoading() {
        // ShowLoadingCommand and HideLoadingCommand are separate classes, so both stay queued;
        // after show, hide, show the queue holds hide then show, and a reattached view ends up
        // with loading shown.
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showLoading() }
        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideLoading() }
        viewCommands.afterApply(command)
    }

    inner class InitCommand(val holder: StringHolder) :
        ViewCommand<TextView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TextView) {
            view.init(holder)
        }
    }
    inner class SetTitleCommand(val title: String) :
        ViewCommand<TextView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TextView) {
            view.setTitle(title)
        }
    }
    inner class SetTextCommand(val text: String) :
        ViewCommand<TextView>("setText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TextView) {
            view.setText(text)
        }
    }
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<TextView>(tag, strategy) {
        override fun apply(view: TextView) {
            view.showLoading()
        }
    }
    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<TextView>(tag, strategy) {
        override fun apply(view: TextView) {
            view.hideLoading()
        }
    }

}
