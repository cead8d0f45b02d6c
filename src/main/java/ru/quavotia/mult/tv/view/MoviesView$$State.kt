/*
 * Records every MoviesView call a presenter makes as a command object and forwards it to each
 * attached view. Each override builds its command and hands it to viewCommands.beforeApply so that
 * AddToEndSingleStrategy can queue it. It then returns early if no view is attached; otherwise it
 * calls the same method on every view in views and finishes with afterApply. Because the queue is
 * filled before the view check, a view attached later can be brought up to date by replaying the
 * queued commands in order.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

class `MoviesView$$State` : MvpViewState<MoviesView>(), MoviesView {

    /**
     * Holds the string holder and menu items so that init can be replayed with the same arguments.
     * Its tag and strategy are fixed in the superclass call instead of being passed in.
     */
    inner class InitCommand(
        val holder: StringHolder,
        val menuItems: List<MainMenuItem>
    ) : ViewCommand<MoviesView>(
        "init", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: MoviesView) = view.init(holder, menuItems)
    }

    override fun init(holder: StringHolder, menuItems: List<MainMenuItem>) {
        val command = InitCommand(holder, menuItems)

        // Queuing happens before the view check, so the call is kept even with no view attached.
        // Under AddToEndSingleStrategy any earlier queued InitCommand is dropped and this one goes
        // to the end.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here, so afterApply is reached only after the
        // views have received the call.
        if (hasNotView()) return

        for (view in views) {
            view.init(holder, menuItems)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<MoviesView>(
        tag, strategyType
    ) {

        override fun apply(view: MoviesView) = view.showLoading()
    }

    /**
     * ShowLoadingCommand and HideLoadingCommand are different classes, so both can sit in the
     * queue and the later one wins on replay. For example, show, hide, show leaves [HideLoading,
     * ShowLoading], and a restored view ends up showing the loader.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<MoviesView>(
        tag, strategyType
    ) {

        override fun apply(view: MoviesView) = view.hideLoading()
    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideLoading()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateMoviesListCommand(
        val movies: List<Movie>
    ) : ViewCommand<MoviesView>(
        "updateMoviesList", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: MoviesView) = view.updateMoviesList(movies)
    }

    override fun updateMoviesList(movies: List<Movie>) {
        // Only the most recent list survives in the queue: calling with list A and then list B
        // replays just B to a newly attached view.
        val command = UpdateMoviesListCommand(movies)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateMoviesList(movies)
        }

        viewCommands.afterApply(command)
    }

    inner class ExitCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<MoviesView>(
        tag, strategyType
    ) {

        override fun apply(view: MoviesView) = view.exit()
    }

    override fun exit() {
        // Exit is queued like every other command, so a view attached after this call also
        // receives exit when the queue is replayed.
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.exit()
        }

        viewCommands.afterApply(command)
    }

    inner class SetBackgroundCommand(
        val background: String
    ) : ViewCommand<MoviesView>(
        "setBackground", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: MoviesView) = view.setBackground(background)
    }

    override fun setBackground(background: String) {
        val command = SetBackgroundCommand(background)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBackground(background)
        }

        viewCommands.afterApply(command)
    }
}
