/*
 * Records every TutorialView call as a ViewCommand and replays the queued commands, so a view that
 * attaches later shows the same state as one attached throughout. Each override creates its
 * command and passes it to viewCommands.beforeApply. It stops if hasNotView reports no view;
 * otherwise it calls the method on each attached view and then calls afterApply. Every command
 * uses AddToEndSingleStrategy, and opposite calls such as showLoading and hideLoading are separate
 * classes. Both can therefore stay queued, and they replay in the order they were last made.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

/**
 * Extends MvpViewState for viewCommands, views and hasNotView, and implements TutorialView so that
 * a presenter calls it like a view.
 */
class `TutorialView$$State` : MvpViewState<TutorialView>(), TutorialView {
    /**
     * The command stores the StringHolder reference, so replay hands the same holder object to a
     * view that attaches later.
     */
    override fun init(holder: StringHolder) {
        val command = InitCommand(holder)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.init(holder)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses a command class separate from init, so init and initText each keep their own latest
     * entry in the queue.
     */
    override fun initText(holder: StringHolder) {
        val command = InitTextCommand(holder)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.initText(holder)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Paging is queued like the setters, and only the latest prevPage is kept; nextPage three
     * times followed by prevPage leaves the queue as nextPage then prevPage, so replay does not
     * repeat every page move.
     */
    override fun prevPage() {
        val command = PrevPageCommand("prevPage",
                AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        // Reads the views reference once into a local that the loop below iterates.
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.prevPage()
        }
        viewCommands.afterApply(command)
    }

    override fun nextPage() {
        val command = NextPageCommand("nextPage",
                AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.nextPage()
        }
        viewCommands.afterApply(command)
    }

    /**
     * After showLoading and then hideLoading, the queue holds ShowLoading then HideLoading. A
     * second showLoading removes the old ShowLoading and re-adds it at the end, giving HideLoading
     * then ShowLoading. Replay therefore ends in the loading state.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand("showLoading",
                AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading",
                AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.hideLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun showLanguageSelect(languages: List<String>, current: String, text: String) {
        // The constructor takes current, text and languages, an order different from this
        // method's; the command's apply maps them back to the interface order.
        val command = ShowLanguageSelectCommand(current, text, languages)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showLanguageSelect(languages, current, text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses a class separate from ShowLanguageSelectCommand, so after show then hide both stay
     * queued and replay ends with the picker hidden.
     */
    override fun hideLanguageSelect() {
        val command = HideLanguageSelectCommand("hideLanguageSelect",
                AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.hideLanguageSelect()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Pairs with hideCloseButton the same way loading does: whichever of the two was called last
     * sits at the end of the queue and decides the replayed state.
     */
    override fun showCloseButton() {
        val command = ShowCloseButtonCommand("showCloseButton",
                AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showCloseButton()
        }
        viewCommands.afterApply(command)
    }

    override fun hideCloseButton() {
        val command = HideCloseButtonCommand("hideCloseButton",
                AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.hideCloseButton()
        }
        viewCommands.afterApply(command)
    }


    /**
     * Year and month price texts are separate commands, so each keeps its own latest value;
     * calling setYearPriceText twice keeps only the second text.
     */
    override fun setYearPriceText(text: String) {
        val command = SetYearPriceTextCommand(text)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setYearPriceText(text)
        }
        viewCommands.afterApply(command)
    }

    override fun setMonthPriceText(text: String) {
        val command = SetMonthPriceTextCommand(text)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setMonthPriceText(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * selectMonth and selectYear are separate classes, so both can be queued at once; replay
     * applies them in the order they were last called, and the later one lands last.
     */
    override fun selectMonth(month: String) {
        val command = SelectMonthCommand(month)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.selectMonth(month)
        }
        viewCommands.afterApply(command)
    }

    override fun selectYear(year: String) {
        val command = SelectYearCommand(year)
        viewCommands.beforeApply(command)
        val views = views
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.selectYear(year)
        }
        viewCommands.afterApply(command)
    }


    /**
     * The tag and strategy are fixed here, so callers supply only the holder.
     */
    inner class InitCommand constructor(val holder: StringHolder)
        : ViewCommand<TutorialView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.init(holder)
        }
    }

    inner class InitTextCommand constructor(val holder: StringHolder)
        : ViewCommand<TutorialView>("initText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.initText(holder)
        }
    }

    /**
     * Commands with no payload get their tag and strategy from the caller; each caller here passes
     * the method name and AddToEndSingleStrategy.
     */
    inner class PrevPageCommand constructor(tag: String?, strategy: Class<out StateStrategy>?)
        : ViewCommand<TutorialView>(tag, strategy) {
        override fun apply(mvpView: TutorialView) {
            mvpView.prevPage()
        }
    }

    inner class NextPageCommand constructor(tag: String?, strategy: Class<out StateStrategy>?)
        : ViewCommand<TutorialView>(tag, strategy) {
        override fun apply(mvpView: TutorialView) {
            mvpView.nextPage()
        }
    }

    inner class ShowLoadingCommand constructor(tag: String?, strategy: Class<out StateStrategy>?)
        : ViewCommand<TutorialView>(tag, strategy) {
        override fun apply(mvpView: TutorialView) {
            mvpView.showLoading()
        }
    }

    inner class HideLoadingCommand constructor(tag: String?, strategy: Class<out StateStrategy>?)
        : ViewCommand<TutorialView>(tag, strategy) {
        override fun apply(mvpView: TutorialView) {
            mvpView.hideLoading()
        }
    }

    /**
     * Holds all three arguments so that replay rebuilds the same picker call.
     */
    inner class ShowLanguageSelectCommand constructor(val current: String,
                                                      val text: String,
                                                      val languages: List<String>)
        : ViewCommand<TutorialView>("showLanguageSelect", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.showLanguageSelect(languages, current, text)
        }
    }

    inner class HideLanguageSelectCommand constructor(tag: String?, strategy: Class<out StateStrategy>?)
        : ViewCommand<TutorialView>(tag, strategy) {
        override fun apply(mvpView: TutorialView) {
            mvpView.hideLanguageSelect()
        }
    }

    inner class ShowCloseButtonCommand constructor(tag: String?, strategy: Class<out StateStrategy>?)
        : ViewCommand<TutorialView>(tag, strategy) {
        override fun apply(mvpView: TutorialView) {
            mvpView.showCloseButton()
        }
    }

    inner class HideCloseButtonCommand constructor(tag: String?, strategy: Class<out StateStrategy>?)
        : ViewCommand<TutorialView>(tag, strategy) {
        override fun apply(mvpView: TutorialView) {
            mvpView.hideCloseButton()
        }
    }

    inner class SetYearPriceTextCommand constructor(val text: String)
        : ViewCommand<TutorialView>("setYearPriceText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.setYearPriceText(text)
        }
    }

    inner class SetMonthPriceTextCommand constructor(val text: String)
        : ViewCommand<TutorialView>("setMonthPriceText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.setMonthPriceText(text)
        }
    }

    inner class SelectMonthCommand constructor(val month: String)
        : ViewCommand<TutorialView>("selectMonth", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.selectMonth(month)
        }
    }

    inner class SelectYearCommand constructor(val year: String)
        : ViewCommand<TutorialView>("selectYear", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.selectYear(year)
        }
    }
}
