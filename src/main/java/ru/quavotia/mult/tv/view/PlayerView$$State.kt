/*
 * Stands between a presenter and the attached PlayerView instances, turning each player call into
 * a ViewCommand that is queued and then forwarded. Every override follows the same order: build
 * the command, pass it to viewCommands.beforeApply, stop if no view is attached, call the method
 * on each view in views, then call afterApply. AddToEndSingleStrategy keeps at most one command
 * per command class and moves the newest to the end. The queue therefore holds the latest value of
 * each call, in the order those calls were last made, and replaying it brings a newly attached
 * view up to date.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.i18n.StringHolder

class `PlayerView$$State` : MvpViewState<PlayerView>(), PlayerView {

    /**
     * Holds the string holder so that init can be replayed unchanged. The tag and strategy are
     * fixed in the superclass call rather than taken as constructor arguments.
     */
    inner class InitCommand(
        val holder: StringHolder
    ) : ViewCommand<PlayerView>(
        "init", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PlayerView) = view.init(holder)
    }

    override fun init(holder: StringHolder) {
        val command = InitCommand(holder)

        // The command is queued before the view check, so a call made while no view is attached is
        // still replayed once a view attaches.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which is reached only after the views have been called.
        if (hasNotView()) return

        for (view in views) {
            view.init(holder)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last source given to prepare stays queued, so a restored view prepares just the
     * most recent source and none of the earlier ones.
     */
    inner class PrepareCommand(
        val source: String
    ) : ViewCommand<PlayerView>(
        "prepare", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PlayerView) = view.prepare(source)
    }

    override fun prepare(source: String) {
        val command = PrepareCommand(source)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.prepare(source)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Commands without arguments receive their tag and strategy through the constructor; each
     * caller below passes the method name and AddToEndSingleStrategy.
     */
    inner class PlayCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<PlayerView>(
        tag, strategyType
    ) {

        override fun apply(view: PlayerView) = view.play()
    }

    override fun play() {
        // Play and pause are separate command classes, so both may stay queued. Calling play,
        // pause, play leaves [Pause, Play], and replay ends on play.
        val command = PlayCommand("play", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.play()
        }

        viewCommands.afterApply(command)
    }

    inner class PauseCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<PlayerView>(
        tag, strategyType
    ) {

        override fun apply(view: PlayerView) = view.pause()
    }

    override fun pause() {
        val command = PauseCommand("pause", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.pause()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<PlayerView>(
        tag, strategyType
    ) {

        override fun apply(view: PlayerView) = view.showLoading()
    }

    override fun showLoading() {
        // Loading commands here are independent of the playback commands, so queuing one does not
        // remove a queued play or pause.
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<PlayerView>(
        tag, strategyType
    ) {

        override fun apply(view: PlayerView) = view.hideLoading()
    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideLoading()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateProgressCommand(
        val progress: Int
    ) : ViewCommand<PlayerView>(
        "updateProgress", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PlayerView) = view.updateProgress(progress)
    }

    override fun updateProgress(progress: Int) {
        // Each new progress value replaces the queued one. After updateProgress(10) and then
        // updateProgress(40), only the command holding 40 remains, so a restored view receives 40.
        val command = UpdateProgressCommand(progress)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateProgress(progress)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowControlsCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<PlayerView>(
        tag, strategyType
    ) {

        override fun apply(view: PlayerView) = view.showControls()
    }

    override fun showControls() {
        // Showing and hiding the controls use distinct classes, so the relative order of the last
        // show and the last hide in the queue decides what a restored view ends with.
        val command = ShowControlsCommand("showControls", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showControls()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<PlayerView>(
        tag, strategyType
    ) {

        override fun apply(view: PlayerView) = view.showProgressBar()
    }

    override fun showProgressBar() {
        // ShowProgressBarCommand is its own class, so queuing it removes neither a queued
        // ShowControlsCommand nor a queued HideControlsCommand.
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgressBar()
        }

        viewCommands.afterApply(command)
    }

    inner class HideControlsCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<PlayerView>(
        tag, strategyType
    ) {

        override fun apply(view: PlayerView) = view.hideControls()
    }

    override fun hideControls() {
        val command = HideControlsCommand("hideControls", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideControls()
        }

        viewCommands.afterApply(command)
    }

    inner class SeekToCommand(
        val position: Int
    ) : ViewCommand<PlayerView>(
        "seekTo", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PlayerView) = view.seekTo(position)
    }

    override fun seekTo(position: Int) {
        // As with progress, only the latest seek position is kept; a view attached later seeks
        // once, to that position.
        val command = SeekToCommand(position)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.seekTo(position)
        }

        viewCommands.afterApply(command)
    }

    inner class SetTotalDurationTextCommand(
        val text: String
    ) : ViewCommand<PlayerView>(
        "setTotalDurationText", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PlayerView) = view.setTotalDurationText(text)
    }

    override fun setTotalDurationText(text: String) {
        // Duration text and current-position text use separate command classes, so each keeps its
        // own latest value in the queue.
        val command = SetTotalDurationTextCommand(text)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTotalDurationText(text)
        }

        viewCommands.afterApply(command)
    }

    inner class SetCurrentPositionTextCommand(
        val text: String
    ) : ViewCommand<PlayerView>(
        "setCurrentPositionText", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PlayerView) = view.setCurrentPositionText(text)
    }

    override fun setCurrentPositionText(text: String) {
        val command = SetCurrentPositionTextCommand(text)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCurrentPositionText(text)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPlaylistCreateCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<PlayerView>(
        tag, strategyType
    ) {

        override fun apply(view: PlayerView) = view.showPlaylistCreate()
    }

    override fun showPlaylistCreate() {
        val command = ShowPlaylistCreateCommand("showPlaylistCreate", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPlaylistCreate()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPlaylistChooseCommand(
        val playlists: List<EpisodesPlaylist>
    ) : ViewCommand<PlayerView>(
        "showPlaylistChoose", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PlayerView) = view.showPlaylistChoose(playlists)
    }

    override fun showPlaylistChoose(playlists: List<EpisodesPlaylist>) {
        // The command stores the passed list itself with no copy made here, and replay hands that
        // same list to the view.
        val command = ShowPlaylistChooseCommand(playlists)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPlaylistChoose(playlists)
        }

        viewCommands.afterApply(command)
    }

    inner class ResetPlaybackMenuCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<PlayerView>(
        tag, strategyType
    ) {

        override fun apply(view: PlayerView) = view.resetPlaybackMenu()
    }

    override fun resetPlaybackMenu() {
        // The reset is queued under its own class and removes none of the playlist show or hide
        // commands already queued.
        val command = ResetPlaybackMenuCommand("resetPlaybackMenu", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.resetPlaybackMenu()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<PlayerView>(
        "showMessage", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PlayerView) = view.showMessage(message)
    }

    override fun showMessage(message: String) {
        // Only the last message stays queued, and it is passed again to any view restored from the
        // queue.
        val command = ShowMessageCommand(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    inner class IndicateInPlaylistCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<PlayerView>(
        tag, strategyType
    ) {

        override fun apply(view: PlayerView) = view.indicateInPlaylist()
    }

    override fun indicateInPlaylist() {
        // Nothing in this class removes this argument-free command from the queue, so once queued
        // it is replayed to each view that attaches later.
        val command = IndicateInPlaylistCommand("indicateInPlaylist", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.indicateInPlaylist()
        }

        viewCommands.afterApply(command)
    }

    inner class SetTitleCommand(
        val title: String
    ) : ViewCommand<PlayerView>(
        "setTitle", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PlayerView) = view.setTitle(title)
    }

    override fun setTitle(title: String) {
        // A new title replaces the queued one, so a restored view receives only the latest title.
        val command = SetTitleCommand(title)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTitle(title)
        }

        viewCommands.afterApply(command)
    }

    inner class HidePlaylistCreateCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<PlayerView>(
        tag, strategyType
    ) {

        override fun apply(view: PlayerView) = view.hidePlaylistCreate()
    }

    override fun hidePlaylistCreate() {
        // Hiding uses its own command class, so a queued ShowPlaylistCreateCommand stays in the
        // queue, and on replay the view gets both calls in the order they were last issued.
        val command = HidePlaylistCreateCommand("hidePlaylistCreate", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hidePlaylistCreate()
        }

        viewCommands.afterApply(command)
    }

    inner class HidePlaylistChooseCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<PlayerView>(
        tag, strategyType
    ) {

        override fun apply(view: PlayerView) = view.hidePlaylistChoose()
    }

    override fun hidePlaylistChoose() {
        val command = HidePlaylistChooseCommand("hidePlaylistChoose", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hidePlaylistChoose()
        }

        viewCommands.afterApply(command)
    }

    inner class ReleaseCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<PlayerView>(
        tag, strategyType
    ) {

        override fun apply(view: PlayerView) = view.release()
    }

    override fun release() {
        // Release is queued like the other commands, so a view attached after this call also
        // receives release during replay.
        val command = ReleaseCommand("release", AddToEndSingleStrategy::class.java)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.release()
        }

        viewCommands.afterApply(command)
    }
}
