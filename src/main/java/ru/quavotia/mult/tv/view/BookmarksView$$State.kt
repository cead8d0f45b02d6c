/*
 * Stands between a presenter and every attached BookmarksView: each call is wrapped in a command,
 * handed to the view-state queue, then forwarded to all attached views. The command is queued
 * before the attached-view check, so a call made while no view is attached is kept and replayed
 * when one attaches. Every command uses AddToEndSingleStrategy, which drops the earlier queued
 * command of the same class and appends the new one. A returning view therefore receives at most
 * one call per method, in the order those calls last arrived.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

class `BookmarksView$$State` : MvpViewState<BookmarksView>(), BookmarksView {

    /**
     * Every method here follows the same order: beforeApply first, so the queue is updated even
     * with no view, then the early return, then forwarding, then afterApply. Moving beforeApply
     * below the return would lose calls made while detached.
     */
    override fun init(section: StringHolder, menuItems: List<MainMenuItem>) {
        val command = InitCommand(section, menuItems)
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped and the command stays queued for replay.
        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.init(section, menuItems)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showLoading and hideLoading are separate command classes, so both stay queued. After
     * showLoading, hideLoading, showLoading, the queue holds hideLoading then showLoading, and a
     * view that attaches then ends up showing loading.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.hideLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun updateBookmarkedMoviesList(moviesList: List<Movie>) {
        // The command stores the same list object it was given and replays that object.
        val command = UpdateBookmarkedMoviesListCommand(moviesList)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.updateBookmarkedMoviesList(moviesList)
        }

        viewCommands.afterApply(command)
    }

    override fun updatePlaylistList(playlistList: List<EpisodesPlaylist>) {
        val command = UpdatePlaylistListCommand(playlistList)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.updatePlaylistList(playlistList)
        }

        viewCommands.afterApply(command)
    }

    override fun showBookmarks(tapeReady: Boolean, playlistReady: Boolean) {
        val command = ShowBookmarksCommand(tapeReady, playlistReady)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showBookmarks(tapeReady, playlistReady)
        }

        viewCommands.afterApply(command)
    }

    override fun exit() {
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.exit()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Commands with arguments fix their own tag and strategy, while the argument-free commands
     * below take them from the calling method.
     */
    inner class InitCommand(val section: StringHolder, val menuItems: List<MainMenuItem>) : ViewCommand<BookmarksView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookmarksView) {
            view.init(section, menuItems)
        }
    }

    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<BookmarksView>(tag, strategy) {
        override fun apply(view: BookmarksView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<BookmarksView>(tag, strategy) {
        override fun apply(view: BookmarksView) {
            view.hideLoading()
        }
    }

    inner class UpdateBookmarkedMoviesListCommand(val moviesList: List<Movie>) : ViewCommand<BookmarksView>("updateBookmarkedMoviesList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookmarksView) {
            view.updateBookmarkedMoviesList(moviesList)
        }
    }

    inner class UpdatePlaylistListCommand(val playlistList: List<EpisodesPlaylist>) : ViewCommand<BookmarksView>("updatePlaylistList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookmarksView) {
            view.updatePlaylistList(playlistList)
        }
    }

    inner class ShowBookmarksCommand(val tapeReady: Boolean, val playlistReady: Boolean) : ViewCommand<BookmarksView>("showBookmarks", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookmarksView) {
            view.showBookmarks(tapeReady, playlistReady)
        }
    }

    inner class ExitCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<BookmarksView>(tag, strategy) {
        override fun apply(view: BookmarksView) {
            view.exit()
        }
    }
}
