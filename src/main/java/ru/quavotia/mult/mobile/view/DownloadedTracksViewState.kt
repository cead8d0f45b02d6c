/*
 * Wraps each DownloadedTracksView call in a ViewCommand, records it in viewCommands and forwards
 * it to the attached views. If no view is attached it returns early, and the recorded command
 * waits to be replayed on attach. AddToEndSingleStrategy keeps one command per method, ordered by
 * its latest call. The dialog commands capture their StringHolder, so a replayed dialog receives
 * the holder it was last shown with.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

import ru.quavotia.mult.model.i18n.StringHolder

class `DownloadedTracksView$$State` : MvpViewState<DownloadedTracksView>(),
    DownloadedTracksView {

    /**
     * Carries no data, so a replayed init is the same call with no arguments.
     */
    inner class InitCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<DownloadedTracksView>(tag, strategy) {
        override fun apply(view: DownloadedTracksView) {
            view.init()
        }
    }

    override fun init() {
        val viewCommand = InitCommand(
            "init",
            AddToEndSingleStrategy::class.java
        )
        // Recording before hasNotView keeps the command even when no view is attached.
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.init()
        }

        // AddToEndSingleStrategy has no further queue change at this point.
        viewCommands.afterApply(viewCommand)
    }

    inner class InitListCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<DownloadedTracksView>(
        tag,
        strategy
    ) {
        override fun apply(view: DownloadedTracksView) {
            view.initList()
        }
    }

    override fun initList() {
        val viewCommand = InitListCommand(
            "initList",
            AddToEndSingleStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.initList()
        }

        viewCommands.afterApply(viewCommand)
    }


    inner class SetTitleCommand(val title: String) : ViewCommand<DownloadedTracksView>(
        "setTitle",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DownloadedTracksView) {
            view.setTitle(title)
        }
    }

    override fun setTitle(title: String) {
        val viewCommand = SetTitleCommand(title)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setTitle(title);
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Stores dataSetChanged as flag. A later updateList replaces this command, so only the last
     * flag value is replayed.
     */
    inner class UpdateListCommand(val flag: Boolean) : ViewCommand<DownloadedTracksView>(
        "updateList",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DownloadedTracksView) {
            view.updateList(flag)
        }
    }

    override fun updateList(dataSetChanged: Boolean) {
        val viewCommand = UpdateListCommand(
            dataSetChanged
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateList(dataSetChanged)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Replay restores only the most recent position. Earlier per-item updates are dropped from the
     * queue.
     */
    inner class UpdateListItemCommand(val position: Int) : ViewCommand<DownloadedTracksView>(
        "updateListItem",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DownloadedTracksView) {
            view.updateListItem(position)
        }
    }

    override fun updateListItem(position: Int) {
        val viewCommand = UpdateListItemCommand(
            position
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateListItem(position)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The captured holder is reused on replay. Another call with a different holder replaces this
     * command, so only the newer holder is replayed.
     */
    inner class ShowDownloadDeleteConfirmationCommand(val holder: StringHolder) : ViewCommand<DownloadedTracksView>("showDownloadDeleteConfirmation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadedTracksView) {
            view.showDownloadDeleteConfirmation(holder)
        }
    }

    override fun showDownloadDeleteConfirmation(holder: StringHolder) {
        val viewCommand = ShowDownloadDeleteConfirmationCommand(holder)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDownloadDeleteConfirmation(holder)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Stays queued alongside the show command. Show then hide replays as [show, hide], leaving the
     * confirmation closed.
     */
    inner class HideDownloadDeleteConfirmationCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<DownloadedTracksView>(tag, strategy) {
        override fun apply(view: DownloadedTracksView) {
            view.hideDownloadDeleteConfirmation()
        }
    }

    override fun hideDownloadDeleteConfirmation() {
        val viewCommand = HideDownloadDeleteConfirmationCommand(
            "hideDownloadDeleteConfirmation",
            AddToEndSingleStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideDownloadDeleteConfirmation()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Captures sortSelection and holder together, so a replay rebuilds the selection with the pair
     * from the latest call.
     */
    inner class ShowSortSelectionCommand(val sortSelection: String, val holder: StringHolder) : ViewCommand<DownloadedTracksView>("showSortSelection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadedTracksView) {
            view.showSortSelection(sortSelection, holder)
        }
    }

    override fun showSortSelection(sortSelection: String, holder: StringHolder) {
        val viewCommand = ShowSortSelectionCommand(sortSelection, holder)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSortSelection(sortSelection, holder)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Closing does not remove a queued show. Both are replayed in the order of their latest calls.
     */
    inner class CloseSortSelectionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<DownloadedTracksView>(tag, strategy) {
        override fun apply(view: DownloadedTracksView) {
            view.closeSortSelection()
        }
    }

    override fun closeSortSelection() {
        val viewCommand = CloseSortSelectionCommand(
            "closeSortSelection",
            AddToEndSingleStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeSortSelection()
        }

        // Runs only when at least one view was attached and received the call.
        viewCommands.afterApply(viewCommand)
    }

}
