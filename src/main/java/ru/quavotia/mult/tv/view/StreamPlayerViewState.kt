/*
 * Records and forwards the player screen's view calls for Moxy. Each override wraps its arguments
 * in a matching inner command and hands it to the command queue through beforeApply. It then calls
 * the same method on every attached view, or returns early if none is attached. With
 * AddToEndSingleStrategy the queue holds at most one command per command class. On reattach a view
 * therefore replays init, prepare, play, pause and the rest once each, in the order of their
 * latest calls.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

class `StreamPlayerView$$State` : MvpViewState<StreamPlayerView>(), StreamPlayerView {
    /**
     * showControls and hideControls are separate command classes, so both survive in the queue;
     * for example show, hide, show leaves [hide, show], and a replay ends with the controls shown.
     */
    override fun hideControls() {
        val command =
            HideControlsCommand("hideControls", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        // With no view attached the call lives only in the queue, and afterApply is not reached
        // for it.
        if (hasNotView()) {
            return
        }

        // More than one view can be attached; each gets the call directly, not through the command
        // object.
        for (view in views) {
            view.hideControls()
        }
        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command =
            HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The StringHolder reference is held in the command until a newer init replaces it, and views
     * attached later receive that same object.
     */
    override fun init(strings: StringHolder) {
        val command = InitCommand(strings)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.init(strings)
        }
        viewCommands.afterApply(command)
    }

    /**
     * play and pause are kept as two queue entries; after play, pause, play the queue holds
     * [pause, play], so a view attached then replays pause first and ends up playing.
     */
    override fun pause() {
        val command = PauseCommand("pause", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.pause()
        }
        viewCommands.afterApply(command)
    }

    override fun play() {
        val command = PlayCommand("play", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.play()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest URL is kept, because a second prepare drops the earlier PrepareCommand, so a
     * replay prepares just the newest stream.
     */
    override fun prepare(url: String) {
        val command = PrepareCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.prepare(url)
        }
        viewCommands.afterApply(command)
    }

    override fun release() {
        val command = ReleaseCommand("release", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.release()
        }
        viewCommands.afterApply(command)
    }

    override fun resetPlaybackMenu() {
        val command =
            ResetPlaybackMenuCommand("resetPlaybackMenu", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.resetPlaybackMenu()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A later setTitle replaces the stored one, so a replay shows only the newest title.
     */
    override fun setTitle(title: String) {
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

    override fun showControls() {
        val command =
            ShowControlsCommand("showControls", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showControls()
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command =
            ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest message is stored, and a view attached later shows that message again.
     */
    override fun showMessage(text: String) {
        val command = ShowMessageCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(text)
        }
        viewCommands.afterApply(command)
    }

    inner class InitCommand(val holder: StringHolder) : ViewCommand<StreamPlayerView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StreamPlayerView) {
            view.init(holder)
        }
    }
    inner class PrepareCommand(val url: String) : ViewCommand<StreamPlayerView>("prepare", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StreamPlayerView) {
            view.prepare(url)
        }
    }
    /**
     * PlayCommand and the other no-argument commands below take tag and strategy from the caller;
     * in this class each caller passes its method name and AddToEndSingleStrategy.
     */
    inner class PlayCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<StreamPlayerView>(tag, strategy) {
        override fun apply(view: StreamPlayerView) {
            view.play()
        }
    }
    inner class PauseCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<StreamPlayerView>(tag, strategy) {
        override fun apply(view: StreamPlayerView) {
            view.pause()
        }
    }
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<StreamPlayerView>(tag, strategy) {
        override fun apply(view: StreamPlayerView) {
            view.showLoading()
        }
    }
    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<StreamPlayerView>(tag, strategy) {
        override fun apply(view: StreamPlayerView) {
            view.hideLoading()
        }
    }
    inner class ShowControlsCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<StreamPlayerView>(tag, strategy) {
        override fun apply(view: StreamPlayerView) {
            view.showControls()
        }
    }
    inner class HideControlsCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<StreamPlayerView>(tag, strategy) {
        override fun apply(view: StreamPlayerView) {
            view.hideControls()
        }
    }
    /**
     * Stored with no arguments, so the queue keeps one entry, and a replay resets the menu once
     * however often it was called.
     */
    inner class ResetPlaybackMenuCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<StreamPlayerView>(tag, strategy) {
        override fun apply(view: StreamPlayerView) {
            view.resetPlaybackMenu()
        }
    }
    /**
     * The field is named message while the view method's parameter is text; it forwards the same
     * string.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<StreamPlayerView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StreamPlayerView) {
            view.showMessage(message)
        }
    }
    inner class SetTitleCommand(val title: String) : ViewCommand<StreamPlayerView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StreamPlayerView) {
            view.setTitle(title)
        }
    }
    inner class ReleaseCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<StreamPlayerView>(tag, strategy) {
        override fun apply(view: StreamPlayerView) {
            view.release()
        }
    }
}
