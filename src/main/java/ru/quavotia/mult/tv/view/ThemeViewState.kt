/*
 * Records every ThemeView call as a command so that views attached later end up in the same state.
 * Each method builds a command, hands it to viewCommands.beforeApply, then calls each attached
 * view directly and ends with afterApply. When no view is attached, it stops after queuing. Under
 * AddToEndSingleStrategy the queue holds at most one command of each class, with the newest at the
 * end, and Moxy replays that queue when a view attaches.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.i18n.StringHolder

class `ThemeView$$State` : MvpViewState<ThemeView>(), ThemeView {
    inner class InitCommand(val holder: StringHolder) : ViewCommand<ThemeView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemeView) {
            view.init(holder)
        }
    }

    override fun init(holder: StringHolder) {
        val command = InitCommand(holder)
        // Queuing happens before the no-view check, so a call made while the screen is detached is
        // still replayed when a view attaches; any earlier InitCommand is dropped from the queue
        // at this step.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        // Attached views get the call straight away rather than through the queue; afterApply then
        // lets the strategy finish its bookkeeping for this command.
        for (view in views) view.init(holder)
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the argument-carrying commands, this one takes its name and strategy from the caller;
     * showLoading passes "showLoading" and AddToEndSingleStrategy.
     */
    inner class ShowLoadingCommand(name: String, strategy: Class<out StateStrategy>) : ViewCommand<ThemeView>(name, strategy) {
        override fun apply(view: ThemeView) {
            view.showLoading()
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.showLoading()
        viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand(name: String, strategy: Class<out StateStrategy>) : ViewCommand<ThemeView>(name, strategy) {
        override fun apply(view: ThemeView) {
            view.hideLoading()
        }
    }

    override fun hideLoading() {
        // ShowLoadingCommand and HideLoadingCommand are different classes, so both can sit in the
        // queue at once. After showLoading, hideLoading, showLoading, the queue holds hideLoading
        // followed by showLoading, and a reattached view ends in the loading state.
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.hideLoading()
        viewCommands.afterApply(command)
    }

    inner class SetBackgroundCommand(val background: String) : ViewCommand<ThemeView>("setBackground", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemeView) {
            view.setBackground(background)
        }
    }

    override fun setBackground(background: String) {
        val command = SetBackgroundCommand(background)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.setBackground(background)
        viewCommands.afterApply(command)
    }

    inner class SetBannerCommand(val banner: String) : ViewCommand<ThemeView>("setBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemeView) {
            view.setBanner(banner)
        }
    }

    override fun setBanner(banner: String) {
        val command = SetBannerCommand(banner)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.setBanner(banner)
        viewCommands.afterApply(command)
    }

    inner class UpdateEpisodesListCommand(val episodes: List<Episode>) : ViewCommand<ThemeView>("updateEpisodesList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemeView) {
            view.updateEpisodesList(episodes)
        }
    }

    /**
     * The command holds the same list object it was given; a newer updateEpisodesList call
     * replaces it in the queue.
     */
    override fun updateEpisodesList(episodes: List<Episode>) {
        val command = UpdateEpisodesListCommand(episodes)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.updateEpisodesList(episodes)
        viewCommands.afterApply(command)
    }

    inner class ExitCommand(name: String, strategy: Class<out StateStrategy>) : ViewCommand<ThemeView>(name, strategy) {
        override fun apply(view: ThemeView) {
            view.exit()
        }
    }

    override fun exit() {
        // Exit is stored like any other command, so a view attached later receives exit() again
        // when the queue is replayed.
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.exit()
        viewCommands.afterApply(command)
    }

    inner class SetBookmarkedCommand(val bookmarked: Boolean) : ViewCommand<ThemeView>("setBookmarked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemeView) {
            view.setBookmarked(bookmarked)
        }
    }

    override fun setBookmarked(bookmarked: Boolean) {
        val command = SetBookmarkedCommand(bookmarked)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.setBookmarked(bookmarked)
        viewCommands.afterApply(command)
    }

    inner class OnSortChangeCommand(val sortChange: Boolean) : ViewCommand<ThemeView>("onSortChange", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemeView) {
            view.onSortChange(sortChange)
        }
    }

    /**
     * The flag is passed through unchanged; since only one command per class stays queued, only
     * the latest sort direction is replayed.
     */
    override fun onSortChange(sortChange: Boolean) {
        val command = OnSortChangeCommand(sortChange)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.onSortChange(sortChange)
        viewCommands.afterApply(command)
    }
}
