/*
 * Records each DownloadedEpisodesView call as a ViewCommand in viewCommands, then forwards it to
 * every attached view. The command is recorded before the attachment check, so a call made while
 * no view is attached is kept and later replayed to a view that attaches. Every command uses
 * AddToEndSingleStrategy. That strategy drops any earlier command of the same class and appends
 * the new one. Each method has its own command class, so the queue holds at most one command per
 * method, ordered by their latest calls.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

import ru.quavotia.mult.model.i18n.StringHolder

class `DownloadedEpisodesView$$State` : MvpViewState<DownloadedEpisodesView>(),
    DownloadedEpisodesView {

    /**
     * Keeps the StringHolder so that a replay gives a later-attaching view the holder from the
     * last init call.
     */
    inner class InitCommand(val holder: StringHolder) : ViewCommand<DownloadedEpisodesView>(
        "init",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DownloadedEpisodesView) {
            view.init(holder)
        }
    }

    /**
     * Gets its tag and strategy from initList, which passes "initList" and AddToEndSingleStrategy.
     */
    inner class InitListCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<DownloadedEpisodesView>(
        tag,
        strategy
    ) {
        override fun apply(view: DownloadedEpisodesView) {
            view.initList()
        }
    }

    override fun init(holder: StringHolder) {
        val viewCommand = InitCommand(holder)
        // Recording comes first, so the command survives the early return below when hasNotView
        // reports that no view is attached.
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        // Attached views get the call directly. The queued command is only applied to views that
        // attach afterwards.
        for (view in views) {
            view.init(holder)
        }

        // AddToEndSingleStrategy changes nothing at this point, because its queue edit already
        // happened in beforeApply.
        viewCommands.afterApply(viewCommand)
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


    /**
     * Only the last title is kept. setTitle called twice leaves one SetTitleCommand, holding the
     * second title.
     */
    inner class SetTitleCommand(val title: String) : ViewCommand<DownloadedEpisodesView>(
        "setTitle",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DownloadedEpisodesView) {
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
     * Only the latest flag is replayed. If updateList(true) is followed by updateList(false), one
     * command with false remains, so a later-attaching view never sees true.
     */
    inner class UpdateListCommand(val flag: Boolean) : ViewCommand<DownloadedEpisodesView>(
        "updateList",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DownloadedEpisodesView) {
            view.updateList(flag)
        }
    }

    override fun updateList(dataSetChanged: Boolean) {
        val viewCommand = UpdateListCommand(dataSetChanged)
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
     * The latest call replaces earlier ones. updateListItem(3) then updateListItem(5) leaves only
     * 5, so a view attaching afterwards is not told that item 3 changed.
     */
    inner class UpdateListItemCommand(val position: Int) : ViewCommand<DownloadedEpisodesView>(
        "updateListItem",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DownloadedEpisodesView) {
            view.updateListItem(position)
        }
    }

    override fun updateListItem(position: Int) {
        val viewCommand = UpdateListItemCommand(position)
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
     * Is a different class from the hide command, so a show and a hide can both sit in the queue
     * at once.
     */
    inner class ShowDownloadDeleteConfirmationCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<DownloadedEpisodesView>(tag, strategy) {
        override fun apply(view: DownloadedEpisodesView) {
            view.showDownloadDeleteConfirmation()
        }
    }

    override fun showDownloadDeleteConfirmation() {
        val viewCommand = ShowDownloadDeleteConfirmationCommand(
            "showDownloadDeleteConfirmation",
            AddToEndSingleStrategy::class.java
        )
        // Order decides what a replay shows. Show then hide queues [show, hide] and the dialog
        // ends closed. A later show removes the old show and appends a new one, giving [hide,
        // show], so the dialog ends open.
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDownloadDeleteConfirmation();
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class HideDownloadDeleteConfirmationCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<DownloadedEpisodesView>(tag, strategy) {
        override fun apply(view: DownloadedEpisodesView) {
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
     * Behaves like the download confirmation: it is a separate class from its hide counterpart,
     * and both can stay queued.
     */
    inner class ShowBookmarkDeleteConfirmationCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<DownloadedEpisodesView>(tag, strategy) {
        override fun apply(view: DownloadedEpisodesView) {
            view.showBookmarkDeleteConfirmation()
        }
    }

    override fun showBookmarkDeleteConfirmation() {
        val viewCommand = ShowBookmarkDeleteConfirmationCommand(
            "showBookmarkDeleteConfirmation",
            AddToEndSingleStrategy::class.java
        )
        // A replay follows the order of the latest show and hide calls. If hide was called last,
        // the replayed dialog ends closed.
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBookmarkDeleteConfirmation();
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class HideBookmarkDeleteConfirmationCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<DownloadedEpisodesView>(tag, strategy) {
        override fun apply(view: DownloadedEpisodesView) {
            view.hideBookmarkDeleteConfirmation()
        }
    }

    override fun hideBookmarkDeleteConfirmation() {
        val viewCommand = HideBookmarkDeleteConfirmationCommand(
            "hideBookmarkDeleteConfirmation",
            AddToEndSingleStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideBookmarkDeleteConfirmation()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Captures the sortSelection string for replay. A second call replaces this command, so only
     * the newest selection is replayed.
     */
    inner class ShowSortSelectionCommand(val sortSelection: String) : ViewCommand<DownloadedEpisodesView>("showSortSelection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadedEpisodesView) {
            view.showSortSelection(sortSelection)
        }
    }

    override fun showSortSelection(sortSelection: String) {
        val viewCommand = ShowSortSelectionCommand(sortSelection)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSortSelection(sortSelection)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Is a separate class from ShowSortSelectionCommand, so closing does not remove a queued show.
     * Both stay queued, ordered by their latest calls.
     */
    inner class CloseSortSelectionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<DownloadedEpisodesView>(tag, strategy) {
        override fun apply(view: DownloadedEpisodesView) {
            view.closeSortSelection()
        }
    }

    override fun closeSortSelection() {
        val viewCommand = CloseSortSelectionCommand(
            "closeSortSelection",
            AddToEndSingleStrategy::class.java
        )
        // With show then close, a replay opens the sort selection and then closes it again.
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeSortSelection()
        }

        viewCommands.afterApply(viewCommand)
    }

}
