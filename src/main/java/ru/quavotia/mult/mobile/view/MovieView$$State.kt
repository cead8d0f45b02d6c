/*
 * Records each call a presenter makes on a movie screen as a Moxy command and forwards it to
 * whichever views are attached. A view that attaches later, or attaches again after being
 * recreated, then gets the same calls replayed. Each override builds one command object and hands
 * it to the inherited viewCommands queue through beforeApply. It then calls the same method on
 * every attached view and reports completion through afterApply. The queue is shared by all
 * methods, and the strategy class each command carries decides what stays in it. Every command
 * uses AddToEndSingleStrategy except the downloading message, which uses
 * OneExecutionStateStrategy.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

import ru.quavotia.mult.model.i18n.StringHolder

import unnamed.SortOrder

/**
 * Implements MovieView itself, so a presenter can call it exactly as it would call a screen; the
 * set of attached views and the command queue both come from MvpViewState.
 */
class `MovieView$$State` : MvpViewState<MovieView>(), MovieView {
    /**
     * init follows the pattern every method below repeats: queue, then deliver, then acknowledge.
     * The StringHolder is captured in the command by reference and handed again to each view that
     * attaches later.
     */
    override fun init(holder: StringHolder) {
        val callCommand = InitCommand(holder)
        // Queuing before delivery is what lets a view that is not attached yet still receive this
        // call. With AddToEndSingleStrategy, beforeApply drops the earlier queued command of the
        // same kind and appends this one at the end.
        viewCommands.beforeApply(callCommand)
        // With no view attached the method stops here: the command stays queued and afterApply is
        // skipped, so the call is applied when a view attaches instead of being lost.
        if (hasNotView()) {
            return
        }
        // Every attached view gets the same call in turn; an exception thrown by one view ends the
        // loop and skips afterApply for this command.
        for (view in views) {
            view.init(holder)
        }
        // afterApply lets the strategy tidy the queue once delivery has happened;
        // AddToEndSingleStrategy keeps the command for later replay, while
        // OneExecutionStateStrategy removes it here.
        viewCommands.afterApply(callCommand)
    }

    /**
     * initPlayer and releasePlayer are separate command kinds, so both can sit in the queue at
     * once and replay in the order of their latest calls. For example, initPlayer, releasePlayer,
     * initPlayer leaves the queue as releasePlayer then initPlayer, so a new view ends with an
     * initialised player.
     */
    override fun initPlayer() {
        val callCommand = InitPlayerCommand("initPlayer", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.initPlayer()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun releasePlayer() {
        val callCommand = ReleasePlayerCommand("releasePlayer", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.releasePlayer()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * initList and initLayoutParams queue independently of each other and of init, so a view that
     * attaches later receives all three in the order they were last called.
     */
    override fun initList() {
        val callCommand = InitListCommand("initList", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.initList()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun initLayoutParams() {
        val callCommand = InitLayoutParamsCommand("initLayoutParams", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.initLayoutParams()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Show and hide pairs replay as two commands. Calling showLoading then hideLoading leaves both
     * queued in that order, so a view attaching afterwards shows the loading state and then hides
     * it, ending hidden.
     */
    override fun showLoading() {
        val callCommand = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun hideLoading() {
        val callCommand = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideLoading()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * A later setTitle replaces the queued one, so only the newest title is replayed to a view
     * that attaches.
     */
    override fun setTitle(title: String) {
        val callCommand = SetTitleCommand(title)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setTitle(title)
        }
        viewCommands.afterApply(callCommand)
    }

    override fun loadImage(imageUrl: String) {
        val callCommand = LoadImageCommand(imageUrl)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.loadImage(imageUrl)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Title and text travel in one command, so a replay never pairs a title with text from a
     * different call.
     */
    override fun showOffer(title: String, text: String) {
        val callCommand = ShowOfferCommand(title, text)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOffer(title, text)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * hideOffer does not remove a queued showOffer; both stay in the queue and whichever was
     * called last runs last on replay.
     */
    override fun hideOffer() {
        val callCommand = HideOfferCommand("hideOffer", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideOffer()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * The promo button follows the same pattern: the last of showPromoButton or hidePromoButton
     * decides what a newly attached view shows.
     */
    override fun showPromoButton() {
        val callCommand = ShowPromoButtonCommand("showPromoButton", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPromoButton()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun hidePromoButton() {
        val callCommand = HidePromoButtonCommand("hidePromoButton", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hidePromoButton()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Each label setter is its own command kind, so replacing the bookmarks label leaves the
     * queued download-all and hidden labels untouched.
     */
    override fun setAddToBookmarksLabel(bookmarksLabel: String) {
        val callCommand = SetAddToBookmarksLabelCommand(bookmarksLabel)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setAddToBookmarksLabel(bookmarksLabel)
        }
        viewCommands.afterApply(callCommand)
    }

    override fun setDownloadAllLabel(downloadAllLabel: String) {
        val callCommand = SetDownloadAllLabelCommand(downloadAllLabel)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setDownloadAllLabel(downloadAllLabel)
        }
        viewCommands.afterApply(callCommand)
    }

    override fun setAddToHiddenLabel(addToHiddenLabel: String) {
        val callCommand = SetAddToHiddenLabelCommand(addToHiddenLabel)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setAddToHiddenLabel(addToHiddenLabel)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Only the last value is kept: setBookmarked(true) followed by setBookmarked(false) with no
     * view attached replays just false.
     */
    override fun setBookmarked(bookmarked: Boolean) {
        val callCommand = SetBookmarkedCommand(bookmarked)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setBookmarked(bookmarked)
        }
        viewCommands.afterApply(callCommand)
    }

    override fun setHidden(hidden: Boolean) {
        val callCommand = SetHiddenCommand(hidden)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setHidden(hidden)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Opening and closing a confirmation are separate commands. If showDownloadAllConfirmation was
     * the later call, a view that attaches again opens the dialog again.
     */
    override fun showDownloadAllConfirmation() {
        val callCommand = ShowDownloadAllConfirmationCommand("showDownloadAllConfirmation", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDownloadAllConfirmation()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun closeDownloadAllConfirmation() {
        val callCommand = CloseDownloadAllConfirmationCommand("closeDownloadAllConfirmation", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeDownloadAllConfirmation()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun showAddToHiddenConfirmation() {
        val callCommand = ShowAddToHiddenConfirmationCommand("showAddToHiddenConfirmation", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAddToHiddenConfirmation()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun closeAddToHiddenConfirmation() {
        val callCommand = CloseAddToHiddenConfirmationCommand("closeAddToHiddenConfirmation", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeAddToHiddenConfirmation()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * The argument is stored in the command's updateList field, and the command is tagged
     * "updateList".
     */
    override fun updateList(hasBookmars: Boolean) {
        val callCommand = UpdateListCommand(hasBookmars)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateList(hasBookmars)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Every index shares one command kind, so only the most recent index survives for replay.
     * Calling updateListItem(3) then updateListItem(5) with no view attached delivers only index 5
     * when a view attaches.
     */
    override fun updateListItem(index: Int) {
        val callCommand = UpdateListItemCommand(index)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateListItem(index)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * muteVideo and unmuteVideo are separate kinds, so replay runs both in the order of their
     * latest calls and the later one decides the final sound state.
     */
    override fun muteVideo() {
        val callCommand = MuteVideoCommand("muteVideo", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.muteVideo()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun unmuteVideo() {
        val callCommand = UnmuteVideoCommand("unmuteVideo", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.unmuteVideo()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Unlike showDownloadingMessage, the last showMessage stays queued after delivery, so that
     * message is shown again each time a view attaches.
     */
    override fun showMessage(message: String) {
        val callCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * The URL string is stored exactly as given; the view alone decides how to load it.
     */
    override fun loadVideo(videoUrl: String) {
        val callCommand = LoadVideoCommand(videoUrl)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.loadVideo(videoUrl)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * showVideo and hideVideo, like showThumb and hideThumb, replay in the order of their latest
     * calls, so the later of each pair decides visibility.
     */
    override fun showVideo() {
        val callCommand = ShowVideoCommand("showVideo", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showVideo()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun hideVideo() {
        val callCommand = HideVideoCommand("hideVideo", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideVideo()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun loadThumb(thumbUrl: String) {
        val callCommand = LoadThumbCommand(thumbUrl)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.loadThumb(thumbUrl)
        }
        viewCommands.afterApply(callCommand)
    }

    override fun showThumb() {
        val callCommand = ShowThumbCommand("showThumb", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showThumb()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun hideThumb() {
        val callCommand = HideThumbCommand("hideThumb", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideThumb()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * stopVideo and playVideo are different kinds and both remain queued. On replay they run in
     * the order they were last called.
     */
    override fun stopVideo() {
        val callCommand = StopVideoCommand("stopVideo", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.stopVideo()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * playVideo(true) and playVideo(false) are the same command kind, so the later flag replaces
     * the earlier one in the queue.
     */
    override fun playVideo(play: Boolean) {
        val callCommand = PlayVideoCommand(play)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.playVideo(play)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * videoUnavailable stays queued after delivery, so every view that attaches later is told
     * again.
     */
    override fun videoUnavailable() {
        val callCommand = VideoUnavailableCommand("videoUnavailable", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.videoUnavailable()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * The SortOrder is kept by reference in the command and passed unchanged to every view.
     */
    override fun showSortSelection(sortSelection: SortOrder) {
        val callCommand = ShowSortSelectionCommand(sortSelection)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSortSelection(sortSelection)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * closeSortSelection does not delete a queued showSortSelection; replay runs both in the order
     * of their latest calls.
     */
    override fun closeSortSelection() {
        val callCommand = CloseSortSelectionCommand("closeSortSelection", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeSortSelection()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Only the last downloading flag is replayed, since true and false share one command kind.
     */
    override fun setDownloading(downloading: Boolean) {
        val callCommand = SetDownloadingCommand(downloading)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setDownloading(downloading)
        }
        viewCommands.afterApply(callCommand)
    }

    override fun showDownloadsEmptyCaption() {
        val callCommand = ShowDownloadsEmptyCaptionCommand("showDownloadsEmptyCaption", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDownloadsEmptyCaption()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun hideDownloadsEmptyCaption() {
        val callCommand = HideDownloadsEmptyCaptionCommand("hideDownloadsEmptyCaption", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideDownloadsEmptyCaption()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * The caption text and its show or hide state are separate commands, so a replay sets the text
     * and visibility independently.
     */
    override fun setDownloadsEmptyCaption(downloadsEmptyCaption: String) {
        val callCommand = SetDownloadsEmptyCaptionCommand(downloadsEmptyCaption)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setDownloadsEmptyCaption(downloadsEmptyCaption)
        }
        viewCommands.afterApply(callCommand)
    }

    override fun setDownloadsButtonText(downloadsButtonText: String) {
        val callCommand = SetDownloadsButtonTextCommand(downloadsButtonText)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setDownloadsButtonText(downloadsButtonText)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * This command uses the one-execution strategy. With a view attached, the message is delivered
     * and then dropped in afterApply. With none attached, the early return leaves it queued until
     * a view attaches.
     */
    override fun showDownloadingMessage(title: String, message: String) {
        val callCommand = ShowDownloadingMessageCommand(title, message)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDownloadingMessage(title, message)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * InitCommand fixes its tag and strategy in its own supertype call, whereas the no-argument
     * commands below receive them from the call site.
     */
    inner class InitCommand(val holder: StringHolder) : ViewCommand<MovieView>("init", AddToEndSingleStrategy::class.java) {
        /**
         * apply is used only when the queue replays a command to a view; live calls go straight to
         * the views in the methods above.
         */
        override fun apply(view: MovieView) {
            view.init(holder)
        }
    }

    /**
     * Tag and strategy arrive as constructor arguments; every call site in this class passes the
     * method name and AddToEndSingleStrategy.
     */
    inner class InitPlayerCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.initPlayer()
        }
    }

    inner class ReleasePlayerCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.releasePlayer()
        }
    }

    inner class InitListCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.initList()
        }
    }

    inner class InitLayoutParamsCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.initLayoutParams()
        }
    }

    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.hideLoading()
        }
    }

    /**
     * Keeps the title so a replay passes the same string the presenter sent.
     */
    inner class SetTitleCommand(val title: String) : ViewCommand<MovieView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.setTitle(title)
        }
    }

    inner class LoadImageCommand(val imageUrl: String) : ViewCommand<MovieView>("loadImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.loadImage(imageUrl)
        }
    }

    inner class ShowOfferCommand(val title: String, val text: String) : ViewCommand<MovieView>("showOffer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.showOffer(title, text)
        }
    }

    inner class HideOfferCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.hideOffer()
        }
    }

    inner class ShowPromoButtonCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.showPromoButton()
        }
    }

    inner class HidePromoButtonCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.hidePromoButton()
        }
    }

    inner class SetAddToBookmarksLabelCommand(val bookmarksLabel: String) : ViewCommand<MovieView>("setAddToBookmarksLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.setAddToBookmarksLabel(bookmarksLabel)
        }
    }

    inner class SetDownloadAllLabelCommand(val downloadAllLabel: String) : ViewCommand<MovieView>("setDownloadAllLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.setDownloadAllLabel(downloadAllLabel)
        }
    }

    inner class SetAddToHiddenLabelCommand(val addToHiddenLabel: String) : ViewCommand<MovieView>("setAddToHiddenLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.setAddToHiddenLabel(addToHiddenLabel)
        }
    }

    inner class SetBookmarkedCommand(val bookmarked: Boolean) : ViewCommand<MovieView>("setBookmarked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.setBookmarked(bookmarked)
        }
    }

    inner class SetHiddenCommand(val hidden: Boolean) : ViewCommand<MovieView>("setHidden", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.setHidden(hidden)
        }
    }

    inner class ShowDownloadAllConfirmationCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.showDownloadAllConfirmation()
        }
    }

    inner class CloseDownloadAllConfirmationCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.closeDownloadAllConfirmation()
        }
    }

    inner class ShowAddToHiddenConfirmationCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.showAddToHiddenConfirmation()
        }
    }

    inner class CloseAddToHiddenConfirmationCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.closeAddToHiddenConfirmation()
        }
    }

    /**
     * The field is named updateList while the interface calls the parameter hasBookmars; the
     * Boolean passes through unchanged.
     */
    inner class UpdateListCommand(val updateList: Boolean) : ViewCommand<MovieView>("updateList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.updateList(updateList)
        }
    }

    /**
     * Only the index is stored, not the list contents, so on replay it refers to whatever list the
     * view holds at that time.
     */
    inner class UpdateListItemCommand(val index: Int) : ViewCommand<MovieView>("updateListItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.updateListItem(index)
        }
    }

    inner class MuteVideoCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.muteVideo()
        }
    }

    inner class UnmuteVideoCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.unmuteVideo()
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<MovieView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.showMessage(message)
        }
    }

    inner class LoadVideoCommand(val videoUrl: String) : ViewCommand<MovieView>("loadVideo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.loadVideo(videoUrl)
        }
    }

    inner class ShowVideoCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.showVideo()
        }
    }

    inner class HideVideoCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.hideVideo()
        }
    }

    inner class LoadThumbCommand(val thumbUrl: String) : ViewCommand<MovieView>("loadThumb", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.loadThumb(thumbUrl)
        }
    }

    inner class HideThumbCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.hideThumb()
        }
    }

    inner class ShowThumbCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.showThumb()
        }
    }

    inner class StopVideoCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.stopVideo()
        }
    }

    /**
     * The Boolean is the only stored state; true and false replace each other as one command kind.
     */
    inner class PlayVideoCommand(val play: Boolean) : ViewCommand<MovieView>("playVideo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.playVideo(play)
        }
    }

    inner class VideoUnavailableCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.videoUnavailable()
        }
    }

    inner class ShowSortSelectionCommand(val sortSelection: SortOrder) : ViewCommand<MovieView>("showSortSelection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.showSortSelection(sortSelection)
        }
    }

    inner class CloseSortSelectionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.closeSortSelection()
        }
    }

    inner class SetDownloadingCommand(val downloading: Boolean) : ViewCommand<MovieView>("setDownloading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.setDownloading(downloading)
        }
    }

    inner class ShowDownloadsEmptyCaptionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.showDownloadsEmptyCaption()
        }
    }

    inner class HideDownloadsEmptyCaptionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MovieView>(tag, strategy) {
        override fun apply(view: MovieView) {
            view.hideDownloadsEmptyCaption()
        }
    }

    inner class SetDownloadsEmptyCaptionCommand(val downloadsEmptyCaption: String) : ViewCommand<MovieView>("setDownloadsEmptyCaption", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.setDownloadsEmptyCaption(downloadsEmptyCaption)
        }
    }

    inner class SetDownloadsButtonTextCommand(val downloadsButtonText: String) : ViewCommand<MovieView>("setDownloadsButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.setDownloadsButtonText(downloadsButtonText)
        }
    }

    // Shown once only; not replayed when a view reattaches
    inner class ShowDownloadingMessageCommand(val title: String, val message: String) : ViewCommand<MovieView>("showDownloadingMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MovieView) {
            view.showDownloadingMessage(title, message)
        }
    }
}
