/*
 * Records every call a presenter makes on the search screen as a command object and forwards it to
 * any SearchView instances that are attached. Each public method builds its command and hands it
 * to viewCommands.beforeApply so the strategy can file it in the stored queue. Only then does it
 * call the same method on each attached view and run afterApply. The queue is kept even when no
 * view is attached, so a view that attaches later is brought up to date by replaying the queued
 * commands in order. The inner command classes let that replay call the matching view method with
 * the captured arguments.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

/**
 * Implements SearchView itself, so the presenter calls it exactly as it would a real screen and
 * never needs to know whether one is attached.
 */
open class SearchViewState : MvpViewState<SearchView>(), SearchView {

    /**
     * The holder is captured inside InitCommand, so a replay after reattachment passes the same
     * StringHolder without asking the presenter again.
     */
    override fun init(holder: StringHolder) {
        val command = InitCommand(holder)
        // beforeApply must run before the attachment check because it is what stores the command.
        // A call made while no view is attached is therefore replayed later instead of being lost.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here. The command already sits in the queue, and
        // afterApply is skipped because nothing was delivered.
        if (hasNotView()) {
            return
        }

        // Each attached view receives the call, so all of them end up in the same state.
        for (view in views) {
            view.init(holder)
        }

        // afterApply lets the strategy adjust the queue once delivery is done;
        // AddToEndSingleStrategy leaves it unchanged at this point.
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        // The tag repeats the method name and the strategy matches the interface annotation. Under
        // AddToEndSingleStrategy a new ShowLoadingCommand replaces any older one of the same class
        // in the queue, so repeated calls do not pile up.
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        // Show and hide are separate command classes, so both can sit in the queue at once. Replay
        // runs in queue order, so whichever was called last decides what a reattached view shows.
        // For example, showLoading followed by hideLoading leaves loading hidden.
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun showMovies() {
        val command = ShowMoviesCommand("showMovies", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMovies()
        }

        viewCommands.afterApply(command)
    }

    override fun hideMovies() {
        val command = HideMoviesCommand("hideMovies", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideMovies()
        }

        viewCommands.afterApply(command)
    }

    override fun showEpisodes() {
        val command = ShowEpisodesCommand("showEpisodes", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEpisodes()
        }

        viewCommands.afterApply(command)
    }

    override fun hideEpisodes() {
        val command = HideEpisodesCommand("hideEpisodes", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideEpisodes()
        }

        viewCommands.afterApply(command)
    }

    override fun hideAlbums() {
        val command = HideAlbumsCommand("hideAlbums", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideAlbums()
        }

        viewCommands.afterApply(command)
    }

    override fun showAlbums() {
        val command = ShowAlbumsCommand("showAlbums", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlbums()
        }

        viewCommands.afterApply(command)
    }

    override fun setQueryText(queryText: String) {
        // Worked case: setQueryText("cat") and then setQueryText("dog") while detached leave only
        // the "dog" command queued, so a view attaching afterwards receives one call with "dog".
        val command = SetQueryTextCommand(queryText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setQueryText(queryText)
        }

        viewCommands.afterApply(command)
    }

    override fun exit() {
        // exit is queued like every other command, so it is also replayed to a view that attaches
        // after the call.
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

    override fun showNoNetworkMessage() {
        val command = ShowNoNetworkMessageCommand("showNoNetworkMessage", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNoNetworkMessage()
        }

        viewCommands.afterApply(command)
    }

    override fun hideRecommended() {
        val command = HideRecommendedCommand("hideRecommended", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideRecommended()
        }

        viewCommands.afterApply(command)
    }

    override fun showRecommended() {
        val command = ShowRecommendedCommand("showRecommended", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRecommended()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Commands that carry arguments fix their tag and strategy in the superclass call and keep the
     * arguments as properties for apply.
     */
    inner class InitCommand(val holder: StringHolder) : ViewCommand<SearchView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.init(holder)
        }
    }

    /**
     * Argument-free commands take their tag and strategy from the caller; every call site here
     * passes the method name and AddToEndSingleStrategy.
     */
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<SearchView>(tag, strategy) {
        override fun apply(view: SearchView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<SearchView>(tag, strategy) {
        override fun apply(view: SearchView) {
            view.hideLoading()
        }
    }

    inner class ShowMoviesCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<SearchView>(tag, strategy) {
        override fun apply(view: SearchView) {
            view.showMovies()
        }
    }

    inner class HideMoviesCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<SearchView>(tag, strategy) {
        override fun apply(view: SearchView) {
            view.hideMovies()
        }
    }

    inner class ShowEpisodesCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<SearchView>(tag, strategy) {
        override fun apply(view: SearchView) {
            view.showEpisodes()
        }
    }

    inner class HideEpisodesCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<SearchView>(tag, strategy) {
        override fun apply(view: SearchView) {
            view.hideEpisodes()
        }
    }

    inner class HideAlbumsCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<SearchView>(tag, strategy) {
        override fun apply(view: SearchView) {
            view.hideAlbums()
        }
    }

    inner class ShowAlbumsCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<SearchView>(tag, strategy) {
        override fun apply(view: SearchView) {
            view.showAlbums()
        }
    }

    /**
     * queryText is stored so the replayed call repeats the exact text given to setQueryText.
     */
    inner class SetQueryTextCommand(val queryText: String)
        : ViewCommand<SearchView>("setQueryText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchView) {
            view.setQueryText(queryText)
        }
    }

    inner class ExitCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<SearchView>(tag, strategy) {
        override fun apply(view: SearchView) {
            view.exit()
        }
    }

    inner class ShowNoNetworkMessageCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<SearchView>(tag, strategy) {
        override fun apply(view: SearchView) {
            view.showNoNetworkMessage()
        }
    }

    inner class HideRecommendedCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<SearchView>(tag, strategy) {
        override fun apply(view: SearchView) {
            view.hideRecommended()
        }
    }

    inner class ShowRecommendedCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<SearchView>(tag, strategy) {
        override fun apply(view: SearchView) {
            view.showRecommended()
        }
    }
}
