/*
 * Turns each search-screen call into a command and stores it in viewCommands before forwarding it
 * to attached views, so a screen that attaches later is brought up to date by replay. Movie and
 * episode results use separate command kinds, as do their two empty-state calls. Each kind keeps
 * only its newest call under AddToEndSingleStrategy.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.StringHolder

class `SearchView$$State` : MvpViewState<SearchView>(), SearchView {

    override fun init(holder: StringHolder) {
        val command = InitCommand(holder)
        // Storing before the view check means the string setup survives a period with no screen
        // attached.
        viewCommands.beforeApply(command)

        // With no attached view, forwarding and afterApply are both skipped, leaving only the
        // queued command.
        if (hasNotView()) return

        views.forEach { it.init(holder) }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoading() }
        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideLoading() }
        viewCommands.afterApply(command)
    }

    /**
     * A new movie result list replaces the previous one in the queue and leaves the stored episode
     * results untouched.
     */
    override fun updateMoviesResults(movies: List<Movie>) {
        val command = UpdateMoviesResultsCommand(movies)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateMoviesResults(movies) }
        viewCommands.afterApply(command)
    }

    override fun updateEpisodesResults(episodes: List<Episode>) {
        val command = UpdateEpisodesResultsCommand(episodes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateEpisodesResults(episodes) }
        viewCommands.afterApply(command)
    }

    /**
     * showMoviesEmpty and updateMoviesResults are different kinds, so both may stay queued; after
     * results then empty, replay runs the results call first and the empty call second.
     */
    override fun showMoviesEmpty() {
        val command = ShowMoviesEmptyCommand("showMoviesEmpty", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMoviesEmpty() }
        viewCommands.afterApply(command)
    }

    /**
     * A new showEpisodesEmpty replaces only an earlier showEpisodesEmpty and leaves the movie
     * commands in place.
     */
    override fun showEpisodesEmpty() {
        val command = ShowEpisodesEmptyCommand("showEpisodesEmpty", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEpisodesEmpty() }
        viewCommands.afterApply(command)
    }

    /**
     * Commands that carry arguments fix their own tag and strategy, while the no-argument ones
     * receive them from the calling method.
     */
    inner class InitCommand(
        val holder: StringHolder
    ) : ViewCommand<SearchView>("init", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SearchView) {
            view.init(holder)
        }
    }

    inner class ShowLoadingCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<SearchView>(tag, strategy) {

        override fun apply(view: SearchView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<SearchView>(tag, strategy) {

        override fun apply(view: SearchView) {
            view.hideLoading()
        }
    }

    /**
     * Keeps the movie list passed to updateMoviesResults and hands that list back on replay.
     */
    inner class UpdateMoviesResultsCommand(
        val movies: List<Movie>
    ) : ViewCommand<SearchView>("updateMoviesResults", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SearchView) {
            view.updateMoviesResults(movies)
        }
    }

    /**
     * Same as the movie command, but for episodes and under its own tag, so the two result lists
     * never replace each other.
     */
    inner class UpdateEpisodesResultsCommand(
        val episodes: List<Episode>
    ) : ViewCommand<SearchView>("updateEpisodesResults", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SearchView) {
            view.updateEpisodesResults(episodes)
        }
    }

    inner class ShowMoviesEmptyCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<SearchView>(tag, strategy) {

        override fun apply(view: SearchView) {
            view.showMoviesEmpty()
        }
    }

    inner class ShowEpisodesEmptyCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<SearchView>(tag, strategy) {

        override fun apply(view: SearchView) {
            view.showEpisodesEmpty()
        }
    }
}
