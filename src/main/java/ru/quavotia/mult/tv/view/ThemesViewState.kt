/*
 * Keeps the theme list screen's state for Moxy: each call becomes a command queued through
 * viewCommands.beforeApply, is then delivered to every attached view, and is closed with
 * afterApply. With no view attached, the call is only queued. The queue holds at most one command
 * per class under AddToEndSingleStrategy and is replayed when a view attaches.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.i18n.StringHolder

class `ThemesView$$State` : MvpViewState<ThemesView>(), ThemesView {
    inner class InitCommand(val holder: StringHolder) : ViewCommand<ThemesView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemesView) {
            view.init(holder)
        }
    }

    override fun init(holder: StringHolder) {
        val command = InitCommand(holder)
        // Queuing comes first, so a call made while no view is attached is not lost; a previous
        // InitCommand is removed from the queue at this step.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.init(holder)
        viewCommands.afterApply(command)
    }

    /**
     * Takes its tag and strategy from the caller instead of fixing them in the constructor call.
     */
    inner class ShowLoadingCommand(name: String, strategy: Class<out StateStrategy>) : ViewCommand<ThemesView>(name, strategy) {
        override fun apply(view: ThemesView) {
            view.showLoading()
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.showLoading()
        viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand(name: String, strategy: Class<out StateStrategy>) : ViewCommand<ThemesView>(name, strategy) {
        override fun apply(view: ThemesView) {
            view.hideLoading()
        }
    }

    override fun hideLoading() {
        // Because show and hide are separate command classes, both stay queued in call order, and
        // the later one decides the state a reattached view ends in.
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.hideLoading()
        viewCommands.afterApply(command)
    }

    inner class SetBackgroundCommand(val background: String) : ViewCommand<ThemesView>("setBackground", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemesView) {
            view.setBackground(background)
        }
    }

    override fun setBackground(background: String) {
        val command = SetBackgroundCommand(background)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.setBackground(background)
        viewCommands.afterApply(command)
    }

    inner class UpdateThemesListCommand(val themes: List<Theme>) : ViewCommand<ThemesView>("updateThemesList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThemesView) {
            view.updateThemesList(themes)
        }
    }

    override fun updateThemesList(themes: List<Theme>) {
        // The command keeps the list object it was given, so replay re-sends that same object.
        val command = UpdateThemesListCommand(themes)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.updateThemesList(themes)
        viewCommands.afterApply(command)
    }

    inner class ExitCommand(name: String, strategy: Class<out StateStrategy>) : ViewCommand<ThemesView>(name, strategy) {
        override fun apply(view: ThemesView) {
            view.exit()
        }
    }

    override fun exit() {
        // Exit stays in the queue, so a view attached afterwards is sent exit() again on replay.
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) view.exit()
        viewCommands.afterApply(command)
    }
}
