/*
 * Queues each AudioView call as a command and forwards it to every attached view, so a view that
 * attaches later can be rebuilt by replaying the queue. Each method hands its command to
 * viewCommands before checking hasNotView, so calls made with no view attached are still kept.
 * With AddToEndSingleStrategy the queue keeps only the newest command of each class.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.AudioSection
import ru.quavotia.mult.tv.ui.model.MainMenuItem

open class `AudioView$$State` : MvpViewState<AudioView>(), AudioView {
    override fun init(
            title: StringHolder,
            menuItems: List<MainMenuItem>
    ) {
        InitCommand(title, menuItems).apply {
            viewCommands.beforeApply(this)

            // Returns before afterApply, so neither the view call nor the after-apply step happens
            // until a view attaches.
            if (hasNotView()) return

            views.forEach { it.init(title, menuItems) }

            viewCommands.afterApply(this)
        }
    }

    override fun setBackground(background: String?) {
        SetBackgroundCommand(background).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.setBackground(background) }

            viewCommands.afterApply(this)
        }
    }

    override fun showLoading() {
        ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showLoading() }

            viewCommands.afterApply(this)
        }
    }

    override fun hideLoading() {
        // Hide loading is kept alongside any queued show loading command. The latest call of each
        // sets their order in the queue, which decides the final state on replay.
        HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.hideLoading() }

            viewCommands.afterApply(this)
        }
    }

    override fun updateSections(sections: List<AudioSection>) {
        // A new section list replaces the queued one and moves to the end of the queue, so replay
        // delivers only the latest sections.
        UpdateSectionsCommand(sections).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.updateSections(sections) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Keeps the title and menu items, the latter under the name list, so replay calls init with
     * the same pair.
     */
    inner class InitCommand(
            val title: StringHolder,
            val list: List<MainMenuItem>
    ) : ViewCommand<AudioView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AudioView) {
            view.init(title, list)
        }
    }

    inner class SetBackgroundCommand(
            val background: String?
    ) : ViewCommand<AudioView>("setBackground", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AudioView) {
            view.setBackground(background)
        }
    }

    inner class ShowLoadingCommand(
            tag: String,
            strategyType: Class<out StateStrategy>
    ) : ViewCommand<AudioView>(tag, strategyType) {
        override fun apply(view: AudioView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand(
            tag: String,
            strategyType: Class<out StateStrategy>
    ) : ViewCommand<AudioView>(tag, strategyType) {
        override fun apply(view: AudioView) {
            view.hideLoading()
        }
    }

    inner class UpdateSectionsCommand(
            val sections: List<AudioSection>
    ) : ViewCommand<AudioView>("updateSections", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AudioView) {
            view.updateSections(sections)
        }
    }
}
