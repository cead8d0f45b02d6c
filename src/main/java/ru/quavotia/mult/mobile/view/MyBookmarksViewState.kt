/*
 * Sits between a presenter and the attached MyBookmarksView instances, turning each interface call
 * into a ViewCommand. Every method follows the same order: build the command, let beforeApply
 * queue it under AddToEndSingleStrategy, stop if no view is attached, otherwise call the same
 * method on each view, then call afterApply. Because recording comes first, calls made while no
 * view is attached are kept. Moxy replays them through each command's apply when a view attaches,
 * so the screen state survives view re-creation.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

import ru.quavotia.mult.model.i18n.StringHolder

// Moxy locates the view state by this exact class name
class `MyBookmarksView$$State` : MvpViewState<MyBookmarksView>(), MyBookmarksView {

    /**
     * Holds the screen name so the call can be replayed later. The fixed AddToEndSingleStrategy
     * means a newer init replaces an older queued one instead of piling up.
     */
    inner class InitCommand(val screenName: StringHolder) : ViewCommand<MyBookmarksView>("init", AddToEndSingleStrategy::class.java) {
        /**
         * Reached only when the queue is replayed onto a newly attached view, not on the live path
         * in init below.
         */
        override fun apply(view: MyBookmarksView) {
            view.init(screenName)
        }
    }

    override fun init(screenName: StringHolder) {
        // The recording step must come before the view check. If the two were swapped, a call made
        // with no view attached would be lost instead of replayed on attach.
        InitCommand(screenName).also { command ->
            viewCommands.beforeApply(command)

            if (this.hasNotView()) {
                // Because also is inline, this return leaves init itself, not only the lambda.
                // afterApply is then skipped, but the command stays queued from beforeApply.
                return
            }

            // Forwards directly rather than through the command's apply, so the live call and the
            // replayed call reach the view by separate paths that must stay in step.
            this.views.forEach { view ->
                view.init(screenName)
            }

            // Runs the strategy's post-delivery step. With AddToEndSingleStrategy this leaves the
            // command in the queue, so it is delivered again to the next view that attaches.
            viewCommands.afterApply(command)
        }
    }

    /**
     * Only the latest list refresh survives in the queue. If updateMoviesList(true) and then
     * updateMoviesList(false) are called while detached, only reset = false is replayed on attach.
     */
    inner class UpdateMoviesListCommand(val reset: Boolean) : ViewCommand<MyBookmarksView>("updateMoviesList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyBookmarksView) {
            view.updateMoviesList(reset)
        }
    }

    override fun updateMoviesList(reset: Boolean) {
        UpdateMoviesListCommand(reset).also { command ->
            viewCommands.beforeApply(command)

            if (this.hasNotView()) {
                return
            }

            this.views.forEach { view ->
                view.updateMoviesList(reset)
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * This is a different command class from the movies refresh, so both refreshes keep their own
     * queue entry and both replay.
     */
    inner class UpdateAlbumsListCommand(val reset: Boolean) : ViewCommand<MyBookmarksView>("updateAlbumsList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyBookmarksView) {
            view.updateAlbumsList(reset)
        }
    }

    override fun updateAlbumsList(reset: Boolean) {
        UpdateAlbumsListCommand(reset).also { command ->
            viewCommands.beforeApply(command)

            if (this.hasNotView()) {
                return
            }

            this.views.forEach { view ->
                view.updateAlbumsList(reset)
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Only the last label text is kept for replay: setting "a" and then "b" while detached leaves
     * only "b".
     */
    inner class SetMoviesLabelCommand(val text: String) : ViewCommand<MyBookmarksView>("setMoviesLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyBookmarksView) {
            view.setMoviesLabel(text)
        }
    }

    override fun setMoviesLabel(text: String) {
        SetMoviesLabelCommand(text).also { command ->
            viewCommands.beforeApply(command)

            if (this.hasNotView()) {
                return
            }

            this.views.forEach { view ->
                view.setMoviesLabel(text)
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Queued independently of the movies label, so each label replays its own most recent text.
     */
    inner class SetAlbumsLabelCommand(val text: String) : ViewCommand<MyBookmarksView>("setAlbumsLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyBookmarksView) {
            view.setAlbumsLabel(text)
        }
    }

    override fun setAlbumsLabel(text: String) {
        SetAlbumsLabelCommand(text).also { command ->
            viewCommands.beforeApply(command)

            if (this.hasNotView()) {
                return
            }

            this.views.forEach { view ->
                view.setAlbumsLabel(text)
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Item refreshes replace one another regardless of index. updateMoviesListItem(3) followed by
     * updateMoviesListItem(5) while detached leaves only index 5 to replay, so item 3 is not
     * refreshed on attach.
     */
    inner class UpdateMoviesListItemCommand(val index: Int) : ViewCommand<MyBookmarksView>("updateMoviesListItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyBookmarksView) {
            view.updateMoviesListItem(index)
        }
    }

    /**
     * The index is forwarded as given, with no range check in this class.
     */
    override fun updateMoviesListItem(index: Int) {
        UpdateMoviesListItemCommand(index).also { command ->
            viewCommands.beforeApply(command)

            if (this.hasNotView()) {
                return
            }

            this.views.forEach { view ->
                view.updateMoviesListItem(index)
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * The same replacement applies to album items: only the most recent index is replayed.
     */
    inner class UpdateAlbumsListItemCommand(val index: Int) : ViewCommand<MyBookmarksView>("updateAlbumsListItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyBookmarksView) {
            view.updateAlbumsListItem(index)
        }
    }

    override fun updateAlbumsListItem(index: Int) {
        UpdateAlbumsListItemCommand(index).also { command ->
            viewCommands.beforeApply(command)

            if (this.hasNotView()) {
                return
            }

            this.views.forEach { view ->
                view.updateAlbumsListItem(index)
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Unlike the parameterised commands above, this one gets its tag and strategy from the caller.
     * showEmptyCaption passes its own name and AddToEndSingleStrategy.
     */
    inner class ShowEmptyCaptionCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyBookmarksView>(tag, strategy) {
        override fun apply(view: MyBookmarksView) {
            view.showEmptyCaption()
        }
    }

    override fun showEmptyCaption() {
        ShowEmptyCaptionCommand("showEmptyCaption", AddToEndSingleStrategy::class.java).also { command ->
            viewCommands.beforeApply(command)

            if (this.hasNotView()) {
                return
            }

            this.views.forEach { view ->
                view.showEmptyCaption()
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Hide and show are separate command classes, so each keeps its own latest entry. Calling
     * showAlbums, hideAlbums, then showAlbums while detached leaves hideAlbums followed by
     * showAlbums, replayed in that order, so the albums end up visible.
     */
    inner class HideAlbumsCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyBookmarksView>(tag, strategy) {
        override fun apply(view: MyBookmarksView) {
            view.hideAlbums()
        }
    }

    override fun hideAlbums() {
        HideAlbumsCommand("hideAlbums", AddToEndSingleStrategy::class.java).also { command ->
            viewCommands.beforeApply(command)

            if (this.hasNotView()) {
                return
            }

            this.views.forEach { view ->
                view.hideAlbums()
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Replaces only an earlier hideMovies. A queued showMovies stays, so their relative order in
     * the queue decides the replayed visibility.
     */
    inner class HideMoviesCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyBookmarksView>(tag, strategy) {
        override fun apply(view: MyBookmarksView) {
            view.hideMovies()
        }
    }

    override fun hideMovies() {
        HideMoviesCommand("hideMovies", AddToEndSingleStrategy::class.java).also { command ->
            viewCommands.beforeApply(command)

            if (this.hasNotView()) {
                return
            }

            this.views.forEach { view ->
                view.hideMovies()
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Moves to the end of the queue on each call, after any queued hideAlbums, so the later of the
     * two wins on replay.
     */
    inner class ShowAlbumsCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyBookmarksView>(tag, strategy) {
        override fun apply(view: MyBookmarksView) {
            view.showAlbums()
        }
    }

    override fun showAlbums() {
        ShowAlbumsCommand("showAlbums", AddToEndSingleStrategy::class.java).also { command ->
            viewCommands.beforeApply(command)

            if (this.hasNotView()) {
                return
            }

            this.views.forEach { view ->
                view.showAlbums()
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Counterpart of hideMovies; the same ordering rule decides whether movies end up shown on
     * attach.
     */
    inner class ShowMoviesCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyBookmarksView>(tag, strategy) {
        override fun apply(view: MyBookmarksView) {
            view.showMovies()
        }
    }

    override fun showMovies() {
        ShowMoviesCommand("showMovies", AddToEndSingleStrategy::class.java).also { command ->
            viewCommands.beforeApply(command)

            if (this.hasNotView()) {
                return
            }

            this.views.forEach { view ->
                view.showMovies()
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Dialog visibility is kept as queued commands. After a show and then a hide, both replay in
     * that order on attach, leaving the dialog hidden.
     */
    inner class ShowDeleteConfirmationCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyBookmarksView>(tag, strategy) {
        override fun apply(view: MyBookmarksView) {
            view.showDeleteConfirmation()
        }
    }

    override fun showDeleteConfirmation() {
        ShowDeleteConfirmationCommand("showDeleteConfirmation", AddToEndSingleStrategy::class.java).also { command ->
            viewCommands.beforeApply(command)

            if (this.hasNotView()) {
                return
            }

            this.views.forEach { view ->
                view.showDeleteConfirmation()
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Does not remove a queued showDeleteConfirmation; it only sits after it so that replay
     * finishes with the dialog hidden.
     */
    inner class HideDeleteConfirmationCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyBookmarksView>(tag, strategy) {
        override fun apply(view: MyBookmarksView) {
            view.hideDeleteConfirmation()
        }
    }

    override fun hideDeleteConfirmation() {
        HideDeleteConfirmationCommand("hideDeleteConfirmation", AddToEndSingleStrategy::class.java).also { command ->
            viewCommands.beforeApply(command)

            if (this.hasNotView()) {
                return
            }

            this.views.forEach { view ->
                view.hideDeleteConfirmation()
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Loading state replays the same way. A showLoading with no later hideLoading leaves the
     * indicator visible on every new attach.
     */
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyBookmarksView>(tag, strategy) {
        override fun apply(view: MyBookmarksView) {
            view.showLoading()
        }
    }

    override fun showLoading() {
        ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java).also { command ->
            viewCommands.beforeApply(command)

            if (this.hasNotView()) {
                return
            }

            this.views.forEach { view ->
                view.showLoading()
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Paired with ShowLoadingCommand by queue order rather than by removal, since the two have
     * different classes.
     */
    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MyBookmarksView>(tag, strategy) {
        override fun apply(view: MyBookmarksView) {
            view.hideLoading()
        }
    }

    /**
     * Calling hideLoading and then showLoading while detached queues hide before show, so the
     * indicator ends up visible after replay.
     */
    override fun hideLoading() {
        HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java).also { command ->
            viewCommands.beforeApply(command)

            if (this.hasNotView()) {
                return
            }

            this.views.forEach { view ->
                view.hideLoading()
            }

            viewCommands.afterApply(command)
        }
    }

}
