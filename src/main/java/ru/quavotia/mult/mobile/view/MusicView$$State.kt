/*
 * Sits between a presenter and any attached MusicView screens. Each interface method builds a
 * command object holding its arguments, lets the command's strategy update the stored command
 * queue, then forwards the call straight to every attached view. When no view is attached the call
 * is only queued, and the Moxy base class later replays the queue by invoking each command's apply
 * on a newly attached view. Every command except the message one uses AddToEndSingleStrategy, so
 * only the newest call of each kind survives in the queue, while showMessage uses
 * OneExecutionStateStrategy so it is delivered once.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Implements MusicView itself so a presenter can call it like a view; the inherited views set may
 * hold zero, one or several attached views, and the inherited viewCommands queue is what survives
 * while none is attached.
 */
class `MusicView$$State` : MvpViewState<MusicView>(), MusicView {

    /**
     * Tag and strategy come from the caller rather than being fixed here; apply is only used on
     * replay, re-running init on a view that attaches after the call.
     */
    inner class InitCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MusicView>(tag, strategy) {

        override fun apply(view: MusicView) {
            view.init()
        }
    }

    override fun init() {
        // With AddToEndSingleStrategy, calling init twice leaves a single InitCommand at the end
        // of the queue, so a view attaching later is initialised once.
        val command = InitCommand("init", AddToEndSingleStrategy::class.java)
        // Recording happens before the view check so the call is kept even when nothing is
        // attached; moving it below the return would lose calls made while detached.
        viewCommands.beforeApply(command)

        // With no attached view the method returns before afterApply, leaving the command queued;
        // the base class replays it when a view attaches.
        if (hasNotView()) return

        // Attached views are called directly with the same arguments rather than through the
        // command's apply.
        for (view in views) view.init()

        // afterApply lets the strategy finish: AddToEndSingleStrategy leaves the queued command in
        // place, so it is replayed to views attached later as well.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the title so a replay passes the same string; for example setTitle("A") then
     * setTitle("B") while detached leaves only the B command, so the attaching view sees B.
     */
    inner class SetTitleCommand(val title: String) : ViewCommand<MusicView>("setTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MusicView) {
            view.setTitle(title)
        }
    }

    override fun setTitle(title: String) {
        val command = SetTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setTitle(title)

        viewCommands.afterApply(command)
    }

    /**
     * Loading show and hide are separate command types, so the single-per-type rule does not make
     * one replace the other; both can sit in the queue and are replayed in the order they were
     * last called.
     */
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MusicView>(tag, strategy) {

        override fun apply(view: MusicView) {
            view.showLoading()
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showLoading()

        viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MusicView>(tag, strategy) {

        override fun apply(view: MusicView) {
            view.hideLoading()
        }
    }

    /**
     * Example: showLoading, hideLoading, showLoading leaves the queue as hideLoading then
     * showLoading, because the second show removes the first and goes to the end, so a replayed
     * view ends up showing the loader.
     */
    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.hideLoading()

        viewCommands.afterApply(command)
    }

    /**
     * Each of the five numbered sections has the same four commands: show, hide, an enabled flag
     * and a label, each kept once per type in the queue.
     */
    inner class ShowSection1Command(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MusicView>(tag, strategy) {

        override fun apply(view: MusicView) {
            view.showSection1()
        }
    }

    override fun showSection1() {
        val command = ShowSection1Command("showSection1", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showSection1()

        viewCommands.afterApply(command)
    }

    inner class HideSection1Command(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MusicView>(tag, strategy) {

        override fun apply(view: MusicView) {
            view.hideSection1()
        }
    }

    override fun hideSection1() {
        val command = HideSection1Command("hideSection1", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.hideSection1()

        viewCommands.afterApply(command)
    }

    /**
     * Holds the flag for replay; updateSection1(true) then updateSection1(false) leaves only the
     * false command, while updateSection2 commands are a different type and are kept alongside it.
     */
    inner class UpdateSection1Command(val enabled: Boolean) : ViewCommand<MusicView>("updateSection1", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MusicView) {
            view.updateSection1(enabled)
        }
    }

    override fun updateSection1(enabled: Boolean) {
        val command = UpdateSection1Command(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updateSection1(enabled)

        viewCommands.afterApply(command)
    }

    /**
     * The label is captured at call time, so the latest label set for section 1 is what a later
     * view receives, independent of whether the section was shown or hidden.
     */
    inner class SetSection1LabelCommand(val label: String) : ViewCommand<MusicView>("setSection1Label", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MusicView) {
            view.setSection1Label(label)
        }
    }

    override fun setSection1Label(label: String) {
        val command = SetSection1LabelCommand(label)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setSection1Label(label)

        viewCommands.afterApply(command)
    }

    /**
     * Same pattern as section 1; section 2 commands never replace section 1 commands in the queue
     * because their types differ.
     */
    inner class ShowSection2Command(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MusicView>(tag, strategy) {

        override fun apply(view: MusicView) {
            view.showSection2()
        }
    }

    override fun showSection2() {
        val command = ShowSection2Command("showSection2", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showSection2()

        viewCommands.afterApply(command)
    }

    inner class HideSection2Command(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MusicView>(tag, strategy) {

        override fun apply(view: MusicView) {
            view.hideSection2()
        }
    }

    override fun hideSection2() {
        val command = HideSection2Command("hideSection2", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.hideSection2()

        viewCommands.afterApply(command)
    }

    inner class UpdateSection2Command(val enabled: Boolean) : ViewCommand<MusicView>("updateSection2", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MusicView) {
            view.updateSection2(enabled)
        }
    }

    override fun updateSection2(enabled: Boolean) {
        val command = UpdateSection2Command(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updateSection2(enabled)

        viewCommands.afterApply(command)
    }

    inner class SetSection2LabelCommand(val label: String) : ViewCommand<MusicView>("setSection2Label", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MusicView) {
            view.setSection2Label(label)
        }
    }

    override fun setSection2Label(label: String) {
        val command = SetSection2LabelCommand(label)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setSection2Label(label)

        viewCommands.afterApply(command)
    }

    /**
     * A show or hide of section 3 only removes an earlier command of the identical type, so
     * showSection3 and hideSection3 may both be replayed, ending in whichever was called last.
     */
    inner class ShowSection3Command(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MusicView>(tag, strategy) {

        override fun apply(view: MusicView) {
            view.showSection3()
        }
    }

    override fun showSection3() {
        val command = ShowSection3Command("showSection3", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showSection3()

        viewCommands.afterApply(command)
    }

    inner class HideSection3Command(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MusicView>(tag, strategy) {

        override fun apply(view: MusicView) {
            view.hideSection3()
        }
    }

    override fun hideSection3() {
        val command = HideSection3Command("hideSection3", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.hideSection3()

        viewCommands.afterApply(command)
    }

    inner class UpdateSection3Command(val enabled: Boolean) : ViewCommand<MusicView>("updateSection3", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MusicView) {
            view.updateSection3(enabled)
        }
    }

    override fun updateSection3(enabled: Boolean) {
        val command = UpdateSection3Command(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updateSection3(enabled)

        viewCommands.afterApply(command)
    }

    inner class SetSection3LabelCommand(val label: String) : ViewCommand<MusicView>("setSection3Label", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MusicView) {
            view.setSection3Label(label)
        }
    }

    override fun setSection3Label(label: String) {
        val command = SetSection3LabelCommand(label)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setSection3Label(label)

        viewCommands.afterApply(command)
    }

    /**
     * Section 4 repeats the pattern; on replay its show, hide, enabled and label commands run in
     * the order each was last called, not in a fixed order.
     */
    inner class ShowSection4Command(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MusicView>(tag, strategy) {

        override fun apply(view: MusicView) {
            view.showSection4()
        }
    }

    override fun showSection4() {
        val command = ShowSection4Command("showSection4", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showSection4()

        viewCommands.afterApply(command)
    }

    inner class HideSection4Command(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MusicView>(tag, strategy) {

        override fun apply(view: MusicView) {
            view.hideSection4()
        }
    }

    override fun hideSection4() {
        val command = HideSection4Command("hideSection4", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.hideSection4()

        viewCommands.afterApply(command)
    }

    inner class UpdateSection4Command(val enabled: Boolean) : ViewCommand<MusicView>("updateSection4", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MusicView) {
            view.updateSection4(enabled)
        }
    }

    override fun updateSection4(enabled: Boolean) {
        val command = UpdateSection4Command(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updateSection4(enabled)

        viewCommands.afterApply(command)
    }

    inner class SetSection4LabelCommand(val label: String) : ViewCommand<MusicView>("setSection4Label", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MusicView) {
            view.setSection4Label(label)
        }
    }

    override fun setSection4Label(label: String) {
        val command = SetSection4LabelCommand(label)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setSection4Label(label)

        viewCommands.afterApply(command)
    }

    /**
     * Section 5 follows the same four-command pattern as the other sections.
     */
    inner class ShowSection5Command(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MusicView>(tag, strategy) {

        override fun apply(view: MusicView) {
            view.showSection5()
        }
    }

    override fun showSection5() {
        val command = ShowSection5Command("showSection5", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showSection5()

        viewCommands.afterApply(command)
    }

    inner class HideSection5Command(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MusicView>(tag, strategy) {

        override fun apply(view: MusicView) {
            view.hideSection5()
        }
    }

    override fun hideSection5() {
        val command = HideSection5Command("hideSection5", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.hideSection5()

        viewCommands.afterApply(command)
    }

    inner class UpdateSection5Command(val enabled: Boolean) : ViewCommand<MusicView>("updateSection5", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MusicView) {
            view.updateSection5(enabled)
        }
    }

    override fun updateSection5(enabled: Boolean) {
        val command = UpdateSection5Command(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updateSection5(enabled)

        viewCommands.afterApply(command)
    }

    inner class SetSection5LabelCommand(val label: String) : ViewCommand<MusicView>("setSection5Label", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MusicView) {
            view.setSection5Label(label)
        }
    }

    override fun setSection5Label(label: String) {
        val command = SetSection5LabelCommand(label)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setSection5Label(label)

        viewCommands.afterApply(command)
    }

    /**
     * Keeps title and text together in one command, so a later showOffer replaces both values in
     * the queue at once.
     */
    inner class ShowOfferCommand(val title: String, val text: String) : ViewCommand<MusicView>("showOffer", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MusicView) {
            view.showOffer(title, text)
        }
    }

    override fun showOffer(title: String, text: String) {
        val command = ShowOfferCommand(title, text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showOffer(title, text)

        viewCommands.afterApply(command)
    }

    /**
     * showOffer and hideOffer are different types, so a view attaching after both were called gets
     * them in the order of their last calls.
     */
    inner class HideOfferCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MusicView>(tag, strategy) {

        override fun apply(view: MusicView) {
            view.hideOffer()
        }
    }

    override fun hideOffer() {
        val command = HideOfferCommand("hideOffer", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.hideOffer()

        viewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy, matching the method's annotation in MusicView: a message is
     * meant to be delivered once, not restored on every attach.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<MusicView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MusicView) {
            view.showMessage(message)
        }
    }

    /**
     * With a view attached, the message is shown and afterApply removes it from the queue; with
     * none attached, the early return keeps it queued, so the next view to attach shows it once
     * and it is then dropped.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showMessage(message)

        // Skipping this call would leave the message queued and show it again to every view that
        // attaches later.
        viewCommands.afterApply(command)
    }
}
