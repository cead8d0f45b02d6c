/*
 * Forwards the stream-list screen's calls to attached StreamsView instances and keeps a replayable
 * record of them. Each override creates a command and lets the queue's strategy store it. It then
 * calls the same method on every attached view, or stops if none is attached. Since every command
 * uses AddToEndSingleStrategy, a view attached later receives one each of the newest init,
 * background, banner, stream list and so on. Those commands arrive ordered by when the newest
 * calls happened.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.entity.Stream
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

class `StreamsView$$State` : MvpViewState<StreamsView>(), StreamsView {
    override fun exit() {
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.exit()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Loading shows and hides are different command classes, so the queue can hold both; after
     * showLoading then hideLoading it holds [showLoading, hideLoading], and a replay ends with
     * loading hidden.
     */
    override fun hideLoading() {
        val command =
            HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        // Returning here skips both the view calls and afterApply; the stored command is what a
        // later view receives.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun init(strings: StringHolder, menuItems: List<MainMenuItem>) {
        val command = InitCommand(strings, menuItems)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.init(strings, menuItems)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A new URL drops the stored SetBackgroundCommand, so only the most recent background is
     * replayed; setBanner below works the same way.
     */
    override fun setBackground(url: String) {
        val command = SetBackgroundCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setBackground(url)
        }
        viewCommands.afterApply(command)
    }

    override fun setBanner(url: String) {
        val command = SetBannerCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setBanner(url)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command =
            ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The list reference goes into the command unchanged, so a replay passes views the same List
     * object the presenter gave; an empty list is stored and forwarded like any other.
     */
    override fun updateStreamsList(streams: List<Stream>) {
        val command = UpdateStreamsListCommand(streams)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateStreamsList(streams)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Commands with arguments set their tag and AddToEndSingleStrategy in their own constructors;
     * the no-argument ones get them from the calling method.
     */
    inner class InitCommand(val holder: StringHolder, val menuItems: List<MainMenuItem>) : ViewCommand<StreamsView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StreamsView) {
            view.init(holder, menuItems)
        }
    }
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<StreamsView>(tag, strategy) {
        override fun apply(view: StreamsView) {
            view.showLoading()
        }
    }
    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<StreamsView>(tag, strategy) {
        override fun apply(view: StreamsView) {
            view.hideLoading()
        }
    }
    inner class SetBackgroundCommand(val url: String) : ViewCommand<StreamsView>("setBackground", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StreamsView) {
            view.setBackground(url)
        }
    }
    inner class SetBannerCommand(val url: String) : ViewCommand<StreamsView>("setBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StreamsView) {
            view.setBanner(url)
        }
    }
    inner class UpdateStreamsListCommand(val list: List<Stream>) : ViewCommand<StreamsView>("updateStreamsList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StreamsView) {
            view.updateStreamsList(list)
        }
    }
    inner class ExitCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<StreamsView>(tag, strategy) {
        override fun apply(view: StreamsView) {
            view.exit()
        }
    }
}
