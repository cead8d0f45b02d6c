/*
 * Implements the main view by recording each call as a command object before passing it to the
 * views that are attached. Every method follows the same order: build the command, hand it to the
 * shared command queue with beforeApply, stop if no view is attached, call the same method on each
 * view, then report it with afterApply. A view that attaches later receives what is in the queue,
 * so calls made while no view is attached are kept rather than lost. Each command class carries
 * the call's arguments and replays them through apply.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.Promoblock
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

/**
 * Presenters call this directly as a MainView, and it holds the views list and command queue
 * inherited from MvpViewState.
 */
class `MainView$$State` : MvpViewState<MainView>(), MainView {

    /**
     * Forwards the setup call to every attached view, and InitCommand keeps both arguments so a
     * view attaching afterwards gets the same setup.
     */
    override fun init(stringHolder: StringHolder, menuItems: List<MainMenuItem>) {
        val command = InitCommand(stringHolder, menuItems)

        // The command is queued before the view check so that a call made with no view attached is
        // still kept for the next one; moving this below the return would drop such calls.
        viewCommands.beforeApply(command)
        // With no view attached the method ends here, and the queue delivers the call later.
        if (hasNotView()) return

        // Calls the view method directly with the same arguments, which has the same effect as
        // InitCommand.apply.
        views.forEach { it.init(stringHolder, menuItems) }
        // Runs only when at least one view received the call, so the strategy sees the command
        // after delivery; the command itself stays queued.
        viewCommands.afterApply(command)
    }

    /**
     * The fixed tag and strategy class are passed here, while the no-argument commands below
     * receive them from the caller; the result is the same.
     */
    inner class InitCommand(val stringHolder: StringHolder, val menuItems: List<MainMenuItem>)
        : ViewCommand<MainView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.init(stringHolder, menuItems)
        }
    }

    /**
     * Show and hide are separate command kinds, so both can sit in the queue: showLoading,
     * hideLoading, showLoading leaves the queue as hideLoading then showLoading, and a late view
     * ends up showing the loader.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showLoading() }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(tag: String, stateStrategyClass: Class<out StateStrategy>)
        : ViewCommand<MainView>(tag, stateStrategyClass) {
        override fun apply(view: MainView) {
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
        : ViewCommand<MainView>(tag, stateStrategyClass) {
        override fun apply(view: MainView) {
            view.hideLoading()
        }
    }

    /**
     * Repeated calls keep only the latest list: updatePromoList(a) then updatePromoList(b) with no
     * view attached leaves one command holding b, which is delivered once on attach.
     */
    override fun updatePromoList(promoItems: List<Promoblock>) {
        val command = UpdatePromoListCommand(promoItems)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updatePromoList(promoItems) }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the list reference it was built with, and apply passes that same list to whichever
     * view it is replayed on.
     */
    inner class UpdatePromoListCommand(val promoItems: List<Promoblock>)
        : ViewCommand<MainView>("updatePromoList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.updatePromoList(promoItems)
        }
    }

    /**
     * The history row carries episodes rather than movies, but it is queued and delivered the same
     * way.
     */
    override fun updateHistoryList(historyEpisodes: List<Episode>) {
        val command = UpdateHistoryListCommand(historyEpisodes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateHistoryList(historyEpisodes) }

        viewCommands.afterApply(command)
    }

    inner class UpdateHistoryListCommand(val historyEpisodes: List<Episode>)
        : ViewCommand<MainView>("updateHistoryList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.updateHistoryList(historyEpisodes)
        }
    }

    override fun updateRecommendedList(movies: List<Movie>) {
        val command = UpdateRecommendedListCommand(movies)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateRecommendedList(movies) }

        viewCommands.afterApply(command)
    }

    inner class UpdateRecommendedListCommand(val movies: List<Movie>)
        : ViewCommand<MainView>("updateRecommendedList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.updateRecommendedList(movies)
        }
    }

    override fun updateRow7List(movies: List<Movie>) {
        val command = UpdateRow7ListCommand(movies)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateRow7List(movies) }

        viewCommands.afterApply(command)
    }

    inner class UpdateRow7ListCommand(val movies: List<Movie>)
        : ViewCommand<MainView>("updateRow7List", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.updateRow7List(movies)
        }
    }

    override fun updateThemesList(themes: List<Theme>) {
        val command = UpdateThemesListCommand(themes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateThemesList(themes) }

        viewCommands.afterApply(command)
    }

    inner class UpdateThemesListCommand(val themes: List<Theme>)
        : ViewCommand<MainView>("updateThemesList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.updateThemesList(themes)
        }
    }

    override fun updateNewMoviesList(movies: List<Movie>) {
        val command = UpdateNewMoviesListCommand(movies)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateNewMoviesList(movies) }

        viewCommands.afterApply(command)
    }

    inner class UpdateNewMoviesListCommand(val movies: List<Movie>)
        : ViewCommand<MainView>("updateNewMoviesList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.updateNewMoviesList(movies)
        }
    }

    override fun updateEditorialMoviesList(movies: List<Movie>) {
        val command = UpdateEditorialMoviesListCommand(movies)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateEditorialMoviesList(movies) }

        viewCommands.afterApply(command)
    }

    inner class UpdateEditorialMoviesListCommand(val movies: List<Movie>)
        : ViewCommand<MainView>("updateEditorialMoviesList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.updateEditorialMoviesList(movies)
        }
    }

    override fun updateForeignMoviesList(movies: List<Movie>) {
        val command = UpdateForeignMoviesListCommand(movies)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateForeignMoviesList(movies) }

        viewCommands.afterApply(command)
    }

    inner class UpdateForeignMoviesListCommand(val movies: List<Movie>)
        : ViewCommand<MainView>("updateForeignMoviesList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.updateForeignMoviesList(movies)
        }
    }

    override fun updateHispanicMoviesList(movies: List<Movie>) {
        val command = UpdateHispanicMoviesListCommand(movies)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateHispanicMoviesList(movies) }

        viewCommands.afterApply(command)
    }

    inner class UpdateHispanicMoviesListCommand(val movies: List<Movie>)
        : ViewCommand<MainView>("updateHispanicMoviesList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.updateHispanicMoviesList(movies)
        }
    }

    /**
     * Row updates and row hiding are different command kinds, so both survive in the queue and
     * replay in the order they were last called: updateRow8List then hideRow8 replays as update
     * then hide.
     */
    override fun updateRow8List(movies: List<Movie>) {
        val command = UpdateRow8ListCommand(movies)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateRow8List(movies) }

        viewCommands.afterApply(command)
    }

    inner class UpdateRow8ListCommand(val movies: List<Movie>)
        : ViewCommand<MainView>("updateRow8List", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.updateRow8List(movies)
        }
    }

    override fun updateRow9List(movies: List<Movie>) {
        val command = UpdateRow9ListCommand(movies)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateRow9List(movies) }

        viewCommands.afterApply(command)
    }

    inner class UpdateRow9ListCommand(val movies: List<Movie>)
        : ViewCommand<MainView>("updateRow9List", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.updateRow9List(movies)
        }
    }

    /**
     * Calling hideRow8 again moves its command to the end of the queue, after any earlier row 8
     * update.
     */
    override fun hideRow8() {
        val command = HideRow8Command("hideRow8", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.hideRow8() }

        viewCommands.afterApply(command)
    }

    inner class HideRow8Command(tag: String, stateStrategyClass: Class<out StateStrategy>)
        : ViewCommand<MainView>(tag, stateStrategyClass) {
        override fun apply(view: MainView) {
            view.hideRow8()
        }
    }

    /**
     * Row 9 follows the same rules as row 8: hiding and updating are queued separately and replay
     * in the order of their last calls.
     */
    override fun hideRow9() {
        val command = HideRow9Command("hideRow9", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.hideRow9() }

        viewCommands.afterApply(command)
    }

    inner class HideRow9Command(tag: String, stateStrategyClass: Class<out StateStrategy>)
        : ViewCommand<MainView>(tag, stateStrategyClass) {
        override fun apply(view: MainView) {
            view.hideRow9()
        }
    }

    /**
     * The reset call is queued like any other command, so it does not clear the list commands
     * already queued; a view that attaches is replayed reset together with the others, in queue
     * order.
     */
    override fun resetState() {
        val command = ResetStateCommand("resetState", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.resetState() }

        viewCommands.afterApply(command)
    }

    inner class ResetStateCommand(tag: String, stateStrategyClass: Class<out StateStrategy>)
        : ViewCommand<MainView>(tag, stateStrategyClass) {
        override fun apply(view: MainView) {
            view.resetState()
        }
    }

    override fun exit() {
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.exit() }

        viewCommands.afterApply(command)
    }

    inner class ExitCommand(tag: String, stateStrategyClass: Class<out StateStrategy>) : ViewCommand<MainView>(tag, stateStrategyClass) {
        override fun apply(view: MainView) {
            view.exit()
        }
    }

    /**
     * Only the most recent message is kept: showMessage("a") then showMessage("b") leaves one
     * queued command holding "b", so earlier messages are not replayed.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String)
        : ViewCommand<MainView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showMessage(message)
        }
    }
}
