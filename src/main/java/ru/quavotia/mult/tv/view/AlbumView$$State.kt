/*
 * Records each AlbumView call as a command in a Moxy view-state queue, then forwards the call to
 * every attached view. Each public method follows the same order. It builds the command and lets
 * its strategy edit viewCommands. It returns early if hasNotView reports no view. Otherwise it
 * calls the same method on each view and then runs afterApply. The queue outlives the views, so a
 * view that attaches later is updated by replaying the queued commands through their apply
 * methods.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

open class `AlbumView$$State` : MvpViewState<AlbumView>(), AlbumView {
    override fun init(
            title: StringHolder,
            menuItems: List<MainMenuItem>
    ) {
        InitCommand(title, menuItems).apply {
            // Queuing comes before the view check so the call is kept even with no view attached.
            // AddToEndSingleStrategy removes any earlier queued InitCommand and appends this one.
            viewCommands.beforeApply(this)

            // With no view there is nothing to update now, and afterApply is skipped too. The
            // queued command reaches the view when it attaches.
            if (hasNotView()) return

            views.forEach { it.init(title, menuItems) }

            viewCommands.afterApply(this)
        }
    }

    override fun setBackground(background: String?) {
        SetBackgroundCommand(background).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.setBackground(background) }

            viewCommands.afterApply(this)
        }
    }

    override fun showLoading() {
        // Show and hide are different command classes, so both can stay queued. For the calls
        // show, hide, show, the first show is removed and re-appended, which leaves hide then
        // show. A reattached view therefore ends with loading shown.
        ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showLoading() }

            viewCommands.afterApply(this)
        }
    }

    override fun hideLoading() {
        HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.hideLoading() }

            viewCommands.afterApply(this)
        }
    }

    override fun updateTracksList(tracks: List<Track>) {
        // Each call replaces the queued track list, so replay delivers only the latest list.
        UpdateTracksListCommand(tracks).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.updateTracksList(tracks) }

            viewCommands.afterApply(this)
        }
    }

    override fun setPoster(poster: Album) {
        SetPosterCommand(poster).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.setPoster(poster) }

            viewCommands.afterApply(this)
        }
    }

    inner class InitCommand(
            val title: StringHolder,
            val list: List<MainMenuItem>
    ) : ViewCommand<AlbumView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AlbumView) {
            view.init(title, list)
        }
    }

    inner class SetBackgroundCommand(
            val background: String?
    ) : ViewCommand<AlbumView>("setBackground", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AlbumView) {
            view.setBackground(background)
        }
    }

    inner class ShowLoadingCommand(
            tag: String,
            strategyType: Class<out StateStrategy>
    ) : ViewCommand<AlbumView>(tag, strategyType) {
        override fun apply(view: AlbumView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(
            tag: String,
            strategyType: Class<out StateStrategy>
    ) : ViewCommand<AlbumView>(tag, strategyType) {
        override fun apply(view: AlbumView) {
            view.hideLoading()
        }
    }

    inner class UpdateTracksListCommand(
            val tracks: List<Track>
    ) : ViewCommand<AlbumView>("updateTracksList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AlbumView) {
            view.updateTracksList(tracks)
        }
    }

    inner class SetPosterCommand(
            val poster: Album
    ) : ViewCommand<AlbumView>("setPoster", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AlbumView) {
            view.setPoster(poster)
        }
    }
}
