/*
 * Queues NewsView calls and forwards them for Moxy in the same pattern as the other view states:
 * beforeApply, then delivery to every attached view when any exists, then afterApply. init, the
 * loading toggles and list updates use AddToEndSingleStrategy and replay with their latest values
 * on each attach. goToExternal uses OneExecutionStateStrategy and is delivered only once.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

class `NewsView$$State` : MvpViewState<NewsView>(), NewsView {
    inner class InitCommand(val strings: StringHolder) : ViewCommand<NewsView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsView) {
            view.init(strings)
        }
    }
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsView>(tag, strategy) {
        override fun apply(view: NewsView) {
            view.showLoading()
        }
    }
    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsView>(tag, strategy) {
        override fun apply(view: NewsView) {
            view.hideLoading()
        }
    }
    /**
     * Only the latest refresh flag stays queued, so a re-attached view gets one updateList call
     * rather than one per earlier update.
     */
    inner class UpdateListCommand(val refresh: Boolean) : ViewCommand<NewsView>("updateList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsView) {
            view.updateList(refresh)
        }
    }
    /**
     * Unlike the other commands here, this one is taken out of the queue by afterApply after
     * delivery, so reopening the screen does not open the URL again.
     */
    inner class GoToExternalCommand(val url: String) : ViewCommand<NewsView>("goToExternal", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsView) {
            view.goToExternal(url)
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
    override fun showLoading() {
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
    /**
     * The refresh flag is forwarded untouched; this class does not interpret it.
     */
    override fun updateList(refresh: Boolean) {
        val command = UpdateListCommand(refresh)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateList(refresh) }

        viewCommands.afterApply(command)
    }
    /**
     * If no view is attached, the early return skips afterApply and the URL stays queued until a
     * view attaches and receives it.
     */
    override fun goToExternal(url: String) {
        val command = GoToExternalCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.goToExternal(url) }

        viewCommands.afterApply(command)
    }
}
