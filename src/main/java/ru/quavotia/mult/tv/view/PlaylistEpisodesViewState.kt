/*
 * Stands between the playlist-episodes presenter and any attached screens by turning each call
 * into a command object. Every method first hands its command to viewCommands, which keeps the
 * stored queue. It then forwards the call to each attached view and finally reports the command as
 * applied. Because the command is stored before the attached-view check, calls made while no
 * screen is attached are kept, and the base class replays the queue when a view attaches. Each
 * command class has its own tag and uses AddToEndSingleStrategy, so the newest call of each kind
 * replaces the older one at the end of the queue.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

class `PlaylistEpisodesView$$State` : MvpViewState<PlaylistEpisodesView>(), PlaylistEpisodesView {

    override fun init(holder: StringHolder, title: String, menuItems: List<MainMenuItem>) {
        val command = InitCommand(menuItems, title, holder)
        // Recording comes first so that a later attach can replay this setup even if no view
        // exists yet.
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued, nothing is forwarded, and afterApply is
        // skipped as well.
        if (hasNotView()) return

        views.forEach { it.init(holder, title, menuItems) }
        // afterApply is the strategy's hook, and it runs only once each attached view has handled
        // the call.
        viewCommands.afterApply(command)
    }

    /**
     * showLoading and hideLoading are separate kinds, so both can stay queued and replay follows
     * their last-call order; for example, show, hide, show leaves [hide, show], and replay ends
     * with showLoading.
     */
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
     * The message stays in the queue, so a screen attached later is sent the most recent message
     * again.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * Under this strategy the exit command also stays queued, so a view attached afterwards is
     * sent exit during replay.
     */
    override fun exit() {
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.exit() }
        viewCommands.afterApply(command)
    }

    /**
     * A second showEpisodes drops the first list from the queue, so replay draws only the latest
     * list.
     */
    override fun showEpisodes(episodes: List<Episode>) {
        val command = ShowEpisodesCommand(episodes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEpisodes(episodes) }
        viewCommands.afterApply(command)
    }

    /**
     * enterDeleteMode and exitDeleteMode are queued independently, and whichever was called last
     * sits later in the queue, so it runs last on replay.
     */
    override fun enterDeleteMode() {
        val command = EnterDeleteModeCommand("enterDeleteMode", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.enterDeleteMode() }
        viewCommands.afterApply(command)
    }

    override fun exitDeleteMode() {
        val command = ExitDeleteModeCommand("exitDeleteMode", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.exitDeleteMode() }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last selected list is kept: select([a]) then select([b]) replays just select([b]).
     * Select and deselect commands replay in the order they were last called.
     */
    override fun selectEpisodes(episodes: List<Episode>) {
        val command = SelectEpisodesCommand(episodes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.selectEpisodes(episodes) }
        viewCommands.afterApply(command)
    }

    override fun deselectEpisodes(episodes: List<Episode>) {
        val command = DeselectEpisodesCommand(episodes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.deselectEpisodes(episodes) }
        viewCommands.afterApply(command)
    }

    /**
     * The fields are stored as menuItems, title, holder, while apply passes them in the interface
     * order holder, title, menuItems, so a change to init's signature needs both places updated.
     */
    inner class InitCommand(
        val menuItems: List<MainMenuItem>,
        val title: String,
        val holder: StringHolder
    ) : ViewCommand<PlaylistEpisodesView>("init", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlaylistEpisodesView) {
            view.init(holder, title, menuItems)
        }
    }

    /**
     * Unlike the commands that carry arguments, the no-argument commands take their tag and
     * strategy from the caller, which passes the method name and AddToEndSingleStrategy.
     */
    inner class ShowLoadingCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<PlaylistEpisodesView>(tag, strategy) {

        override fun apply(view: PlaylistEpisodesView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<PlaylistEpisodesView>(tag, strategy) {

        override fun apply(view: PlaylistEpisodesView) {
            view.hideLoading()
        }
    }

    /**
     * Keeps the text so that apply can hand the same message to a view attached later.
     */
    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<PlaylistEpisodesView>("showMessage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlaylistEpisodesView) {
            view.showMessage(message)
        }
    }

    inner class ExitCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<PlaylistEpisodesView>(tag, strategy) {

        override fun apply(view: PlaylistEpisodesView) {
            view.exit()
        }
    }

    inner class SelectEpisodesCommand(
        val episodes: List<Episode>
    ) : ViewCommand<PlaylistEpisodesView>("selectEpisodes", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlaylistEpisodesView) {
            view.selectEpisodes(episodes)
        }
    }

    inner class DeselectEpisodesCommand(
        val episodes: List<Episode>
    ) : ViewCommand<PlaylistEpisodesView>("deselectEpisodes", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlaylistEpisodesView) {
            view.deselectEpisodes(episodes)
        }
    }

    /**
     * Holds the list passed to showEpisodes and gives that same list back on replay.
     */
    inner class ShowEpisodesCommand(
        val episodes: List<Episode>
    ) : ViewCommand<PlaylistEpisodesView>("showEpisodes", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlaylistEpisodesView) {
            view.showEpisodes(episodes)
        }
    }

    inner class EnterDeleteModeCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<PlaylistEpisodesView>(tag, strategy) {

        override fun apply(view: PlaylistEpisodesView) {
            view.enterDeleteMode()
        }
    }

    inner class ExitDeleteModeCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<PlaylistEpisodesView>(tag, strategy) {

        override fun apply(view: PlaylistEpisodesView) {
            view.exitDeleteMode()
        }
    }
}
