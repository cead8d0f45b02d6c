/*
 * Sits between a presenter and its PlayerView screens. Each PlayerView call is wrapped in a
 * ViewCommand, handed to the command queue so its strategy can record, replace or drop it, and
 * then forwarded to every attached view. When no view is attached the call is only recorded, and
 * Moxy's MvpViewState replays the queue to a view when it attaches. This lets a recreated screen
 * get back its title, progress, mode and control state. The inner command classes hold a call's
 * arguments and repeat the call in apply, and each override builds its command before touching the
 * queue or the views.
 */
package ru.quavotia.mult.mobile.view

import android.content.res.Configuration
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.settings.local.Settings

/**
 * Implements PlayerView itself so a presenter can use this object as its view; views holds the
 * screens attached now, and viewCommands is the queue kept for replay.
 */
class `PlayerView$$State` : MvpViewState<PlayerView>(), PlayerView {

    /**
     * Has a fixed tag "init" and AddToEndSingleStrategy: a second init removes the earlier
     * InitCommand from the queue, so a reattached view is initialised once, with the latest
     * holder.
     */
    inner class InitCommand(val holder: StringHolder) : ViewCommand<PlayerView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlayerView) {
            view.init(holder)
        }
    }

    /**
     * Tag and strategy come from the caller; showLoading passes its own name and
     * AddToEndSingleStrategy. That strategy matches by command class, not by tag, so
     * ShowLoadingCommand and HideLoadingCommand never remove each other: after showLoading then
     * hideLoading both stay queued and replay in that order, leaving the view with loading hidden.
     */
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.hideLoading()
        }
    }

    /**
     * exit queues this with AddToEndSingleStrategy, whose afterApply removes nothing, so the
     * command stays in the queue after it runs and is part of any later replay.
     */
    inner class ExitCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.exit()
        }
    }

    /**
     * Keeps only the newest source: preparing a second source drops the first PrepareCommand, so a
     * reattached view prepares just the latest one.
     */
    inner class PrepareCommand(val source: String) : ViewCommand<PlayerView>("prepare", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlayerView) {
            view.prepare(source)
        }
    }

    /**
     * play and pause both build their commands with tag "playback" and AddToEndSingleTagStrategy,
     * which removes any queued command with that tag; play, pause, play therefore leaves a single
     * PlayCommand, and replay restores only the last playback request.
     */
    inner class PlayCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.play()
        }
    }

    inner class PauseCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.pause()
        }
    }

    /**
     * OneExecutionStateStrategy adds the seek to the queue, and afterApply removes it once the
     * views have it, so a seek is not replayed on reattach; if no view is attached it stays queued
     * and runs once on the next attach.
     */
    inner class SeekToCommand(val position: Long) : ViewCommand<PlayerView>("seekTo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PlayerView) {
            view.seekTo(position)
        }
    }

    /**
     * The title and subtitle commands are separate classes, so each replaces only its own earlier
     * instance and the two are restored independently.
     */
    inner class SetTitleCommand(val title: String) : ViewCommand<PlayerView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlayerView) {
            view.setTitle(title)
        }
    }

    inner class SetSubTitleCommand(val subTitle: String) : ViewCommand<PlayerView>("setSubTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlayerView) {
            view.setSubTitle(subTitle)
        }
    }

    /**
     * The duration label and the position label below keep one queued entry each, holding the
     * latest text.
     */
    inner class SetDurationTextCommand(val durationText: String) : ViewCommand<PlayerView>("setDurationText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlayerView) {
            view.setDurationText(durationText)
        }
    }

    inner class SetCurrentPositionTextCommand(val currentPositionText: String) : ViewCommand<PlayerView>("setCurrentPositionText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlayerView) {
            view.setCurrentPositionText(currentPositionText)
        }
    }

    /**
     * Only the latest position and duration pair stays queued, which keeps the queue at one entry
     * however often progress updates arrive.
     */
    inner class UpdateProgressCommand(val position: Long, val duration: Long) : ViewCommand<PlayerView>("updateProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlayerView) {
            view.updateProgress(position, duration)
        }
    }

    /**
     * The field named visible holds the autoHide flag passed to showControls and is forwarded
     * unchanged.
     */
    inner class ShowControlsCommand(val visible: Boolean) : ViewCommand<PlayerView>("showControls", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlayerView) {
            view.showControls(visible)
        }
    }

    /**
     * This is a different class from ShowControlsCommand, so under class-based replacement both
     * can sit in the queue; replay runs them in the order of their latest calls.
     */
    inner class HideControlsCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.hideControls()
        }
    }

    /**
     * onPaused and onPlay are separate classes, so the later of the two calls comes last in replay
     * and decides the state the view ends in.
     */
    inner class OnPausedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.onPaused()
        }
    }

    inner class OnPlayCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.onPlay()
        }
    }

    /**
     * The constructor takes selectedIndex before qualities, the reverse of the PlayerView method;
     * apply puts them back in the interface order, so code that builds this command must pass the
     * index first.
     */
    inner class ShowViewQualitySelectCommand(val selectedIndex: Int, val qualities: List<Settings.Quality>) : ViewCommand<PlayerView>("showViewQualitySelect", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlayerView) {
            view.showViewQualitySelect(qualities, selectedIndex)
        }
    }

    inner class HideViewQualitySelectCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.hideViewQualitySelect()
        }
    }

    /**
     * lock and unlock replace only themselves; after lock, unlock, lock the queue holds unlock
     * then lock, so replay leaves the view locked.
     */
    inner class LockCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.lock()
        }
    }

    inner class UnlockCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.unlock()
        }
    }

    /**
     * Remote and local mode follow the same pairing: replay applies both, and the one called last
     * wins.
     */
    inner class RemoteModeCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.remoteMode()
        }
    }

    inner class LocalModeCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.localMode()
        }
    }

    /**
     * The fullscreen enter and exit commands are ordered the same way, so a reattached view ends
     * in the mode requested last.
     */
    inner class EnterFullscreenCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.enterFullscreen()
        }
    }

    inner class ExitFullscreenCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.exitFullscreen()
        }
    }

    /**
     * The timer is shown and hidden by separate commands; its text is restored by
     * SetTimerTextCommand on its own.
     */
    inner class ShowTimerCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.showTimer()
        }
    }

    inner class HideTimerCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.hideTimer()
        }
    }

    /**
     * Minutes and seconds are passed through as given; no range is checked here.
     */
    inner class SetTimerTextCommand(val timerMinutes: Int, val timerSeconds: Int) : ViewCommand<PlayerView>("setTimerText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlayerView) {
            view.setTimerText(timerMinutes, timerSeconds)
        }
    }

    /**
     * With AddToEndSingleStrategy this stays queued after it runs, so a view attached later also
     * receives release during replay, at its place in the queue.
     */
    inner class ReleaseCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.release()
        }
    }

    /**
     * This is one-shot like seekTo, so a message is not shown again after the view is recreated;
     * two messages sent while no view is attached are both queued, because this strategy replaces
     * nothing, and both are shown on attach.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<PlayerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PlayerView) {
            view.showMessage(message)
        }
    }

    /**
     * The intro is one-shot as well: shown once on the current or next attached view, then removed
     * from the queue.
     */
    inner class ShowIntroCommand(val intro: StringHolder) : ViewCommand<PlayerView>("showIntro", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PlayerView) {
            view.showIntro(intro)
        }
    }

    /**
     * Shares the tag "qualityButtonVisibility" with ShowQualityButtonCommand under
     * AddToEndSingleTagStrategy, so the queue holds only the latest visibility choice for the
     * quality button.
     */
    inner class HideQualityButtonCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.hideQualityButton()
        }
    }

    inner class ShowQualityButtonCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PlayerView>(tag, strategy) {
        override fun apply(view: PlayerView) {
            view.showQualityButton()
        }
    }

    /**
     * Holds the Configuration object passed to orientationFixes; only the most recent one is kept
     * for replay.
     */
    inner class OrientationFixesCommand(val configuration: Configuration) : ViewCommand<PlayerView>("orientationFixes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PlayerView) {
            view.orientationFixes(configuration)
        }
    }

    /**
     * Every override below follows these steps: beforeApply lets the strategy update the queue
     * before any view sees the call; the early return skips afterApply, which leaves one-shot
     * commands queued to run on the next attach; the loop forwards the call to each attached view;
     * and afterApply then lets the strategy clean up.
     */
    override fun init(holder: StringHolder) {
        val command = InitCommand(holder)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.init(holder)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showLoading() {
        // The tag is the method name and the strategy is class-based, so the tag plays no part in
        // replacing commands here.
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showLoading()
        }
        this.viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideLoading()
        }
        this.viewCommands.afterApply(command)
    }

    override fun exit() {
        // Kept in the queue even after it has been forwarded, because the afterApply of
        // AddToEndSingleStrategy removes nothing.
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.exit()
        }
        this.viewCommands.afterApply(command)
    }

    override fun prepare(source: String) {
        val command = PrepareCommand(source)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.prepare(source)
        }
        this.viewCommands.afterApply(command)
    }

    override fun play() {
        // Tag and strategy are chosen here rather than fixed in the command class; the shared
        // "playback" tag is what makes play and pause replace each other.
        val command = PlayCommand("playback", AddToEndSingleTagStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.play()
        }
        this.viewCommands.afterApply(command)
    }

    override fun pause() {
        // Uses the same tag as play, so this pause removes any queued PlayCommand or PauseCommand.
        val command = PauseCommand("playback", AddToEndSingleTagStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.pause()
        }
        this.viewCommands.afterApply(command)
    }

    override fun seekTo(position: Long) {
        val command = SeekToCommand(position)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.seekTo(position)
        }
        // For this one-shot command, afterApply removes the seek that was just forwarded.
        this.viewCommands.afterApply(command)
    }

    override fun setTitle(title: String) {
        val command = SetTitleCommand(title)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.setTitle(title)
        }
        this.viewCommands.afterApply(command)
    }

    override fun setSubTitle(subTitle: String) {
        val command = SetSubTitleCommand(subTitle)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.setSubTitle(subTitle)
        }
        this.viewCommands.afterApply(command)
    }

    override fun setDurationText(durationText: String) {
        val command = SetDurationTextCommand(durationText)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.setDurationText(durationText)
        }
        this.viewCommands.afterApply(command)
    }

    override fun setCurrentPositionText(currentPositionText: String) {
        val command = SetCurrentPositionTextCommand(currentPositionText)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.setCurrentPositionText(currentPositionText)
        }
        this.viewCommands.afterApply(command)
    }

    override fun updateProgress(position: Long, duration: Long) {
        // Called often during playback, yet the queue never grows past one progress entry.
        val command = UpdateProgressCommand(position, duration)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.updateProgress(position, duration)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showControls(autoHide: Boolean) {
        // autoHide is stored in the command's visible field and reaches the views unchanged.
        val command = ShowControlsCommand(autoHide)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showControls(autoHide)
        }
        this.viewCommands.afterApply(command)
    }

    override fun hideControls() {
        val command = HideControlsCommand("hideControls", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideControls()
        }
        this.viewCommands.afterApply(command)
    }

    override fun onPaused() {
        val command = OnPausedCommand("onPaused", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.onPaused()
        }
        this.viewCommands.afterApply(command)
    }

    override fun onPlay() {
        val command = OnPlayCommand("onPlay", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.onPlay()
        }
        this.viewCommands.afterApply(command)
    }

    override fun showViewQualitySelect(qualities: List<Settings.Quality>, selectedIndex: Int) {
        // Builds the command with the index first, to match ShowViewQualitySelectCommand's
        // constructor, while views below receive the interface order.
        val command = ShowViewQualitySelectCommand(selectedIndex, qualities)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showViewQualitySelect(qualities, selectedIndex)
        }
        this.viewCommands.afterApply(command)
    }

    override fun hideViewQualitySelect() {
        val command = HideViewQualitySelectCommand("hideViewQualitySelect", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideViewQualitySelect()
        }
        this.viewCommands.afterApply(command)
    }

    override fun lock() {
        // The lock state survives view recreation because this command stays queued until a later
        // LockCommand replaces it.
        val command = LockCommand("lock", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.lock()
        }
        this.viewCommands.afterApply(command)
    }

    override fun unlock() {
        val command = UnlockCommand("unlock", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.unlock()
        }
        this.viewCommands.afterApply(command)
    }

    override fun remoteMode() {
        // Stays queued so a recreated view comes back in remote mode unless localMode was called
        // after it.
        val command = RemoteModeCommand("remoteMode", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.remoteMode()
        }
        this.viewCommands.afterApply(command)
    }

    override fun localMode() {
        val command = LocalModeCommand("localMode", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.localMode()
        }
        this.viewCommands.afterApply(command)
    }

    override fun enterFullscreen() {
        // Replayed on attach, so a recreated screen re-enters fullscreen if this was the last of
        // the fullscreen calls.
        val command = EnterFullscreenCommand("enterFullscreen", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.enterFullscreen()
        }
        this.viewCommands.afterApply(command)
    }

    override fun exitFullscreen() {
        val command = ExitFullscreenCommand("exitFullscreen", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.exitFullscreen()
        }
        this.viewCommands.afterApply(command)
    }

    override fun showTimer() {
        val command = ShowTimerCommand("showTimer", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showTimer()
        }
        this.viewCommands.afterApply(command)
    }

    override fun hideTimer() {
        val command = HideTimerCommand("hideTimer", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideTimer()
        }
        this.viewCommands.afterApply(command)
    }

    override fun setTimerText(timerMinutes: Int, timerSeconds: Int) {
        // Replaces any earlier timer text in the queue with this minutes and seconds pair.
        val command = SetTimerTextCommand(timerMinutes, timerSeconds)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.setTimerText(timerMinutes, timerSeconds)
        }
        this.viewCommands.afterApply(command)
    }

    override fun release() {
        // The command is kept after running, like the others with AddToEndSingleStrategy.
        val command = ReleaseCommand("release", AddToEndSingleStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.release()
        }
        this.viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // If no view is attached, the early return below keeps the message queued; otherwise
        // afterApply drops it once shown.
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showMessage(message)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showIntro(intro: StringHolder) {
        // Like showMessage, this runs on each attached view once and is then removed from the
        // queue.
        val command = ShowIntroCommand(intro)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showIntro(intro)
        }
        this.viewCommands.afterApply(command)
    }

    override fun hideQualityButton() {
        // Hide and show pass the same tag, so each removes the other's queued command.
        val command = HideQualityButtonCommand("qualityButtonVisibility", AddToEndSingleTagStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideQualityButton()
        }
        this.viewCommands.afterApply(command)
    }

    override fun showQualityButton() {
        // Showing the button replaces a queued HideQualityButtonCommand, so replay applies only
        // this call.
        val command = ShowQualityButtonCommand("qualityButtonVisibility", AddToEndSingleTagStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showQualityButton()
        }
        this.viewCommands.afterApply(command)
    }

    override fun orientationFixes(newConfig: Configuration) {
        // Each new configuration replaces the previous OrientationFixesCommand, so replay passes
        // the views only the latest Configuration.
        val command = OrientationFixesCommand(newConfig)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.orientationFixes(newConfig)
        }
        this.viewCommands.afterApply(command)
    }
}
