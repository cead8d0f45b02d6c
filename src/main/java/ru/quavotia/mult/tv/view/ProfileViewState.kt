/*
 * Records each profile-screen call as a command in viewCommands, then forwards it to every
 * attached view, so a screen attached later gets the stored calls replayed. The setup call and
 * each loading call keep only their newest instance under AddToEndSingleStrategy.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {

    override fun init(holder: StringHolder, menuItems: List<MainMenuItem>, enabled: Boolean) {
        val command = InitCommand(holder, menuItems, enabled)
        viewCommands.beforeApply(command)

        // Without a view, the setup waits in the queue, and the enabled flag travels with it into
        // the replayed init.
        if (hasNotView()) return

        views.forEach { it.init(holder, menuItems, enabled) }
        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding are distinct kinds, so after showLoading then hideLoading both stay
     * queued, and replay ends with hideLoading.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoading() }
        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideLoading() }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the arguments in init's own order, so apply passes them straight through.
     */
    inner class InitCommand(
        val holder: StringHolder,
        val menuItems: List<MainMenuItem>,
        val enabled: Boolean
    ) : ViewCommand<ProfileView>("init", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfileView) {
            view.init(holder, menuItems, enabled)
        }
    }

    inner class ShowLoadingCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<ProfileView>(tag, strategy) {

        override fun apply(view: ProfileView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<ProfileView>(tag, strategy) {

        override fun apply(view: ProfileView) {
            view.hideLoading()
        }
    }
}
