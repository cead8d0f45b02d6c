/*
 * Records each ThemeView call as a command in viewCommands and forwards it to all attached views,
 * so that a view attaching later is restored by replaying the queue. Each method follows one
 * order: build the command, call beforeApply, return early when hasNotView() reports no view, and
 * otherwise call each view and then afterApply. All commands use AddToEndSingleStrategy, so the
 * queue keeps the newest command of each class at its end and drops earlier ones of that class.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

class `ThemeView$$State` : MvpViewState<ThemeView>(), ThemeView {

    override fun init() {
        val command = InitCommand("init", AddToEndSingleStrategy::class.java)
        // Queuing happens before the view check, so calls made while no view is attached are not
        // lost but wait for the next attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.init() }
        viewCommands.afterApply(command)
    }

    override fun setTitle(title: String) {
        val command = SetTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setTitle(title) }
        viewCommands.afterApply(command)
    }

    override fun loadImage(image: String) {
        // The image string is handed to the view unchanged; replay sends only the last one passed.
        val command = LoadImageCommand(image)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.loadImage(image) }
        viewCommands.afterApply(command)
    }

    override fun loadBackground(background: String) {
        // As with loadImage, a newer background replaces the queued one, so replay loads just the
        // latest background once.
        val command = LoadBackgroundCommand(background)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.loadBackground(background) }
        viewCommands.afterApply(command)
    }

    override fun setDescription(description: String) {
        val command = SetDescriptionCommand(description)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setDescription(description) }
        viewCommands.afterApply(command)
    }

    override fun setEpisodesLabel(episodesLabel: String) {
        // episodesLabel is passed through as is, with the newest value replacing any queued one.
        val command = SetEpisodesLabelCommand(episodesLabel)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setEpisodesLabel(episodesLabel) }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        // ShowLoadingCommand and HideLoadingCommand are distinct classes and both stay queued;
        // calling showLoading, hideLoading and showLoading again leaves hide before show, so a
        // restored view ends with loading visible.
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showLoading() }
        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideLoading() }
        viewCommands.afterApply(command)
    }

    override fun exit() {
        // ExitCommand stays in the queue after it runs, so a view that attaches afterwards also
        // receives exit during replay.
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.exit() }
        viewCommands.afterApply(command)
    }

    /**
     * Commands without arguments take tag and strategy as parameters; each caller passes the
     * method name and AddToEndSingleStrategy.
     */
    inner class InitCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ThemeView>(tag, strategy) {
        override fun apply(view: ThemeView) {
            view.init()
        }
    }
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ThemeView>(tag, strategy) {
        override fun apply(view: ThemeView) {
            view.showLoading()
        }
    }
    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ThemeView>(tag, strategy) {
        override fun apply(view: ThemeView) {
            view.hideLoading()
        }
    }
    inner class ExitCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ThemeView>(tag, strategy) {
        override fun apply(view: ThemeView) {
            view.exit()
        }
    }

    /**
     * Commands with an argument fix their own tag and strategy and store the argument for apply,
     * which calls the matching view method.
     */
    inner class SetTitleCommand(val title: String) :
        ViewCommand<ThemeView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemeView) {
            view.setTitle(title)
        }
    }
    inner class LoadImageCommand(val image: String) :
        ViewCommand<ThemeView>("loadImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemeView) {
            view.loadImage(image)
        }
    }
    inner class LoadBackgroundCommand(val background: String) :
        ViewCommand<ThemeView>("loadBackground", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemeView) {
            view.loadBackground(background)
        }
    }
    inner class SetDescriptionCommand(val description: String) :
        ViewCommand<ThemeView>("setDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemeView) {
            view.setDescription(description)
        }
    }
    inner class SetEpisodesLabelCommand(val episodesLabel: String) :
        ViewCommand<ThemeView>("setEpisodesLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemeView) {
            view.setEpisodesLabel(episodesLabel)
        }
    }


}
