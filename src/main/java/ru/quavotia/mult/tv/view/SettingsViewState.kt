/*
 * Sits between the settings presenter and its screens: each call becomes a command that
 * viewCommands stores before the call is forwarded to attached views and marked applied. The
 * stored commands let a newly attached screen catch up by replay. Under AddToEndSingleStrategy
 * every command kind keeps only its newest instance, moved to the end of the queue. The add and
 * remove calls for the same item are different kinds.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.tv.ui.model.MainMenuItem

class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {

    override fun init(holder: StringHolder, menuItems: List<MainMenuItem>) {
        val command = InitCommand(holder, menuItems)
        // Storing comes before the view check so that a screen attached later still gets this
        // setup.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.init(holder, menuItems) }
        viewCommands.afterApply(command)
    }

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
     * Only the latest language is kept: updateSelectedLang("a") then updateSelectedLang("b")
     * replays just "b".
     */
    override fun updateSelectedLang(lang: String) {
        val command = UpdateSelectedLangCommand(lang)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateSelectedLang(lang) }
        viewCommands.afterApply(command)
    }

    /**
     * The same replace-on-repeat rule applies to quality, and because language and quality are
     * separate kinds, neither displaces the other.
     */
    override fun updateSelectedQuality(quality: Settings.Quality) {
        val command = UpdateSelectedQualityCommand(quality)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateSelectedQuality(quality) }
        viewCommands.afterApply(command)
    }

    /**
     * The enabled flag and the profile name are stored together, so a second add replaces both
     * values at once.
     */
    override fun addProfileItem(enabled: Boolean, profileName: String) {
        val command = AddProfileItemCommand(enabled, profileName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.addProfileItem(enabled, profileName) }
        viewCommands.afterApply(command)
    }

    /**
     * Add and remove are separate kinds, so both can stay queued and replay runs them in last-call
     * order: add, remove, add leaves [remove, add], and replay ends with the add call.
     */
    override fun removeProfileItem() {
        val command = RemoveProfileItemCommand("removeProfileItem", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.removeProfileItem() }
        viewCommands.afterApply(command)
    }

    /**
     * The email travels in the command, so a replayed addLoginByEmailItem receives the same
     * address.
     */
    override fun addLoginByEmailItem(email: String) {
        val command = AddLoginByEmailItemCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.addLoginByEmailItem(email) }
        viewCommands.afterApply(command)
    }

    /**
     * Pairs with addLoginByEmailItem the same way the profile calls pair: whichever of the two was
     * called most recently runs later in the replay.
     */
    override fun removeLoginByEmailItem() {
        val command = RemoveLoginByEmailItemCommand("removeLoginByEmailItem", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.removeLoginByEmailItem() }
        viewCommands.afterApply(command)
    }

    inner class InitCommand(
        val holder: StringHolder,
        val menuItems: List<MainMenuItem>
    ) : ViewCommand<SettingsView>("init", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SettingsView) {
            view.init(holder, menuItems)
        }
    }

    inner class ShowLoadingCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<SettingsView>(tag, strategy) {

        override fun apply(view: SettingsView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<SettingsView>(tag, strategy) {

        override fun apply(view: SettingsView) {
            view.hideLoading()
        }
    }

    inner class UpdateSelectedLangCommand(
        val lang: String
    ) : ViewCommand<SettingsView>("updateSelectedLang", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SettingsView) {
            view.updateSelectedLang(lang)
        }
    }

    inner class UpdateSelectedQualityCommand(
        val quality: Settings.Quality
    ) : ViewCommand<SettingsView>("updateSelectedQuality", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SettingsView) {
            view.updateSelectedQuality(quality)
        }
    }

    /**
     * Both values are kept as fields and passed back in the same order on apply.
     */
    inner class AddProfileItemCommand(
        val enabled: Boolean,
        val profileName: String
    ) : ViewCommand<SettingsView>("addProfileItem", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SettingsView) {
            view.addProfileItem(enabled, profileName)
        }
    }

    /**
     * The no-argument commands take their tag and strategy from the calling method, which passes
     * the method's name and AddToEndSingleStrategy.
     */
    inner class RemoveProfileItemCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<SettingsView>(tag, strategy) {

        override fun apply(view: SettingsView) {
            view.removeProfileItem()
        }
    }

    inner class AddLoginByEmailItemCommand(
        val email: String
    ) : ViewCommand<SettingsView>("addLoginByEmailItem", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SettingsView) {
            view.addLoginByEmailItem(email)
        }
    }

    inner class RemoveLoginByEmailItemCommand(
        tag: String,
        strategy: Class<out StateStrategy>
    ) : ViewCommand<SettingsView>(tag, strategy) {

        override fun apply(view: SettingsView) {
            view.removeLoginByEmailItem()
        }
    }
}
