/*
 * Forwards each FullscreenBannerView call to the attached views and stores it as a Moxy command,
 * so views attached later replay the banner's state. Every method queues its command with
 * beforeApply, returns early when no view is attached, applies the call to each view, then calls
 * afterApply. Image, background, sizing, loading and exit commands use AddToEndSingleStrategy and
 * stay queued with only their latest call; goToExternal alone uses OneExecutionStateStrategy.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `FullscreenBannerView$$State` : MvpViewState<FullscreenBannerView>(), FullscreenBannerView {
    /**
     * Because exit uses AddToEndSingleStrategy it stays queued after running, so a view attached
     * afterwards also receives exit on replay.
     */
    override fun exit() {
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.exit()
        }

        viewCommands.afterApply(command)
    }

    inner class ExitCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<FullscreenBannerView>(tag, strategyType) {

        override fun apply(view: FullscreenBannerView) {
            view.exit()
        }

    }

    /**
     * Carrying no arguments, this command only asks the view to run its own size check; replay
     * repeats that check on each newly attached view.
     */
    override fun checkNeededBannerSize() {
        val command = CheckNeededBannerSizeCommand("checkNeededBannerSize", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.checkNeededBannerSize()
        }

        viewCommands.afterApply(command)
    }

    inner class CheckNeededBannerSizeCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<FullscreenBannerView>(tag, strategyType) {

        override fun apply(view: FullscreenBannerView) {
            view.checkNeededBannerSize()
        }

    }

    override fun loadImage(imageUrl: String) {
        // Only the latest URL is kept: loadImage("a") then loadImage("b") leaves one command
        // holding "b" for replay.
        val command = LoadImageCommand(imageUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.loadImage(imageUrl)
        }

        viewCommands.afterApply(command)
    }

    inner class LoadImageCommand(val imageUrl: String) : ViewCommand<FullscreenBannerView>("loadImage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FullscreenBannerView) {
            view.loadImage(imageUrl)
        }

    }

    override fun setBackgroundColor(backgroundColor: String?) {
        // A null color is queued and passed through unchanged; what null means is left to the
        // view.
        val command = SetBackgroundColorCommand(backgroundColor)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setBackgroundColor(backgroundColor)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The nullable color is stored as given, so a null call also replaces an earlier non-null
     * color in the queue.
     */
    inner class SetBackgroundColorCommand(val backgroundColor: String?) : ViewCommand<FullscreenBannerView>("setBackgroundColor", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FullscreenBannerView) {
            view.setBackgroundColor(backgroundColor)
        }

    }

    override fun showLoading() {
        // Loading is two separate commands; both stay queued and replay runs them in the order of
        // their latest calls, so whichever was called last decides the shown state.
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showLoading()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<FullscreenBannerView>(tag, strategyType) {

        override fun apply(view: FullscreenBannerView) {
            view.showLoading()
        }

    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideLoading()
        }

        viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<FullscreenBannerView>(tag, strategyType) {

        override fun apply(view: FullscreenBannerView) {
            view.hideLoading()
        }

    }

    /**
     * The URL stays queued until a view receives it, and is opened only once.
     */
    override fun goToExternal(url: String) {
        val command = GoToExternalCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.goToExternal(url)
        }

        // For OneExecutionStateStrategy afterApply removes the command once it has reached the
        // views, so a view attached later does not open the URL again.
        viewCommands.afterApply(command)
    }

    /**
     * Unlike every other command here, this one is built with OneExecutionStateStrategy instead of
     * the interface's AddToEndSingleStrategy.
     */
    inner class GoToExternalCommand(val url: String) : ViewCommand<FullscreenBannerView>("goToExternal", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FullscreenBannerView) {
            view.goToExternal(url)
        }

    }
}
