/*
 * Implements the movie view the same way as the main view's state: each call becomes a command,
 * goes into the shared queue through beforeApply, is forwarded to every attached view if there is
 * one, then passes through afterApply. Every command uses AddToEndSingleStrategy, so the queue
 * holds at most one command per kind, and a view attaching later is replayed the newest value of
 * each.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

/**
 * Presenters call this as a MovieView, and all methods below share the inherited views list and
 * command queue.
 */
class `MovieView$$State` : MvpViewState<MovieView>(), MovieView {

    override fun init(stringHolder: StringHolder, menuItems: List<MainMenuItem>) {
        val command = InitCommand(stringHolder, menuItems)

        viewCommands.beforeApply(command)
        // Returning here after beforeApply keeps the call queued while no view is attached.
        if (hasNotView()) return

        views.forEach { it.init(stringHolder, menuItems) }
        viewCommands.afterApply(command)
    }

    inner class InitCommand(val stringHolder: StringHolder, val menuItems: List<MainMenuItem>)
        : ViewCommand<MovieView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.init(stringHolder, menuItems)
        }
    }

    /**
     * showLoading and hideLoading are separate kinds, so whichever was called last ends up last in
     * the queue and decides what a late view shows.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showLoading() }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(tag: String, stateStrategyClass: Class<out StateStrategy>)
        : ViewCommand<MovieView>(tag, stateStrategyClass) {
        override fun apply(view: MovieView) {
            view.showLoading()
        }
    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.hideLoading() }

        viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand(tag: String, stateStrategyClass: Class<out StateStrategy>)
        : ViewCommand<MovieView>(tag, stateStrategyClass) {
        override fun apply(view: MovieView) {
            view.hideLoading()
        }
    }

    /**
     * Only the newest background is kept: setBackground(x) then setBackground(y) with no view
     * attached leaves one command holding y.
     */
    override fun setBackground(background: String) {
        val command = SetBackgroundCommand(background)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setBackground(background) }

        viewCommands.afterApply(command)
    }

    inner class SetBackgroundCommand(val background: String)
        : ViewCommand<MovieView>("setBackground", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.setBackground(background)
        }
    }

    /**
     * Banner and background are independent kinds, so setting one never removes the other from the
     * queue.
     */
    override fun setBanner(banner: String) {
        val command = SetBannerCommand(banner)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setBanner(banner) }

        viewCommands.afterApply(command)
    }

    inner class SetBannerCommand(val banner: String)
        : ViewCommand<MovieView>("setBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.setBanner(banner)
        }
    }

    /**
     * The command keeps the episode list reference and hands it unchanged to each view on replay.
     */
    override fun updateEpisodesList(episodes: List<Episode>) {
        val command = UpdateEpisodesListCommand(episodes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateEpisodesList(episodes) }

        viewCommands.afterApply(command)
    }

    inner class UpdateEpisodesListCommand(val episodes: List<Episode>)
        : ViewCommand<MovieView>("updateEpisodesList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.updateEpisodesList(episodes)
        }
    }

    override fun exit() {
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.exit() }

        viewCommands.afterApply(command)
    }

    inner class ExitCommand(tag: String, stateStrategyClass: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, stateStrategyClass) {
        override fun apply(view: MovieView) {
            view.exit()
        }
    }

    /**
     * The latest flag wins: setBookmarked(true) then setBookmarked(false) leaves a single queued
     * command, and a view attaching afterwards receives false.
     */
    override fun setBookmarked(bookmark: Boolean) {
        val command = SetBookmarkedCommand(bookmark)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setBookmarked(bookmark) }

        viewCommands.afterApply(command)
    }

    inner class SetBookmarkedCommand(val bookmark: Boolean)
        : ViewCommand<MovieView>("setBookmarked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.setBookmarked(bookmark)
        }
    }

    /**
     * The sort flag is treated as state rather than as an event: it stays queued after delivery,
     * and the newest value is replayed to a late view.
     */
    override fun onSortChange(sortChange: Boolean) {
        val command = OnSortChangeCommand(sortChange)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onSortChange(sortChange) }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the flag passed to onSortChange, and apply repeats that same call on the given view.
     */
    inner class OnSortChangeCommand(val sortChange: Boolean)
        : ViewCommand<MovieView>("onSortChange", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.onSortChange(sortChange)
        }
    }
}
