/*
 * Records every AlbumView call as a command in a Moxy view-state queue and forwards it to each
 * attached view. A view that attaches later, or attaches again after recreation, is brought up to
 * date by replaying the queue through each command's apply. Each override runs the same steps in
 * order: build the command, let its strategy update the queue, return early if no view is
 * attached, call the views, then let the strategy finish.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

open class `AlbumView$$State` : MvpViewState<AlbumView>()
    , AlbumView {

    /**
     * beforeApply must run before the early return. With AddToEndSingleStrategy it drops any
     * earlier command of the same class and appends this one, so the call is kept for replay even
     * when no view is attached.
     */
    override fun init() {
        val command = InitCommand("init", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        // With no views attached, the queued command is applied when a view attaches, and
        // afterApply runs then instead of here.
        if (hasNotView()) return

        for (view in views) {
            view.init()
        }

        // For AddToEndSingleStrategy afterApply leaves the queue unchanged, so the command stays
        // to be replayed to views attached later.
        viewCommands.afterApply(command)
    }

    /**
     * Replays init on a view restored from the queue; tag and strategy come from the caller, here
     * "init" and AddToEndSingleStrategy.
     */
    inner class InitCommand(tag: String?, strategy: Class<out StateStrategy>?) : ViewCommand<AlbumView>(tag, strategy) {

        override fun apply(view: AlbumView) {
            view.init()
        }
    }

    /**
     * Worked case: setTitle("A"), loadImage(url), setTitle("B") leave the queue as [loadImage,
     * setTitle("B")], because the second setTitle removes the first before appending; a new view
     * sees only title B.
     */
    override fun setTitle(title: String?) {
        val command = SetTitleCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setTitle(title)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The title is captured in the command so a replay sends the value from the original call.
     */
    inner class SetTitleCommand(val title: String?) : ViewCommand<AlbumView>("setTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AlbumView) {
            view.setTitle(title)
        }
    }

    override fun loadImage(imageUrl: String) {
        val command = LoadImageCommand(imageUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.loadImage(imageUrl)
        }

        viewCommands.afterApply(command)
    }

    inner class LoadImageCommand(val imageUrl: String) : ViewCommand<AlbumView>("loadImage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AlbumView) {
            view.loadImage(imageUrl)
        }
    }

    /**
     * refresh is stored as given; a later updateList call, true or false, replaces the queued one.
     */
    override fun updateList(refresh: Boolean) {
        val command = UpdateListCommand(refresh)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.updateList(refresh)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateListCommand(val refresh: Boolean) : ViewCommand<AlbumView>("updateList", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AlbumView) {
            view.updateList(refresh)
        }
    }

    /**
     * Only the latest single-item update survives in the queue: updateListItem(3) then
     * updateListItem(5) keeps just index 5 for replay, since both are the same command class.
     */
    override fun updateListItem(index: Int) {
        val command = UpdateListItemCommand(index)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.updateListItem(index)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateListItemCommand(val index: Int) : ViewCommand<AlbumView>("updateListItem", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AlbumView) {
            view.updateListItem(index)
        }
    }

    override fun setAddToBookmarksLabel(label: String?) {
        val command = SetAddToBookmarksLabelCommand(label)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setAddToBookmarksLabel(label)
        }

        viewCommands.afterApply(command)
    }

    inner class SetAddToBookmarksLabelCommand(val label: String?) : ViewCommand<AlbumView>("setAddToBookmarksLabel", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AlbumView) {
            view.setAddToBookmarksLabel(label)
        }
    }

    override fun setDownloadAllLabel(label: String?) {
        val command = SetDownloadAllLabelCommand(label)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setDownloadAllLabel(label)
        }

        viewCommands.afterApply(command)
    }

    inner class SetDownloadAllLabelCommand(val label: String?) : ViewCommand<AlbumView>("setDownloadAllLabel", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AlbumView) {
            view.setDownloadAllLabel(label)
        }
    }

    /**
     * OneExecutionStateStrategy appends the message and afterApply removes it once it reaches the
     * views, so it is not replayed. With no view attached it waits in the queue and is shown on
     * the next attach.
     */
    override fun showMessage(message: String?) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String?) : ViewCommand<AlbumView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AlbumView) {
            view.showMessage(message)
        }
    }

    override fun setBookmarked(bookmarked: Boolean) {
        val command = SetBookmarkedCommand(bookmarked)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setBookmarked(bookmarked)
        }

        viewCommands.afterApply(command)
    }

    inner class SetBookmarkedCommand(val bookmarked: Boolean) : ViewCommand<AlbumView>("setBookmarked", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AlbumView) {
            view.setBookmarked(bookmarked)
        }
    }

    /**
     * Show and close are different command classes, so both can sit in the queue. Show then close
     * replays in that order and leaves the dialog closed, while a later show moves behind the
     * close and replays as open.
     */
    override fun showDownloadAllConfirmation(message: StringHolder?) {
        val command = ShowDownloadAllConfirmationCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showDownloadAllConfirmation(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowDownloadAllConfirmationCommand(val message: StringHolder?) : ViewCommand<AlbumView>("showDownloadAllConfirmation", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AlbumView) {
            view.showDownloadAllConfirmation(message)
        }
    }

    override fun closeDownloadAllConfirmation() {
        val command = CloseDownloadAllConfirmationCommand("closeDownloadAllConfirmation", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.closeDownloadAllConfirmation()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseDownloadAllConfirmationCommand(tag: String?, strategy: Class<out StateStrategy>?) : ViewCommand<AlbumView>(tag, strategy) {

        override fun apply(view: AlbumView) {
            view.closeDownloadAllConfirmation()
        }
    }

    /**
     * Only the latest downloading flag is queued, so a view attaching during or after a download
     * sees the current state.
     */
    override fun setDownloading(downloading: Boolean) {
        val command = SetDownloadingCommand(downloading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setDownloading(downloading)
        }

        viewCommands.afterApply(command)
    }

    inner class SetDownloadingCommand(val downloading: Boolean) : ViewCommand<AlbumView>("setDownloading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AlbumView) {
            view.setDownloading(downloading)
        }
    }

    /**
     * showOffer and hideOffer work like the confirmation pair: they are separate classes, and
     * their queue order decides whether a replayed view ends with the offer shown or hidden.
     */
    override fun showOffer(title: String?, message: String?) {
        val command = ShowOfferCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showOffer(title, message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowOfferCommand(val title: String?, val message: String?) : ViewCommand<AlbumView>("showOffer", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AlbumView) {
            view.showOffer(title, message)
        }
    }

    override fun hideOffer() {
        val command = HideOfferCommand("hideOffer", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.hideOffer()
        }

        viewCommands.afterApply(command)
    }

    inner class HideOfferCommand(tag: String?, strategy: Class<out StateStrategy>?) : ViewCommand<AlbumView>(tag, strategy) {

        override fun apply(view: AlbumView) {
            view.hideOffer()
        }
    }

    /**
     * One-shot like showMessage: the title and message are delivered once and then dropped from
     * the queue.
     */
    override fun showDownloadingMessage(title: String?, message: String?) {
        val command = ShowDownloadingMessageCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showDownloadingMessage(title, message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowDownloadingMessageCommand(val title: String?, val message: String?) : ViewCommand<AlbumView>("showDownloadingMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AlbumView) {
            view.showDownloadingMessage(title, message)
        }
    }

    /**
     * The permission request is one-shot too, so recreating the view does not ask again; with no
     * view attached it is held until one attaches.
     */
    override fun requestNotificationPermission() {
        val command = RequestNotificationPermissionCommand("requestNotificationPermission", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.requestNotificationPermission()
        }

        viewCommands.afterApply(command)
    }

    inner class RequestNotificationPermissionCommand(tag: String?, strategy: Class<out StateStrategy>?) : ViewCommand<AlbumView>(tag, strategy) {

        override fun apply(view: AlbumView) {
            view.requestNotificationPermission()
        }
    }
}
