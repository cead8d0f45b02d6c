/*
 * Records each call made on the downloads screen as a replayable command and passes it at once to
 * whichever views are attached. Each public method builds a command object that holds its
 * arguments. It hands that command to viewCommands.beforeApply so the Moxy strategy places it in
 * the shared queue. It then delivers the call to each view in views and calls afterApply. Every
 * command here uses AddToEndSingleStrategy, so the queue keeps only the newest command of each
 * class, and a view that attaches later has that queue replayed through each command's apply.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

/**
 * Implements the view interface itself, so callers can use it in place of a view, while the base
 * class holds the attached views and the command queue.
 */
class `MyDownloadsView$$State`: MvpViewState<MyDownloadsView>(), MyDownloadsView {
    override fun init() {
        // The tag and strategy are passed in here, unlike the commands that carry arguments, which
        // fix both in their own class headers.
        val command = InitCommand("init", AddToEndSingleStrategy::class.java)
        // Queueing happens before the attached-view check, so the command is kept even when no
        // view is present and is replayed when one attaches.
        viewCommands.beforeApply(command)
        // With no view attached the method stops here, skipping both delivery and afterApply.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.init()
        }
        // Reached only after every attached view got the call, letting the strategy act on a
        // finished delivery.
        viewCommands.afterApply(command)

    }

    override fun updateEpisodesList(refresh: Boolean) {
        // The refresh flag is stored in the command, so a replay repeats the last flag given:
        // calls with true and then false leave only the false command queued.
        val command = UpdateEpisodesListCommand(refresh)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateEpisodesList(refresh)
        }
        viewCommands.afterApply(command)
    }

    override fun updateTracksList(refresh: Boolean) {
        val command = UpdateTracksListCommand(refresh)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateTracksList(refresh)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest item update of this class survives in the queue: after calls with position 3
     * and then 5, a view that attaches later is replayed only updateEpisodesListItem(5).
     */
    override fun updateEpisodesListItem(position: Int) {
        val command = UpdateEpisodesListItemCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateEpisodesListItem(position)
        }
        viewCommands.afterApply(command)
    }

    override fun updateTracksListItem(position: Int) {
        val command = UpdateTracksListItemCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateTracksListItem(position)
        }
        viewCommands.afterApply(command)
    }

    override fun setEpisodesLabelText(labelText: String) {
        val command = SetEpisodesLabelTextCommand(labelText)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setEpisodesLabelText(labelText)
        }
        viewCommands.afterApply(command)
    }

    override fun setTracksLabelText(labelText: String) {
        val command = SetTracksLabelTextCommand(labelText)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setTracksLabelText(labelText)
        }
        viewCommands.afterApply(command)
    }

    override fun setEmptyCaptionText(captionText: String) {
        val command = SetEmptyCaptionTextCommand(captionText)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setEmptyCaptionText(captionText)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate command classes, so neither removes the other; after show, hide,
     * show the queue holds hide then show, and the replay ends with the caption shown.
     */
    override fun showEmptyCaption() {
        val command = ShowEmptyCaptionCommand("showEmptyCaption", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEmptyCaption()
        }
        viewCommands.afterApply(command)
    }

    override fun hideEmptyCaption() {
        val command = HideEmptyCaptionCommand("hideEmptyCaption", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideEmptyCaption()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The same StringHolder object is kept in the command and handed to views again on each
     * replay.
     */
    override fun showDownloadDeleteConfirmation(message: StringHolder) {
        val command = ShowDownloadDeleteConfirmationCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDownloadDeleteConfirmation(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Pairs with the show confirmation command the same way as the caption commands: whichever of
     * the two sits later in the queue decides whether a replayed view shows the confirmation.
     */
    override fun hideDownloadDeleteConfirmation() {
        val command = HideDownloadDeleteConfirmationCommand("hideDownloadDeleteConfirmation", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideDownloadDeleteConfirmation()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The episode and track show and hide methods follow the same ordering rule, so the newest
     * call of each pair decides the replayed visibility.
     */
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

    override fun hideTracks() {
        val command = HideTracksCommand("hideTracks", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideTracks()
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

    override fun showTracks() {
        val command = ShowTracksCommand("showTracks", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showTracks()
        }
        viewCommands.afterApply(command)
    }


    /**
     * The queue runs apply when it replays to a view; each apply repeats the view call that its
     * outer method makes directly.
     */
    inner class InitCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<MyDownloadsView>(tag, strategy) {
        override fun apply(view: MyDownloadsView) {
            view.init()
        }
    }

    /**
     * Fixes its tag and strategy in the header, so the caller passes only the flag that apply
     * needs.
     */
    inner class UpdateEpisodesListCommand(val refresh: Boolean) :
            ViewCommand<MyDownloadsView>("updateEpisodesList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyDownloadsView) {
            view.updateEpisodesList(refresh)
        }
    }

    inner class UpdateTracksListCommand(val refresh: Boolean) :
            ViewCommand<MyDownloadsView>("updateTracksList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyDownloadsView) {
            view.updateTracksList(refresh)
        }
    }

    /**
     * position is replayed exactly as it was stored when the command was made.
     */
    inner class UpdateEpisodesListItemCommand(val position: Int) :
            ViewCommand<MyDownloadsView>("updateEpisodesListItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyDownloadsView) {
            view.updateEpisodesListItem(position)
        }
    }

    inner class UpdateTracksListItemCommand(val position: Int) :
            ViewCommand<MyDownloadsView>("updateTracksListItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyDownloadsView) {
            view.updateTracksListItem(position)
        }
    }

    /**
     * text is the string given to setEpisodesLabelText, applied again unchanged on replay.
     */
    inner class SetEpisodesLabelTextCommand(val text: String) :
            ViewCommand<MyDownloadsView>("setEpisodesLabelText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyDownloadsView) {
            view.setEpisodesLabelText(text)
        }
    }

    inner class SetTracksLabelTextCommand(val text: String) :
            ViewCommand<MyDownloadsView>("setTracksLabelText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyDownloadsView) {
            view.setTracksLabelText(text)
        }
    }

    inner class SetEmptyCaptionTextCommand(val text: String) :
            ViewCommand<MyDownloadsView>("setEmptyCaptionText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyDownloadsView) {
            view.setEmptyCaptionText(text)
        }
    }

    /**
     * Same shape as InitCommand: the caller supplies the tag and strategy, here the method name
     * and AddToEndSingleStrategy.
     */
    inner class ShowEmptyCaptionCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<MyDownloadsView>(tag, strategy) {
        override fun apply(view: MyDownloadsView) {
            view.showEmptyCaption()
        }
    }

    inner class HideEmptyCaptionCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<MyDownloadsView>(tag, strategy) {
        override fun apply(view: MyDownloadsView) {
            view.hideEmptyCaption()
        }
    }

    inner class ShowDownloadDeleteConfirmationCommand(val holder: StringHolder) :
            ViewCommand<MyDownloadsView>("showDownloadDeleteConfirmation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyDownloadsView) {
            view.showDownloadDeleteConfirmation(holder)
        }
    }

    inner class HideDownloadDeleteConfirmationCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<MyDownloadsView>(tag, strategy) {
        override fun apply(view: MyDownloadsView) {
            view.hideDownloadDeleteConfirmation()
        }
    }

    /**
     * Takes its tag and strategy from hideEpisodes, which passes the method name and
     * AddToEndSingleStrategy.
     */
    inner class HideEpisodesCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<MyDownloadsView>(tag, strategy) {
        override fun apply(view: MyDownloadsView) {
            view.hideEpisodes()
        }
    }

    inner class HideTracksCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<MyDownloadsView>(tag, strategy) {
        override fun apply(view: MyDownloadsView) {
            view.hideTracks()
        }
    }

    inner class ShowEpisodesCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<MyDownloadsView>(tag, strategy) {
        override fun apply(view: MyDownloadsView) {
            view.showEpisodes()
        }
    }

    /**
     * Last of the visibility commands; apply calls showTracks and carries no data.
     */
    inner class ShowTracksCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<MyDownloadsView>(tag, strategy) {
        override fun apply(view: MyDownloadsView) {
            view.showTracks()
        }
    }
}
