/*
 * Implements every AudioPlayerView method as a recorded command. Each call builds a ViewCommand,
 * hands it to the Moxy command queue, forwards it to any attached views and then lets the queue
 * finish with it. The strategy of each command decides what the queue keeps.
 * AddToEndSingleStrategy keeps one command per command class, moved to the end.
 * OneExecutionStateStrategy keeps a command only until it has run. When a view attaches, the
 * queued commands are replayed in order through the inner classes' apply methods, which repeat the
 * original call with the stored arguments.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Sits in front of the real views as the AudioPlayerView a presenter calls, and the same command
 * pattern repeats in every override below.
 */
class AudioPlayerViewState: MvpViewState<AudioPlayerView>(), AudioPlayerView {
    /**
     * Each override keeps the same order. beforeApply puts the command into the queue under its
     * strategy, the loop calls every attached view, and afterApply lets the strategy drop what has
     * been executed.
     */
    override fun init() {
        // For argument-free commands the tag and strategy are passed in here rather than fixed in
        // the class. The tag equals the method name, and the strategy matches the interface's
        // AddToEndSingle default.
        val command = InitCommand("init", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        // With no view attached the command is already queued, so returning here only postpones it
        // until a view attaches and the queue is replayed. afterApply is skipped because nothing
        // ran.
        if (hasNotView()) {
            return
        }
        // Several views may be attached at once, and each receives the same call.
        for (view in views) {
            view.init()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showLoading and hideLoading are separate command classes, so both can stay queued. After
     * showLoading, hideLoading, showLoading, the queue holds hideLoading then showLoading, and a
     * replay ends with loading shown.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun setTitle(title: String) {
        // Commands with arguments fix their tag and strategy inside the class and store the
        // argument, so a replay uses the most recent title only.
        val command = SetTitleCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setTitle(title)
        }
        viewCommands.afterApply(command)
    }

    override fun setSubTitle(subTitle: String) {
        val command = SetSubTitleCommand(subTitle)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setSubTitle(subTitle)
        }
        viewCommands.afterApply(command)
    }

    override fun setDurationText(durationText: String) {
        val command = SetDurationTextCommand(durationText)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setDurationText(durationText)
        }
        viewCommands.afterApply(command)
    }

    override fun setCurrentPositionText(currentPositionText: String) {
        val command = SetCurrentPositionTextCommand(currentPositionText)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setCurrentPositionText(currentPositionText)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest progress survives in the queue. After updateProgress(1000, 60000) and then
     * updateProgress(2000, 60000), a newly attached view receives just the 2000 call.
     */
    override fun updateProgress(progress: Long, duration: Long) {
        val command = UpdateProgressCommand(progress,duration)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateProgress(progress,duration)
        }
        viewCommands.afterApply(command)
    }

    override fun setArtistText(artistText: String) {
        val command = SetArtistTextCommand(artistText)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setArtistText(artistText)
        }
        viewCommands.afterApply(command)
    }

    override fun setTrackNameText(trackNameText: String) {
        val command = SetTrackNameTextCommand(trackNameText)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setTrackNameText(trackNameText)
        }
        viewCommands.afterApply(command)
    }

    /**
     * selectTrack likewise keeps one entry, so a re-attached view selects only the last index
     * passed, not the history of selections.
     */
    override fun selectTrack(trackIndex: Int) {
        val command = SelectTrackCommand(trackIndex)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.selectTrack(trackIndex)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Downloading visibility works like loading. The two classes are queued independently, and
     * whichever was called last is replayed last.
     */
    override fun showDownloading() {
        val command = ShowDownloadingCommand("showDownloading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDownloading()
        }
        viewCommands.afterApply(command)
    }

    override fun hideDownloading() {
        val command = HideDownloadingCommand("hideDownloading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideDownloading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Downloaded and bookmarked flags keep one queued value each, so a replay applies the final
     * true or false.
     */
    override fun setDownloaded(downloaded: Boolean) {
        val command = SetDownloadedCommand(downloaded)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setDownloaded(downloaded)
        }
        viewCommands.afterApply(command)
    }

    override fun setBookmarked(bookmarked: Boolean) {
        val command = SetBookmarkedCommand(bookmarked)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setBookmarked(bookmarked)
        }
        viewCommands.afterApply(command)
    }

    override fun showTimer() {
        val command = ShowTimerCommand("showTimer", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showTimer()
        }
        viewCommands.afterApply(command)
    }

    override fun hideTimer() {
        val command = HideTimerCommand("hideTimer", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideTimer()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Minutes and seconds are stored exactly as given. After calls with (5, 0) and then (4, 59), a
     * replayed view gets only 4 and 59.
     */
    override fun setTimerText(minutes: Int, seconds: Int) {
        val command = SetTimerTextCommand(minutes, seconds)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setTimerText(minutes,seconds)
        }
        viewCommands.afterApply(command)
    }

    /**
     * onPlaybackPaused and onPlaybackPlay are queued independently, so a replay calls both in the
     * order of their latest calls. Play followed by pause leaves the replayed view paused.
     */
    override fun onPlaybackPaused() {
        val command = OnPlaybackPausedCommand("onPlaybackPaused", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onPlaybackPaused()
        }
        viewCommands.afterApply(command)
    }

    override fun onPlaybackPlay() {
        val command = OnPlaybackPlayCommand("onPlaybackPlay", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onPlaybackPlay()
        }
        viewCommands.afterApply(command)
    }

    /**
     * lock and unlock behave the same way. After lock, unlock, lock, the queue holds unlock then
     * lock, so the replayed view ends locked.
     */
    override fun lock() {
        val command = LockCommand("lock", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.lock()
        }
        viewCommands.afterApply(command)
    }

    override fun unlock() {
        val command = UnlockCommand("unlock", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.unlock()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The one-shot strategy lives inside ShowMessageCommand itself. afterApply removes the command
     * once shown, and if no view was attached it waits in the queue for exactly one delivery.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This is the only argument-free method built with OneExecutionStateStrategy. The permission
     * request reaches a view once and is not replayed on later attachments.
     */
    override fun requestNotificationPermission() {
        val command = RequestNotificationPermissionCommand("requestNotificationPermission", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.requestNotificationPermission()
        }
        viewCommands.afterApply(command)
    }

    /**
     * exit uses AddToEndSingleStrategy, so once called it stays queued, and a view attaching
     * afterwards also receives exit.
     */
    override fun exit() {
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.exit()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The stored command carries no arguments, only the fact that updateCovers was called, so a
     * replay repeats the bare call.
     */
    override fun updateCovers() {
        val command = UpdateCoversCommand("updateCovers", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateCovers()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The inner command classes are what the queue stores and replays, and each apply repeats the
     * matching view call. Classes taking tag and strategy as parameters rely on the override above
     * for both values.
     */
    inner class InitCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AudioPlayerView>(tag, strategy) {

        override fun apply(view: AudioPlayerView) {
            view.init()
        }
    }

    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AudioPlayerView>(tag, strategy) {

        override fun apply(view: AudioPlayerView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AudioPlayerView>(tag, strategy) {

        override fun apply(view: AudioPlayerView) {
            view.hideLoading()
        }
    }

    /**
     * Argument-carrying commands hold their values in val properties, so the queued command
     * applies the same value to any later view.
     */
    inner class SetTitleCommand(val title: String) :
        ViewCommand<AudioPlayerView>("setTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AudioPlayerView) {
            view.setTitle(title)
        }
    }

    inner class SetSubTitleCommand(val subTitle: String) :
        ViewCommand<AudioPlayerView>("setSubTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AudioPlayerView) {
            view.setSubTitle(subTitle)
        }
    }

    inner class SetDurationTextCommand(val durationText: String) :
        ViewCommand<AudioPlayerView>("setDurationText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AudioPlayerView) {
            view.setDurationText(durationText)
        }
    }

    inner class SetCurrentPositionTextCommand(val currentPositionText: String) :
        ViewCommand<AudioPlayerView>("setCurrentPositionText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AudioPlayerView) {
            view.setCurrentPositionText(currentPositionText)
        }
    }

    /**
     * Progress and duration are kept in one command, so a replay restores them together as the
     * pair from the same call.
     */
    inner class UpdateProgressCommand(val progress: Long, val duration: Long) :
        ViewCommand<AudioPlayerView>("updateProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AudioPlayerView) {
            view.updateProgress(progress,duration)
        }
    }

    inner class SetArtistTextCommand(val artistText: String) :
        ViewCommand<AudioPlayerView>("setArtistText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AudioPlayerView) {
            view.setArtistText(artistText)
        }
    }

    inner class SetTrackNameTextCommand(val trackNameText: String) :
        ViewCommand<AudioPlayerView>("setTrackNameText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AudioPlayerView) {
            view.setTrackNameText(trackNameText)
        }
    }

    /**
     * The index is replayed as stored, with no check against the view's track list here.
     */
    inner class SelectTrackCommand(val trackIndex: Int) :
        ViewCommand<AudioPlayerView>("selectTrack", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AudioPlayerView) {
            view.selectTrack(trackIndex)
        }
    }

    inner class ShowDownloadingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AudioPlayerView>(tag, strategy) {

        override fun apply(view: AudioPlayerView) {
            view.showDownloading()
        }
    }

    inner class HideDownloadingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AudioPlayerView>(tag, strategy) {

        override fun apply(view: AudioPlayerView) {
            view.hideDownloading()
        }
    }

    inner class SetDownloadedCommand(val downloaded: Boolean) :
        ViewCommand<AudioPlayerView>("setDownloaded", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AudioPlayerView) {
            view.setDownloaded(downloaded)
        }
    }

    inner class SetBookmarkedCommand(val bookmarked: Boolean) :
        ViewCommand<AudioPlayerView>("setBookmarked", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AudioPlayerView) {
            view.setBookmarked(bookmarked)
        }
    }

    inner class ShowTimerCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AudioPlayerView>(tag, strategy) {

        override fun apply(view: AudioPlayerView) {
            view.showTimer()
        }
    }

    inner class HideTimerCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AudioPlayerView>(tag, strategy) {

        override fun apply(view: AudioPlayerView) {
            view.hideTimer()
        }
    }

    /**
     * Both timer parts travel together, so a replay never mixes minutes from one call with seconds
     * from another.
     */
    inner class SetTimerTextCommand(val minutes: Int, val seconds: Int) :
        ViewCommand<AudioPlayerView>("setTimerText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AudioPlayerView) {
            view.setTimerText(minutes,seconds)
        }
    }

    inner class OnPlaybackPausedCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AudioPlayerView>(tag, strategy) {

        override fun apply(view: AudioPlayerView) {
            view.onPlaybackPaused()
        }
    }

    inner class OnPlaybackPlayCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AudioPlayerView>(tag, strategy) {

        override fun apply(view: AudioPlayerView) {
            view.onPlaybackPlay()
        }
    }

    inner class LockCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AudioPlayerView>(tag, strategy) {

        override fun apply(view: AudioPlayerView) {
            view.lock()
        }
    }

    inner class UnlockCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AudioPlayerView>(tag, strategy) {

        override fun apply(view: AudioPlayerView) {
            view.unlock()
        }
    }

    /**
     * Because the strategy is fixed here, a ShowMessageCommand is one-shot wherever it is created.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<AudioPlayerView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AudioPlayerView) {
            view.showMessage(message)
        }
    }

    /**
     * Unlike ShowMessageCommand, this command gets its one-shot strategy from the argument passed
     * in requestNotificationPermission.
     */
    inner class RequestNotificationPermissionCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AudioPlayerView>(tag, strategy) {

        override fun apply(view: AudioPlayerView) {
            view.requestNotificationPermission()
        }
    }

    /**
     * Applying this during a replay calls exit on the newly attached view, just as the original
     * call did on the views attached at that time.
     */
    inner class ExitCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AudioPlayerView>(tag, strategy) {

        override fun apply(view: AudioPlayerView) {
            view.exit()
        }
    }

    /**
     * Like the other argument-free commands, apply only repeats the call, and the
     * AddToEndSingleStrategy passed in keeps at most one queued copy.
     */
    inner class UpdateCoversCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AudioPlayerView>(tag, strategy) {

        override fun apply(view: AudioPlayerView) {
            view.updateCovers()
        }
    }
}
