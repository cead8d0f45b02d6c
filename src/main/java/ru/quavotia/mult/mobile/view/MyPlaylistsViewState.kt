/*
 * Records every MyPlaylistsView call and forwards it for a Moxy presenter, so that a screen
 * attaching later, or attaching again after being recreated, gets the latest state replayed. Each
 * override wraps its arguments in a matching inner ViewCommand and passes it to
 * viewCommands.beforeApply to be queued. Only when at least one view is attached does it call the
 * same method on every attached view, and then viewCommands.afterApply. Every command here uses
 * AddToEndSingleStrategy, which drops any queued command of the same class before appending the
 * new one. The queue therefore holds at most one entry per command class, carrying that call's
 * latest arguments.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

class `MyPlaylistsView$$State` : MvpViewState<MyPlaylistsView>(), MyPlaylistsView {
    /**
     * Carries the StringHolder so the screen can be set up again from the queue. Commands with
     * arguments fix their own tag and strategy, while the parameterless ones take both from the
     * caller.
     */
    inner class InitCommand(val strings: StringHolder) : ViewCommand<MyPlaylistsView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyPlaylistsView) {
            view.init(strings)
        }
    }
    /**
     * Parameterless commands get their tag and strategy from the override that builds them; each
     * override below passes the method name and AddToEndSingleStrategy.
     */
    inner class ShowNoNetworkMessageCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyPlaylistsView>(tag, strategy) {
        override fun apply(view: MyPlaylistsView) {
            view.showNoNetworkMessage()
        }
    }
    inner class SetEpisodesLabelCommand(val label: String) : ViewCommand<MyPlaylistsView>("setEpisodesLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyPlaylistsView) {
            view.setEpisodesLabel(label)
        }
    }
    /**
     * Only the latest refresh flag survives in the queue: calling updateEpisodesList(true) and
     * then updateEpisodesList(false) while no view is attached replays just the false call.
     */
    inner class UpdateEpisodesListCommand(val refresh: Boolean) : ViewCommand<MyPlaylistsView>("updateEpisodesList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyPlaylistsView) {
            view.updateEpisodesList(refresh)
        }
    }
    /**
     * AddToEndSingleStrategy matches by class, so a second updateEpisodesItem call replaces the
     * first even for a different position; item updates for positions 2 and then 5 replay only
     * position 5.
     */
    inner class UpdateEpisodesItemCommand(val position: Int) : ViewCommand<MyPlaylistsView>("updateEpisodesItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyPlaylistsView) {
            view.updateEpisodesItem(position)
        }
    }
    /**
     * HideEpisodesCommand and ShowEpisodesCommand are different classes, so both can sit in the
     * queue at once. They replay in the order they were last issued: hide, show, hide leaves the
     * queue as show then hide.
     */
    inner class HideEpisodesCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyPlaylistsView>(tag, strategy) {
        override fun apply(view: MyPlaylistsView) {
            view.hideEpisodes()
        }
    }
    inner class ShowEpisodesCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyPlaylistsView>(tag, strategy) {
        override fun apply(view: MyPlaylistsView) {
            view.showEpisodes()
        }
    }
    inner class SetTracksLabelCommand(val label: String) : ViewCommand<MyPlaylistsView>("setTracksLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyPlaylistsView) {
            view.setTracksLabel(label)
        }
    }
    inner class UpdateTracksListCommand(val refresh: Boolean) : ViewCommand<MyPlaylistsView>("updateTracksList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyPlaylistsView) {
            view.updateTracksList(refresh)
        }
    }
    /**
     * Track and episode item updates are separate classes, so a queued updateTracksItem never
     * displaces a queued updateEpisodesItem, and the reverse also holds.
     */
    inner class UpdateTracksItemCommand(val position: Int) : ViewCommand<MyPlaylistsView>("updateTracksItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyPlaylistsView) {
            view.updateTracksItem(position)
        }
    }
    inner class HideTracksCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyPlaylistsView>(tag, strategy) {
        override fun apply(view: MyPlaylistsView) {
            view.hideTracks()
        }
    }
    inner class ShowTracksCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyPlaylistsView>(tag, strategy) {
        override fun apply(view: MyPlaylistsView) {
            view.showTracks()
        }
    }
    /**
     * Show and hide of the empty caption can both stay queued, and whichever was issued last is
     * replayed last, so it decides what a re-attached view shows.
     */
    inner class ShowEmptyCaptionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyPlaylistsView>(tag, strategy) {
        override fun apply(view: MyPlaylistsView) {
            view.showEmptyCaption()
        }
    }
    inner class HideEmptyCaptionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyPlaylistsView>(tag, strategy) {
        override fun apply(view: MyPlaylistsView) {
            view.hideEmptyCaption()
        }
    }
    /**
     * This command stays queued after delivery, so a view attached again later still receives
     * showDeleteConfirmation unless hideDeleteConfirmation was issued after it.
     */
    inner class ShowDeleteConfirmationCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyPlaylistsView>(tag, strategy) {
        override fun apply(view: MyPlaylistsView) {
            view.showDeleteConfirmation()
        }
    }
    inner class HideDeleteConfirmationCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyPlaylistsView>(tag, strategy) {
        override fun apply(view: MyPlaylistsView) {
            view.hideDeleteConfirmation()
        }
    }

    /**
     * Queues first, then delivers. beforeApply runs even with no view attached, which lets the
     * call reach a view that attaches later. The early return skips only the direct delivery and
     * afterApply.
     */
    override fun init(strings: StringHolder) {
        val command = InitCommand(strings)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // views holds every currently attached view, so with two attached views each one receives
        // the call once here.
        views.forEach { it.init(strings) }

        // For AddToEndSingleStrategy afterApply leaves the command in the queue, which keeps it
        // available for replay on the next attach.
        viewCommands.afterApply(command)
    }
    /**
     * Built with AddToEndSingleStrategy like the rest, so the message stays queued and is shown
     * again whenever a view attaches.
     */
    override fun showNoNetworkMessage() {
        val command = ShowNoNetworkMessageCommand("showNoNetworkMessage", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showNoNetworkMessage() }

        viewCommands.afterApply(command)
    }

    override fun setEpisodesLabel(label: String) {
        val command = SetEpisodesLabelCommand(label)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setEpisodesLabel(label) }

        viewCommands.afterApply(command)
    }
    /**
     * The refresh flag is passed through unchanged; this class only queues and forwards it and
     * never reads it.
     */
    override fun updateEpisodesList(refresh: Boolean) {
        val command = UpdateEpisodesListCommand(refresh)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateEpisodesList(refresh) }

        viewCommands.afterApply(command)
    }
    override fun updateEpisodesItem(position: Int) {
        val command = UpdateEpisodesItemCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateEpisodesItem(position) }

        viewCommands.afterApply(command)
    }
    /**
     * The tag string matches the method name, but AddToEndSingleStrategy replaces queued commands
     * by class, so the tag plays no part in which entry is dropped.
     */
    override fun hideEpisodes() {
        val command = HideEpisodesCommand("hideEpisodes", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideEpisodes() }

        viewCommands.afterApply(command)
    }
    override fun showEpisodes() {
        val command = ShowEpisodesCommand("showEpisodes", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showEpisodes() }

        viewCommands.afterApply(command)
    }

    /**
     * A new label replaces any queued tracks label, so a re-attached view receives only the most
     * recent text.
     */
    override fun setTracksLabel(label: String) {
        val command = SetTracksLabelCommand(label)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setTracksLabel(label) }

        viewCommands.afterApply(command)
    }
    override fun updateTracksList(refresh: Boolean) {
        val command = UpdateTracksListCommand(refresh)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateTracksList(refresh) }

        viewCommands.afterApply(command)
    }
    /**
     * The position is forwarded as given, with no range check here; keeping it valid for the
     * view's list is up to the caller.
     */
    override fun updateTracksItem(position: Int) {
        val command = UpdateTracksItemCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateTracksItem(position) }

        viewCommands.afterApply(command)
    }
    override fun hideTracks() {
        val command = HideTracksCommand("hideTracks", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideTracks() }

        viewCommands.afterApply(command)
    }
    override fun showTracks() {
        val command = ShowTracksCommand("showTracks", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showTracks() }

        viewCommands.afterApply(command)
    }

    /**
     * Paired with hideEmptyCaption: the later of the two calls ends up later in the queue and wins
     * on replay.
     */
    override fun showEmptyCaption() {
        val command = ShowEmptyCaptionCommand("showEmptyCaption", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showEmptyCaption() }

        viewCommands.afterApply(command)
    }
    override fun hideEmptyCaption() {
        val command = HideEmptyCaptionCommand("hideEmptyCaption", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideEmptyCaption() }

        viewCommands.afterApply(command)
    }

    /**
     * Stays queued after delivery like every command in this class, so the confirmation reappears
     * on each attach until a later hideDeleteConfirmation is queued after it.
     */
    override fun showDeleteConfirmation() {
        val command = ShowDeleteConfirmationCommand("showDeleteConfirmation", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showDeleteConfirmation() }

        viewCommands.afterApply(command)
    }
    /**
     * Issuing this after showDeleteConfirmation makes it the later of the two queued commands, so
     * a re-attached view ends up with the confirmation hidden.
     */
    override fun hideDeleteConfirmation() {
        val command = HideDeleteConfirmationCommand("hideDeleteConfirmation", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideDeleteConfirmation() }

        viewCommands.afterApply(command)
    }
}
