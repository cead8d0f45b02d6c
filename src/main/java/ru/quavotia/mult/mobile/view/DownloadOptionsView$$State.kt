/*
 * Stands between a presenter and its DownloadOptionsView screens: each call becomes a command
 * object, is queued by the Moxy view state under that command's strategy, is sent straight to
 * every attached view, and is replayed through apply to views that attach later. Most commands use
 * AddToEndSingleStrategy, so only the newest command of each class survives in the queue. The four
 * select calls share the tag "quality" under AddToEndSingleTagStrategy, so they replace one
 * another and a late view learns only the latest quality choice.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

/**
 * Records each DownloadOptionsView command under its strategy and replays it to views attached later.
 */
class `DownloadOptionsView$$State` : MvpViewState<DownloadOptionsView>(), DownloadOptionsView {
    /**
     * Carries no arguments; AddToEndSingleStrategy replaces an earlier command of the same class
     * whatever its tag.
     */
    inner class InitCommand() : ViewCommand<DownloadOptionsView>("init", AddToEndSingleStrategy::class.java) {
        /**
         * Runs only when the queue is replayed to an attaching view; live calls reach views
         * through forEach in init.
         */
        override fun apply(view: DownloadOptionsView) {
            view.init()
        }
    }

    override fun init() {
        val command = InitCommand()
        // Queued before the view check, so the call is kept even when no view is attached; any
        // earlier InitCommand is removed first.
        viewCommands.beforeApply(command)

        // With no view attached the call ends here, and the queued command is what the next view
        // receives on attach.
        if (hasNotView()) {
            return
        }

        // Each attached view is called directly rather than through apply.
        views.forEach { it.init() }

        // afterApply runs only after delivery; for AddToEndSingleStrategy it leaves the queue
        // unchanged.
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are different classes, so neither removes the other: showLoading, hideLoading,
     * showLoading with no view leaves HideLoadingCommand then ShowLoadingCommand, replayed in that
     * order.
     */
    inner class ShowLoadingCommand() : ViewCommand<DownloadOptionsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.showLoading()
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showLoading() }

        viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand() : ViewCommand<DownloadOptionsView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.hideLoading()
        }
    }

    /**
     * A late view therefore ends hidden only if hideLoading was the later of the two calls.
     */
    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideLoading() }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the message so replay passes the same text; showMessage("a") then showMessage("b")
     * with no view leaves only "b" to replay.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<DownloadOptionsView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Replay passes the title stored here; each new setTitle call drops the queued one.
     */
    inner class SetTitleCommand(val title: String) : ViewCommand<DownloadOptionsView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.setTitle(title)
        }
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

    /**
     * Its class differs from SetWifiOnlyCommand, so the caption and the selection never replace
     * each other in the queue.
     */
    inner class SetWifiOnlyTextCommand(val text: String) : ViewCommand<DownloadOptionsView>("setWifiOnlyText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.setWifiOnlyText(text)
        }
    }

    override fun setWifiOnlyText(text: String) {
        val command = SetWifiOnlyTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setWifiOnlyText(text) }

        viewCommands.afterApply(command)
    }

    /**
     * setWifiOnly(true) then setWifiOnly(false) with no view queues only the false command, so a
     * late view gets setWifiOnly(false).
     */
    inner class SetWifiOnlyCommand(val isSelected: Boolean) : ViewCommand<DownloadOptionsView>("setWifiOnly", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.setWifiOnly(isSelected)
        }
    }

    override fun setWifiOnly(isSelected: Boolean) {
        val command = SetWifiOnlyCommand(isSelected)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setWifiOnly(isSelected) }

        viewCommands.afterApply(command)
    }

    /**
     * At most one quality caption is queued; a second call removes the first before adding itself
     * at the end.
     */
    inner class SetDownloadQualityCaptionCommand(val text: String) : ViewCommand<DownloadOptionsView>("setDownloadQualityCaption", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.setDownloadQualityCaption(text)
        }
    }

    override fun setDownloadQualityCaption(text: String) {
        val command = SetDownloadQualityCaptionCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setDownloadQualityCaption(text) }

        viewCommands.afterApply(command)
    }

    inner class SetFreeSpaceCaptionCommand(val text: String) : ViewCommand<DownloadOptionsView>("setFreeSpaceCaption", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.setFreeSpaceCaption(text)
        }
    }

    override fun setFreeSpaceCaption(text: String) {
        val command = SetFreeSpaceCaptionCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setFreeSpaceCaption(text) }

        viewCommands.afterApply(command)
    }

    /**
     * Caption and value of free space are distinct classes, so each keeps its own latest text in
     * the queue.
     */
    inner class SetFreeSpaceValueCommand(val text: String) : ViewCommand<DownloadOptionsView>("setFreeSpaceValue", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.setFreeSpaceValue(text)
        }
    }

    /**
     * The value string is stored as given and replayed unchanged.
     */
    override fun setFreeSpaceValue(text: String) {
        val command = SetFreeSpaceValueCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setFreeSpaceValue(text) }

        viewCommands.afterApply(command)
    }

    /**
     * Text and selection for the same quality are keyed differently, this one by class and
     * select1080 by tag, so neither drops the other.
     */
    inner class Set1080TextCommand(val text: String) : ViewCommand<DownloadOptionsView>("set1080Text", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.set1080Text(text)
        }
    }

    override fun set1080Text(text: String) {
        val command = Set1080TextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.set1080Text(text) }

        viewCommands.afterApply(command)
    }

    /**
     * The tag "quality" is shared with Select720Command, Select480Command and Select360Command;
     * AddToEndSingleTagStrategy removes whichever of them is queued before adding this one. For
     * example, select1080 then select360 with no view leaves only Select360Command.
     */
    inner class Select1080Command() : ViewCommand<DownloadOptionsView>("quality", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.select1080()
        }
    }

    /**
     * Attached views get select1080 at once; the tag only shapes what is replayed later.
     */
    override fun select1080() {
        val command = Select1080Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.select1080() }

        viewCommands.afterApply(command)
    }

    /**
     * Not tagged "quality", so a later select call leaves a queued hide in place, and replay runs
     * both in queue order.
     */
    inner class Hide1080Command() : ViewCommand<DownloadOptionsView>("hide1080", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.hide1080()
        }
    }

    override fun hide1080() {
        val command = Hide1080Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hide1080() }

        viewCommands.afterApply(command)
    }

    /**
     * Kept alongside Set1080TextCommand, because each label has its own class.
     */
    inner class Set720TextCommand(val text: String) : ViewCommand<DownloadOptionsView>("set720Text", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.set720Text(text)
        }
    }

    override fun set720Text(text: String) {
        val command = Set720TextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.set720Text(text) }

        viewCommands.afterApply(command)
    }

    /**
     * Same "quality" tag: select720 after select1080 removes Select1080Command from the queue
     * before adding itself at the end.
     */
    inner class Select720Command() : ViewCommand<DownloadOptionsView>("quality", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.select720()
        }
    }

    override fun select720() {
        val command = Select720Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.select720() }

        viewCommands.afterApply(command)
    }

    /**
     * hide720 has its own class, so it coexists with hide1080 and hide480 in the queue.
     */
    inner class Hide720Command() : ViewCommand<DownloadOptionsView>("hide720", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.hide720()
        }
    }

    override fun hide720() {
        val command = Hide720Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hide720() }

        viewCommands.afterApply(command)
    }

    /**
     * A second set480Text call replaces only the queued Set480TextCommand.
     */
    inner class Set480TextCommand(val text: String) : ViewCommand<DownloadOptionsView>("set480Text", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.set480Text(text)
        }
    }

    override fun set480Text(text: String) {
        val command = Set480TextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.set480Text(text) }

        viewCommands.afterApply(command)
    }

    /**
     * Queued under the shared tag, so at most one of the four select commands is ever queued.
     */
    inner class Select480Command() : ViewCommand<DownloadOptionsView>("quality", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.select480()
        }
    }

    override fun select480() {
        val command = Select480Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.select480() }

        viewCommands.afterApply(command)
    }

    inner class Hide480Command() : ViewCommand<DownloadOptionsView>("hide480", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.hide480()
        }
    }

    override fun hide480() {
        val command = Hide480Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hide480() }

        viewCommands.afterApply(command)
    }

    /**
     * Like the other labels, the text is captured at call time for replay.
     */
    inner class Set360TextCommand(val text: String) : ViewCommand<DownloadOptionsView>("set360Text", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.set360Text(text)
        }
    }

    override fun set360Text(text: String) {
        val command = Set360TextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.set360Text(text) }

        viewCommands.afterApply(command)
    }

    /**
     * select360 then select480 with no view leaves only Select480Command queued.
     */
    inner class Select360Command() : ViewCommand<DownloadOptionsView>("quality", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.select360()
        }
    }

    override fun select360() {
        val command = Select360Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.select360() }

        viewCommands.afterApply(command)
    }

    /**
     * Nothing in this class removes a queued Hide360Command, so it is replayed to every view
     * attached afterwards.
     */
    inner class Hide360Command() : ViewCommand<DownloadOptionsView>("hide360", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.hide360()
        }
    }

    override fun hide360() {
        val command = Hide360Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hide360() }

        viewCommands.afterApply(command)
    }

    /**
     * Size labels use one class per quality, so setting the 1080 size never drops the queued 720
     * size text.
     */
    inner class Set1080SizeTextCommand(val text: String) : ViewCommand<DownloadOptionsView>("set1080SizeText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.set1080SizeText(text)
        }
    }

    override fun set1080SizeText(text: String) {
        val command = Set1080SizeTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.set1080SizeText(text) }

        viewCommands.afterApply(command)
    }

    inner class Set720SizeTextCommand(val text: String) : ViewCommand<DownloadOptionsView>("set720SizeText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.set720SizeText(text)
        }
    }

    override fun set720SizeText(text: String) {
        val command = Set720SizeTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.set720SizeText(text) }

        viewCommands.afterApply(command)
    }

    /**
     * Replaces only a queued Set480SizeTextCommand, not the 480 label or selection.
     */
    inner class Set480SizeTextCommand(val text: String) : ViewCommand<DownloadOptionsView>("set480SizeText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.set480SizeText(text)
        }
    }

    override fun set480SizeText(text: String) {
        val command = Set480SizeTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.set480SizeText(text) }

        viewCommands.afterApply(command)
    }

    /**
     * The size text is stored in the command, so replay shows the value from the newest call.
     */
    inner class Set360SizeTextCommand(val text: String) : ViewCommand<DownloadOptionsView>("set360SizeText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.set360SizeText(text)
        }
    }

    override fun set360SizeText(text: String) {
        val command = Set360SizeTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.set360SizeText(text) }

        viewCommands.afterApply(command)
    }

    /**
     * The general button label is kept apart from the download button label by class, so both stay
     * queued.
     */
    inner class SetButtonTextCommand(val text: String) : ViewCommand<DownloadOptionsView>("setButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.setButtonText(text)
        }
    }

    override fun setButtonText(text: String) {
        val command = SetButtonTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setButtonText(text) }

        viewCommands.afterApply(command)
    }

    inner class SetDownloadButtonTextCommand(val text: String) : ViewCommand<DownloadOptionsView>("setDownloadButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.setDownloadButtonText(text)
        }
    }

    override fun setDownloadButtonText(text: String) {
        val command = SetDownloadButtonTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setDownloadButtonText(text) }

        viewCommands.afterApply(command)
    }

    /**
     * Caption and button text of the downloads entry are separate classes, so each keeps its own
     * latest value.
     */
    inner class SetDownloadsCaptionTextCommand(val text: String) : ViewCommand<DownloadOptionsView>("setDownloadsCaptionText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.setDownloadsCaptionText(text)
        }
    }

    override fun setDownloadsCaptionText(text: String) {
        val command = SetDownloadsCaptionTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setDownloadsCaptionText(text) }

        viewCommands.afterApply(command)
    }

    inner class SetDownloadsButtonTextCommand(val text: String) : ViewCommand<DownloadOptionsView>("setDownloadsButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.setDownloadsButtonText(text)
        }
    }

    /**
     * Attached views get the text at once; without any, it waits in the queue for the next attach.
     */
    override fun setDownloadsButtonText(text: String) {
        val command = SetDownloadsButtonTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setDownloadsButtonText(text) }

        viewCommands.afterApply(command)
    }

    /**
     * Kept in the queue like every AddToEndSingle command, so a view attached after exit() also
     * receives exit on replay.
     */
    inner class ExitCommand() : ViewCommand<DownloadOptionsView>("exit", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DownloadOptionsView) {
            view.exit()
        }
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.exit() }

        // afterApply follows delivery as in every method here, and the queued ExitCommand stays in
        // place.
        viewCommands.afterApply(command)
    }
}
