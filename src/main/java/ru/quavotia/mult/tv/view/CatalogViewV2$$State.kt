/*
 * Queues each CatalogViewV2 call as a command and forwards it to every attached view, so a view
 * that attaches later has the latest call of each kind replayed. The command is recorded before
 * the attached-view check, so calls made while detached are not lost. The view type is nullable
 * here, so each view is unwrapped with !! before the call, both when forwarding and when a command
 * is replayed. All arguments, null included, pass through unchanged.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.Rubric
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

class `CatalogViewV2$$State` : MvpViewState<CatalogViewV2?>(), CatalogViewV2 {

    /**
     * main_menu is stored in InitCommand as menuItems, and a null section or list is queued and
     * forwarded as null.
     */
    override fun init(section: StringHolder?, main_menu: List<MainMenuItem?>?) {
        val command = InitCommand(section, main_menu)
        viewCommands.beforeApply(command)
        // Returning early skips afterApply and leaves the command queued for the next view.
        if (hasNotView()) return
        for (v in views) {
            v!!.init(section, main_menu)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showLoading and hideLoading are separate command classes under AddToEndSingleStrategy, so
     * both remain queued and replay in the order of their most recent calls.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) {
            v!!.showLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) {
            v!!.hideLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun updateRubricsList(list: List<Rubric?>?) {
        val command = UpdateRubricsListCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) {
            v!!.updateRubricsList(list)
        }
        viewCommands.afterApply(command)
    }

    override fun updateMoviesList(list: List<Movie?>?) {
        val command = UpdateMoviesListCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) {
            v!!.updateMoviesList(list)
        }
        viewCommands.afterApply(command)
    }

    override fun exit() {
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) {
            v!!.exit()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last background url is kept for replay, because a new SetBackgroundCommand replaces
     * the queued one.
     */
    override fun setBackground(url: String?) {
        val command = SetBackgroundCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) {
            v!!.setBackground(url)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Commands with arguments fix their own tag and strategy, and the argument-free ones below
     * receive them from the calling method.
     */
    inner class InitCommand constructor(val section: StringHolder?, val menuItems: List<MainMenuItem?>?) :
        ViewCommand<CatalogViewV2?>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CatalogViewV2?) {
            mvpView!!.init(section, menuItems)
        }
    }

    inner class ShowLoadingCommand constructor(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<CatalogViewV2?>(tag, strategy) {
        override fun apply(mvpView: CatalogViewV2?) {
            mvpView!!.showLoading()
        }
    }

    inner class HideLoadingCommand constructor(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<CatalogViewV2?>(tag, strategy) {
        override fun apply(mvpView: CatalogViewV2?) {
            mvpView!!.hideLoading()
        }
    }

    /**
     * This is declared before UpdateRubricsListCommand, but replay order follows the order of
     * calls, not the order of declarations.
     */
    inner class UpdateMoviesListCommand constructor(val list: List<Movie?>?) :
        ViewCommand<CatalogViewV2?>("updateMoviesList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CatalogViewV2?) {
            mvpView!!.updateMoviesList(list)
        }
    }

    inner class UpdateRubricsListCommand constructor(val list: List<Rubric?>?) :
        ViewCommand<CatalogViewV2?>("updateRubricsList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CatalogViewV2?) {
            mvpView!!.updateRubricsList(list)
        }
    }

    inner class ExitCommand constructor(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<CatalogViewV2?>(tag, strategy) {
        override fun apply(mvpView: CatalogViewV2?) {
            mvpView!!.exit()
        }
    }

    inner class SetBackgroundCommand constructor(val url: String?) :
        ViewCommand<CatalogViewV2?>("setBackground", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CatalogViewV2?) {
            mvpView!!.setBackground(url)
        }
    }
}
