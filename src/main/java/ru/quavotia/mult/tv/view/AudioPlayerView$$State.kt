/*
 * Mirrors every AudioPlayerView call into a replayable command queue and forwards it to the
 * attached views. This lets titles, cover, progress and play or pause state survive a view being
 * detached and reattached. Each method builds its command, lets the strategy update viewCommands,
 * and stops if hasNotView reports no view. Otherwise it calls the matching method on each view,
 * then runs afterApply. All commands use AddToEndSingleStrategy, so the queue holds at most one
 * command per class, and replay runs them in queue order.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

open class `AudioPlayerView$$State` : MvpViewState<AudioPlayerView>(), AudioPlayerView {
    override fun init() {
        // init carries no arguments, so its tag and strategy are passed in here rather than fixed
        // in the command class.
        InitCommand("init", AddToEndSingleStrategy::class.java).apply {
            // This must run before the view check. Skipping it when no view is attached would
            // leave a later view without this call on replay.
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            // Every attached view receives the same call, in the order views iterates them.
            views.forEach { it.init() }

            // Reached only when a view exists, so the after-apply step sees only commands that
            // were delivered.
            viewCommands.afterApply(this)
        }
    }

    override fun showLoading() {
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

    override fun showControls() {
        // Show controls and hide controls are separate classes, so the queue can hold both.
        // Whichever was called last is applied last on replay, which decides the final visibility.
        ShowControlsCommand("showControls", AddToEndSingleStrategy::class.java).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showControls() }

            viewCommands.afterApply(this)
        }
    }

    override fun hideControls() {
        HideControlsCommand("hideControls", AddToEndSingleStrategy::class.java).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.hideControls() }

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

    override fun setCover(cover: String?) {
        // A null cover is queued and forwarded unchanged, and the view decides how to show it.
        SetCoverCommand(cover).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.setCover(cover) }

            viewCommands.afterApply(this)
        }
    }

    override fun setTrackTitle(trackTitle: String?) {
        SetTrackTitleCommand(trackTitle).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.setTrackTitle(trackTitle) }

            viewCommands.afterApply(this)
        }
    }

    override fun setAlbumTitle(albumTitle: String) {
        // Album title takes a non-null String, unlike the nullable track title, so Kotlin rejects
        // null here at compile time.
        SetAlbumTitleCommand(albumTitle).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.setAlbumTitle(albumTitle) }

            viewCommands.afterApply(this)
        }
    }

    override fun setCurrentPositionText(currentPositionText: String) {
        // Repeated position text updates collapse to one queued command holding the newest text.
        SetCurrentPositionTextCommand(currentPositionText).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.setCurrentPositionText(currentPositionText) }

            viewCommands.afterApply(this)
        }
    }

    override fun setTotalDurationText(totalDurationText: String) {
        SetTotalDurationTextCommand(totalDurationText).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.setTotalDurationText(totalDurationText) }

            viewCommands.afterApply(this)
        }
    }

    override fun updateProgress(position: Long, duration: Long) {
        // Each progress update removes the previous UpdateProgressCommand. After
        // updateProgress(1000, 5000) and then updateProgress(2000, 5000), a reattaching view is
        // replayed only position 2000 of 5000.
        UpdateProgressCommand(position, duration).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.updateProgress(position, duration) }

            viewCommands.afterApply(this)
        }
    }

    override fun onPlaybackPlay() {
        // Play and pause are separate command classes, so both stay queued. After play, pause,
        // play, the first play is removed and re-appended, leaving pause then play, so replay ends
        // in the playing state.
        OnPlaybackPlayCommand("onPlaybackPlay", AddToEndSingleStrategy::class.java).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.onPlaybackPlay() }

            viewCommands.afterApply(this)
        }
    }

    override fun onPlaybackPause() {
        OnPlaybackPauseCommand("onPlaybackPause", AddToEndSingleStrategy::class.java).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.onPlaybackPause() }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Tag and strategy come from the constructor, which init fills with its own name and
     * AddToEndSingleStrategy.
     */
    inner class InitCommand(
            tag: String,
            strategyType: Class<out StateStrategy>
    ) : ViewCommand<AudioPlayerView>(tag, strategyType) {
        override fun apply(view: AudioPlayerView) {
            view.init()
        }
    }

    inner class ShowLoadingCommand(
            tag: String,
            strategyType: Class<out StateStrategy>
    ) : ViewCommand<AudioPlayerView>(tag, strategyType) {
        override fun apply(view: AudioPlayerView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(
            tag: String,
            strategyType: Class<out StateStrategy>
    ) : ViewCommand<AudioPlayerView>(tag, strategyType) {
        override fun apply(view: AudioPlayerView) {
            view.hideLoading()
        }
    }

    inner class ShowControlsCommand(
            tag: String,
            strategyType: Class<out StateStrategy>
    ) : ViewCommand<AudioPlayerView>(tag, strategyType) {
        override fun apply(view: AudioPlayerView) {
            view.showControls()
        }
    }

    inner class HideControlsCommand(
            tag: String,
            strategyType: Class<out StateStrategy>
    ) : ViewCommand<AudioPlayerView>(tag, strategyType) {
        override fun apply(view: AudioPlayerView) {
            view.hideControls()
        }
    }

    inner class SetBackgroundCommand(
            val background: String?
    ) : ViewCommand<AudioPlayerView>("setBackground", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AudioPlayerView) {
            view.setBackground(background)
        }
    }

    inner class SetCoverCommand(
            val cover: String?
    ) : ViewCommand<AudioPlayerView>("setCover", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AudioPlayerView) {
            view.setCover(cover)
        }
    }

    inner class SetTrackTitleCommand(
            val trackTitle: String?
    ) : ViewCommand<AudioPlayerView>("setTrackTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AudioPlayerView) {
            view.setTrackTitle(trackTitle)
        }
    }

    inner class SetAlbumTitleCommand(
            val albumTitle: String
    ) : ViewCommand<AudioPlayerView>("setAlbumTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AudioPlayerView) {
            view.setAlbumTitle(albumTitle)
        }
    }

    inner class SetCurrentPositionTextCommand(
            val currentPositionText: String
    ) : ViewCommand<AudioPlayerView>("setCurrentPositionText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AudioPlayerView) {
            view.setCurrentPositionText(currentPositionText)
        }
    }

    inner class SetTotalDurationTextCommand(
            val totalDurationText: String
    ) : ViewCommand<AudioPlayerView>("setTotalDurationText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AudioPlayerView) {
            view.setTotalDurationText(totalDurationText)
        }
    }

    /**
     * Stores both values so replay calls updateProgress with the same position and duration pair.
     * Nothing here checks one value against the other.
     */
    inner class UpdateProgressCommand(
            val position: Long,
            val duration: Long
    ) : ViewCommand<AudioPlayerView>("updateProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AudioPlayerView) {
            view.updateProgress(position, duration)
        }
    }

    inner class OnPlaybackPlayCommand(
            tag: String,
            strategyType: Class<out StateStrategy>
    ) : ViewCommand<AudioPlayerView>(tag, strategyType) {
        override fun apply(view: AudioPlayerView) {
            view.onPlaybackPlay()
        }
    }

    inner class OnPlaybackPauseCommand(
            tag: String,
            strategyType: Class<out StateStrategy>
    ) : ViewCommand<AudioPlayerView>(tag, strategyType) {
        override fun apply(view: AudioPlayerView) {
            view.onPlaybackPause()
        }
    }
}
