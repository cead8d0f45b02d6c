/*
 * Records each call made on the catalog view as a Moxy command object and forwards it to every
 * attached view. Queued commands are replayed to a view that attaches later. Each public method
 * follows one order: build its command, let viewCommands.beforeApply update the queue under that
 * command's strategy, return if no view is attached, otherwise call the same method on each view,
 * then call afterApply. Most commands use AddToEndSingleStrategy, which drops any queued command
 * of the same class before appending the new one. showMessage and the sort popup use other
 * strategies.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

class `CatalogView$$State` : MvpViewState<CatalogView>(), CatalogView {

    /**
     * Holds the StringHolder so the same object can be passed again when the command is replayed
     * to a view that attaches later. A second init call replaces the first one in the queue.
     */
    inner class InitCommand(
        val holder: StringHolder
    ) : ViewCommand<CatalogView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.init(holder)
        }
    }

    /**
     * beforeApply runs before the hasNotView check, so the command is queued even with no view
     * attached. The early return then leaves it waiting for replay. Skipping afterApply here
     * changes nothing, because AddToEndSingleStrategy does no work in afterApply.
     */
    override fun init(holder: StringHolder) {
        val command = InitCommand(holder)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.init(holder)
        }

        this.viewCommands.afterApply(command)
    }

    inner class LoadBackgroundCommand(
        val background: String
    ) : ViewCommand<CatalogView>("loadBackground", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.loadBackground(background)
        }
    }

    override fun loadBackground(background: String) {
        val command = LoadBackgroundCommand(background)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.loadBackground(background)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy are constructor arguments rather than fixed in the super call.
     * updateRubrics always passes the "updateRubrics" tag with AddToEndSingleStrategy.
     */
    inner class UpdateRubricsCommand(
        tag: String, strategy: Class<out StateStrategy>
    ) : ViewCommand<CatalogView>(tag, strategy) {
        override fun apply(view: CatalogView) {
            view.updateRubrics()
        }
    }

    override fun updateRubrics() {
        val command = UpdateRubricsCommand(
            "updateRubrics",
            AddToEndSingleStrategy::class.java
        )
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.updateRubrics()
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Queued commands are replaced by class, so only the newest index survives. For example,
     * updateRubric(2) followed by updateRubric(4) with no view attached replays only
     * updateRubric(4) on attach.
     */
    inner class UpdateRubricCommand(
        val rubricIndex: Int
    ) : ViewCommand<CatalogView>("updateRubric", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.updateRubric(rubricIndex)
        }
    }

    override fun updateRubric(rubricIndex: Int) {
        val command = UpdateRubricCommand(rubricIndex)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.updateRubric(rubricIndex)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * The flag is replayed exactly as given. A later updateList call replaces the earlier queued
     * one whatever its reloadAll value.
     */
    inner class UpdateListCommand(
        val reloadAll: Boolean
    ) : ViewCommand<CatalogView>("updateList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.updateList(reloadAll)
        }
    }

    override fun updateList(reloadAll: Boolean) {
        val command = UpdateListCommand(reloadAll)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.updateList(reloadAll)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Uses the same replacement rule as updateRubric. updateListItem(3) followed by
     * updateListItem(7) leaves only index 7 queued, so an attaching view is told about item 7
     * alone.
     */
    inner class UpdateListItemCommand(
        val itemIndex: Int
    ) : ViewCommand<CatalogView>("updateListItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.updateListItem(itemIndex)
        }
    }

    override fun updateListItem(itemIndex: Int) {
        val command = UpdateListItemCommand(itemIndex)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.updateListItem(itemIndex)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Show and close of the download-all confirmation are different classes with different tags.
     * The queue can therefore hold one of each, and they replay in queue order.
     */
    inner class ShowDownloadAllConfirmationCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<CatalogView>(tag, strategy) {
        override fun apply(view: CatalogView) {
            view.showDownloadAllConfirmation()
        }
    }

    override fun showDownloadAllConfirmation() {
        val command = ShowDownloadAllConfirmationCommand(
            "showDownloadAllConfirmation",
            AddToEndSingleStrategy::class.java
        )
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showDownloadAllConfirmation()
        }

        this.viewCommands.afterApply(command)
    }

    inner class CloseDownloadAllConfirmationCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<CatalogView>(tag, strategy) {
        override fun apply(view: CatalogView) {
            view.closeDownloadAllConfirmation()
        }
    }

    override fun closeDownloadAllConfirmation() {
        val command = CloseDownloadAllConfirmationCommand(
            "closeDownloadAllConfirmation",
            AddToEndSingleStrategy::class.java
        )
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.closeDownloadAllConfirmation()
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * ShowLoadingCommand and HideLoadingCommand can both be queued, and replay follows the order
     * in which each was last added. For example, showLoading, hideLoading, showLoading leaves the
     * queue as hide then show, because the strategy removes the old show and appends the new one
     * at the end.
     */
    inner class ShowLoadingCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<CatalogView>(tag, strategy) {
        override fun apply(view: CatalogView) {
            view.showLoading()
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand(
            "showLoading",
            AddToEndSingleStrategy::class.java
        )
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showLoading()
        }

        this.viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<CatalogView>(tag, strategy) {
        override fun apply(view: CatalogView) {
            view.hideLoading()
        }
    }

    override fun hideLoading() {
        val command = HideLoadingCommand(
            "hideLoading",
            AddToEndSingleStrategy::class.java
        )
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.hideLoading()
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy queues the message in beforeApply and removes it in afterApply. A
     * message that reached an attached view is therefore not replayed, while one sent with no view
     * attached stays queued until a view attaches.
     */
    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<CatalogView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.showMessage(message)
        }
    }

    /**
     * The early return skips afterApply, and that is what keeps an undelivered message in the
     * queue.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        this.viewCommands.afterApply(command)
    }

    inner class SetSubtitleCommand(
        val subtitle: String
    ) : ViewCommand<CatalogView>("setSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.setSubtitle(subtitle)
        }
    }

    override fun setSubtitle(subtitle: String) {
        val command = SetSubtitleCommand(subtitle)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setSubtitle(subtitle)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Shares the "popup" tag with CloseSortSelectionCommand under AddToEndSingleTagStrategy, which
     * removes any queued command with the same tag before appending. Opening and closing therefore
     * replace each other, and only the latest popup state is replayed.
     */
    inner class ShowSortSelectionCommand(
        val sortOptions: String
    ) : ViewCommand<CatalogView>("popup", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.showSortSelection(sortOptions)
        }
    }

    override fun showSortSelection(sortOptions: String) {
        val command = ShowSortSelectionCommand(sortOptions)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showSortSelection(sortOptions)
        }

        this.viewCommands.afterApply(command)
    }

    inner class CloseSortSelectionCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<CatalogView>(tag, strategy) {
        override fun apply(view: CatalogView) {
            view.closeSortSelection()
        }
    }

    /**
     * Calling this after showSortSelection leaves only the close command under "popup". A view
     * that attaches afterwards does not reopen the sort selection.
     */
    override fun closeSortSelection() {
        val command = CloseSortSelectionCommand(
            "popup",
            AddToEndSingleTagStrategy::class.java
        )
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.closeSortSelection()
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Title and text travel in one command, so a replay restores both together. A later showIntro
     * replaces the earlier one.
     */
    inner class ShowIntroCommand(
        val introTitle: String,
        val introText: String
    ) : ViewCommand<CatalogView>("showIntro", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) {
            view.showIntro(introTitle, introText)
        }
    }

    override fun showIntro(introTitle: String, introText: String) {
        val command = ShowIntroCommand(introTitle, introText)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showIntro(introTitle, introText)
        }

        this.viewCommands.afterApply(command)
    }
}
