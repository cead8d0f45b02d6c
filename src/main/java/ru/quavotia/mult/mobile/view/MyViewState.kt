/*
 * Queues MyView calls and forwards them for Moxy, so a view that attaches later gets them
 * replayed. Each override builds its command and passes it to viewCommands.beforeApply. It then
 * delivers the call to every attached view only when one exists, followed by afterApply. Five
 * commands use AddToEndSingleStrategy and keep only the latest call of their kind.
 * GoToExternalCommand uses OneExecutionStateStrategy, so a URL requested while no view is attached
 * waits in the queue until one attaches.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.mobile.view.MyView.Section

class `MyView$$State` : MvpViewState<MyView>(), MyView {
    inner class InitCommand(val strings: StringHolder) : ViewCommand<MyView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyView) {
            view.init(strings)
        }
    }
    /**
     * showLoading and hideLoading are separate classes, so both can be queued; show then hide
     * replays in that order and leaves a re-attached view with loading hidden.
     */
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyView>(tag, strategy) {
        override fun apply(view: MyView) {
            view.showLoading()
        }
    }
    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyView>(tag, strategy) {
        override fun apply(view: MyView) {
            view.hideLoading()
        }
    }
    /**
     * Only the most recent section survives in the queue: a later openSection(NONE) replaces an
     * earlier queued openSection(PLAYLISTS).
     */
    inner class OpenSectionCommand(val section: Section) : ViewCommand<MyView>("openSection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyView) {
            view.openSection(section)
        }
    }
    /**
     * The latest banner URL is kept in the queue and loaded again on every attach.
     */
    inner class LoadBannerCommand(val bannerUrl: String) : ViewCommand<MyView>("loadBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyView) {
            view.loadBanner(bannerUrl)
        }
    }
    /**
     * OneExecutionStateStrategy appends without replacing, so two goToExternal calls made while
     * detached both stay queued and are delivered in order.
     */
    inner class GoToExternalCommand(val url: String) : ViewCommand<MyView>("goToExternal", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MyView) {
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
    /**
     * Stays queued after delivery, so the loading indicator is shown again on re-attach unless a
     * later hideLoading follows it in the queue.
     */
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
    override fun openSection(section: Section) {
        val command = OpenSectionCommand(section)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openSection(section) }

        viewCommands.afterApply(command)
    }
    override fun loadBanner(bannerUrl: String) {
        val command = LoadBannerCommand(bannerUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.loadBanner(bannerUrl) }

        viewCommands.afterApply(command)
    }
    /**
     * The URL is removed from the queue after delivery, so goToExternal reaches a view only once.
     */
    override fun goToExternal(url: String) {
        val command = GoToExternalCommand(url)
        viewCommands.beforeApply(command)

        // With no view attached, the return leaves the command queued and skips afterApply, so it
        // is not removed before any view has received it.
        if (hasNotView()) {
            return
        }

        views.forEach { it.goToExternal(url) }

        viewCommands.afterApply(command)
    }
}
