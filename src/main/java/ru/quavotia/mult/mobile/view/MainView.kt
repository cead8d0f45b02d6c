/*
 * Defines the screen contract a presenter drives through Moxy, plus a State class that stands in
 * for the view, records each call as a command and forwards it to every attached view. A call on
 * State wraps its arguments in a ViewCommand and hands it to viewCommands, so the command's
 * strategy can update the stored queue. Then, only if views are attached, State invokes the same
 * method on each of them. Stored commands are what a newly attached view is brought up to date
 * with, so each method's strategy decides whether a call is replayed later. AddToEndSingleStrategy
 * keeps just the latest command of a kind, while OneExecutionStateStrategy delivers a command once
 * and then drops it.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

/**
 * Default strategy for every method below without its own annotation: only the newest call of each
 * kind stays queued and is replayed when a view attaches again, so calls declared under it act as
 * screen state that a reattached view must show again.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface MainView : MvpView {

    /**
     * Queued under the default strategy, so a view that attaches later still receives the most
     * recent holder passed here.
     */
    fun init(holder: StringHolder)

    fun loadBackgroundImage(imageUrl: String)

    /**
     * Show and hide are separate commands, so both can sit in the queue at once; whichever was
     * called last ends up at the back and is replayed last, which decides the final visibility.
     */
    fun showLoading()

    fun hideLoading()

    fun loadBanner(bannerUrl: String)

    fun showHistory()

    fun hideHistory()

    fun exit()

    /**
     * Only the latest fromStart value is kept for replay; calling with true and then false leaves
     * just the false call queued.
     */
    fun updateHistoryList(fromStart: Boolean)

    /**
     * Title and text may be null and are passed to the view as given; the latest pair replaces any
     * earlier queued pair.
     */
    fun showOffer(title: String?, text: String?)

    fun hideOffer()

    /**
     * This annotation covers only goToExternal, so the url is delivered once and not again after
     * the view is recreated; the update methods declared right after it carry no annotation and
     * fall back to the interface default.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goToExternal(url: String)
    fun updatePromoList()
    /**
     * Row updates take reset and animate flags that State passes through unchanged; each row has
     * its own command class, so refreshing one row does not drop another row's queued update.
     */
    fun updateNewMoviesList(reset: Boolean, animate: Boolean)
    /**
     * Item updates target one position in a row already shown; under the default strategy a later
     * call for any position replaces the queued one.
     */
    fun updateNewMoviesItem(position: Int)
    fun updateRecommendedMoviesList(reset: Boolean, animate: Boolean)
    fun updateRecommendedMoviesItem(position: Int)
    fun updateForeignMoviesList(reset: Boolean, animate: Boolean)
    fun updateForeignMoviesItem(position: Int)
    fun updateEditorialMoviesList(reset: Boolean, animate: Boolean)
    fun updateAudioList(reset: Boolean, animate: Boolean)
    fun updateStreamsList(reset: Boolean, animate: Boolean)
    fun updateThemesList(reset: Boolean, animate: Boolean)
    fun updateRow7MoviesList(reset: Boolean, animate: Boolean)
    fun updateRow8MoviesList(reset: Boolean, animate: Boolean)
    fun updateRow9MoviesList(reset: Boolean, animate: Boolean)
    fun updateHispanicMoviesList(reset: Boolean, animate: Boolean)

    /**
     * Delivered once: if no view is attached the message waits in the queue, reaches the next view
     * that attaches, and is then removed, so it does not reappear when the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    /**
     * One-shot as well, so a recreated view does not get its promo selection restored from this
     * queue.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun selectPromo(index: Int, selected: Boolean)

    /**
     * Spelled out but identical to the interface default, so the request stays queued and is
     * replayed on every reattach until a newer call of the same kind replaces it.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showQuestionRequestAppReview()

    /**
     * Implements MainView on the presenter's side: each override wraps its arguments in a command,
     * records it and fans the call out over views. The strategy passed to each command here is
     * what decides queuing, so it has to stay in line with the annotation on the matching
     * interface method when either is changed.
     */
    class State : MvpViewState<MainView>(), MainView {
        // Commands that hold arguments fix their tag and strategy in the constructor; apply
        // replays the stored arguments and does nothing when given a null view.
        class InitCommand(val holder: StringHolder) : ViewCommand<MainView>("init", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.init(holder)
            }
        }

        class LoadBackgroundImageCommand(val imageUrl: String) : ViewCommand<MainView>("loadBackgroundImage", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.loadBackgroundImage(imageUrl)
            }
        }

        // Argument-free commands take their tag and strategy from the caller instead; the State
        // methods below pass the method name and AddToEndSingleStrategy for every one of them.
        class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainView>(tag, strategy) {
            override fun apply(view: MainView?) {
                view?.showLoading()
            }
        }

        class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainView>(tag, strategy) {
            override fun apply(view: MainView?) {
                view?.hideLoading()
            }
        }

        class LoadBannerCommand(val bannerUrl: String) : ViewCommand<MainView>("loadBanner", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.loadBanner(bannerUrl)
            }
        }

        class ShowHistoryCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainView>(tag, strategy) {
            override fun apply(view: MainView?) {
                view?.showHistory()
            }
        }

        class HideHistoryCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainView>(tag, strategy) {
            override fun apply(view: MainView?) {
                view?.hideHistory()
            }
        }

        // Unlike the others, its strategy parameter is nullable; the only call in this file passes
        // AddToEndSingleStrategy.
        class ExitCommand(tag: String, strategy: Class<out StateStrategy>?) : ViewCommand<MainView>(tag, strategy) {
            override fun apply(view: MainView?) {
                view?.exit()
            }
        }

        class UpdateHistoryListCommand(val fromStart: Boolean) : ViewCommand<MainView>("updateHistoryList", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.updateHistoryList(fromStart)
            }
        }

        class ShowOfferCommand(val title: String?, val text: String?) : ViewCommand<MainView>("showOffer", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.showOffer(title, text)
            }
        }

        class HideOfferCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainView>(tag, strategy) {
            override fun apply(view: MainView?) {
                view?.hideOffer()
            }
        }

        class UpdatePromoListCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainView>(tag, strategy) {
            override fun apply(view: MainView?) {
                view?.updatePromoList()
            }
        }

        class UpdateNewMoviesListCommand(val reset: Boolean, val animate: Boolean) : ViewCommand<MainView>("updateNewMoviesList", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.updateNewMoviesList(reset, animate)
            }
        }

        // Stores a single position; a newer command of this kind replaces it in the queue rather
        // than being added alongside it.
        class UpdateNewMoviesItemCommand(val position: Int) : ViewCommand<MainView>("updateNewMoviesItem", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.updateNewMoviesItem(position)
            }
        }

        class UpdateRecommendedMoviesListCommand(val reset: Boolean, val animate: Boolean) : ViewCommand<MainView>("updateRecommendedMoviesList", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.updateRecommendedMoviesList(reset, animate)
            }
        }

        class UpdateRecommendedMoviesItemCommand(val position: Int) : ViewCommand<MainView>("updateRecommendedMoviesItem", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.updateRecommendedMoviesItem(position)
            }
        }

        class UpdateForeignMoviesListCommand(val reset: Boolean, val animate: Boolean) : ViewCommand<MainView>("updateForeignMoviesList", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.updateForeignMoviesList(reset, animate)
            }
        }

        class UpdateForeignMoviesItemCommand(val position: Int) : ViewCommand<MainView>("updateForeignMoviesItem", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.updateForeignMoviesItem(position)
            }
        }

        class UpdateEditorialMoviesListCommand(val reset: Boolean, val animate: Boolean) : ViewCommand<MainView>("updateEditorialMoviesList", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.updateEditorialMoviesList(reset, animate)
            }
        }

        class UpdateAudioListCommand(val reset: Boolean, val animate: Boolean) : ViewCommand<MainView>("updateAudioList", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.updateAudioList(reset, animate)
            }
        }

        class UpdateStreamsListCommand(val reset: Boolean, val animate: Boolean) : ViewCommand<MainView>("updateStreamsList", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.updateStreamsList(reset, animate)
            }
        }

        class UpdateThemesListCommand(val reset: Boolean, val animate: Boolean) : ViewCommand<MainView>("updateThemesList", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.updateThemesList(reset, animate)
            }
        }

        class UpdateRow7MoviesListCommand(val reset: Boolean, val animate: Boolean) : ViewCommand<MainView>("updateRow7MoviesList", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.updateRow7MoviesList(reset, animate)
            }
        }

        class UpdateRow8MoviesListCommand(val reset: Boolean, val animate: Boolean) : ViewCommand<MainView>("updateRow8MoviesList", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.updateRow8MoviesList(reset, animate)
            }
        }

        class UpdateRow9MoviesListCommand(val reset: Boolean, val animate: Boolean) : ViewCommand<MainView>("updateRow9MoviesList", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.updateRow9MoviesList(reset, animate)
            }
        }

        class UpdateHispanicMoviesListCommand(val reset: Boolean, val animate: Boolean) : ViewCommand<MainView>("updateHispanicMoviesList", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.updateHispanicMoviesList(reset, animate)
            }
        }

        // The three commands that follow use OneExecutionStateStrategy, matching their interface
        // annotations, so each is applied to a view once and then dropped from the queue.
        class ShowMessageCommand(val message: String) : ViewCommand<MainView>("showMessage", OneExecutionStateStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.showMessage(message)
            }
        }

        class GoToExternalCommand(val url: String) : ViewCommand<MainView>("goToExternal", OneExecutionStateStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.goToExternal(url)
            }
        }

        class SelectPromoCommand(val index: Int, val selected: Boolean) : ViewCommand<MainView>("selectPromo", OneExecutionStateStrategy::class.java) {
            override fun apply(view: MainView?) {
                view?.selectPromo(index, selected)
            }
        }

        class ShowQuestionRequestAppReviewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainView>(tag, strategy) {
            override fun apply(view: MainView?) {
                view?.showQuestionRequestAppReview()
            }
        }

        // Every override follows the same order as this one: build the command, record it, stop if
        // nothing is attached, call each attached view, then tell the strategy that delivery
        // happened.
        override fun init(holder: StringHolder) {
            val command = InitCommand(holder)
            // Recording comes before the view check so that a call made while the screen is
            // detached is not lost; the queued command reaches the view when it attaches.
            viewCommands.beforeApply(command)

            // Returning here skips afterApply, so a one-shot command stays queued until some view
            // actually receives it.
            if (hasNotView())
                return

            // views may hold several attached views; each receives the same call with the same
            // arguments.
            for (view in views)
                view.init(holder)

            // For one-shot strategies this is where the command leaves the queue; under
            // AddToEndSingle it remains stored for replay.
            viewCommands.afterApply(command)
        }

        override fun loadBackgroundImage(imageUrl: String) {
            val command = LoadBackgroundImageCommand(imageUrl)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.loadBackgroundImage(imageUrl)

            viewCommands.afterApply(command)
        }

        override fun showLoading() {
            val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.showLoading()

            viewCommands.afterApply(command)
        }

        // Worked order: showLoading then hideLoading queues show, hide, and a new view ends
        // hidden; a further showLoading removes the old show command and appends a new one, giving
        // hide, show, so the view ends with loading shown.
        override fun hideLoading() {
            val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.hideLoading()

            viewCommands.afterApply(command)
        }

        override fun loadBanner(bannerUrl: String) {
            val command = LoadBannerCommand(bannerUrl)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.loadBanner(bannerUrl)

            viewCommands.afterApply(command)
        }

        override fun showHistory() {
            val command = ShowHistoryCommand("showHistory", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.showHistory()

            viewCommands.afterApply(command)
        }

        override fun hideHistory() {
            val command = HideHistoryCommand("hideHistory", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.hideHistory()

            viewCommands.afterApply(command)
        }

        // Queued under AddToEndSingle like the other argument-free calls, so the command stays
        // stored after delivery and is applied again to any view attached later.
        override fun exit() {
            val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.exit()

            viewCommands.afterApply(command)
        }

        override fun updateHistoryList(fromStart: Boolean) {
            val command = UpdateHistoryListCommand(fromStart)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.updateHistoryList(fromStart)

            viewCommands.afterApply(command)
        }

        // Null title or text is stored in the command as is and forwarded unchanged to each view.
        override fun showOffer(title: String?, text: String?) {
            val command = ShowOfferCommand(title, text)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.showOffer(title, text)

            viewCommands.afterApply(command)
        }

        override fun hideOffer() {
            val command = HideOfferCommand("hideOffer", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.hideOffer()

            viewCommands.afterApply(command)
        }

        override fun updatePromoList() {
            val command = UpdatePromoListCommand("updatePromoList", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.updatePromoList()

            viewCommands.afterApply(command)
        }

        // The flags are captured in the command, so a replay after reattach uses the values from
        // the latest call, not the first.
        override fun updateNewMoviesList(reset: Boolean, animate: Boolean) {
            val command = UpdateNewMoviesListCommand(reset, animate)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.updateNewMoviesList(reset, animate)

            viewCommands.afterApply(command)
        }

        // Example: updateNewMoviesItem(2) is delivered, the view detaches, then
        // updateNewMoviesItem(7) is called; the reattached view receives only position 7 from the
        // queue.
        override fun updateNewMoviesItem(position: Int) {
            val command = UpdateNewMoviesItemCommand(position)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.updateNewMoviesItem(position)

            viewCommands.afterApply(command)
        }

        override fun updateRecommendedMoviesList(reset: Boolean, animate: Boolean) {
            val command = UpdateRecommendedMoviesListCommand(reset, animate)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.updateRecommendedMoviesList(reset, animate)

            viewCommands.afterApply(command)
        }

        override fun updateRecommendedMoviesItem(position: Int) {
            val command = UpdateRecommendedMoviesItemCommand(position)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.updateRecommendedMoviesItem(position)

            viewCommands.afterApply(command)
        }

        override fun updateForeignMoviesList(reset: Boolean, animate: Boolean) {
            val command = UpdateForeignMoviesListCommand(reset, animate)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.updateForeignMoviesList(reset, animate)

            viewCommands.afterApply(command)
        }

        override fun updateForeignMoviesItem(position: Int) {
            val command = UpdateForeignMoviesItemCommand(position)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.updateForeignMoviesItem(position)

            viewCommands.afterApply(command)
        }

        override fun updateEditorialMoviesList(reset: Boolean, animate: Boolean) {
            val command = UpdateEditorialMoviesListCommand(reset, animate)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.updateEditorialMoviesList(reset, animate)

            viewCommands.afterApply(command)
        }

        override fun updateAudioList(reset: Boolean, animate: Boolean) {
            val command = UpdateAudioListCommand(reset, animate)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.updateAudioList(reset, animate)

            viewCommands.afterApply(command)
        }

        override fun updateStreamsList(reset: Boolean, animate: Boolean) {
            val command = UpdateStreamsListCommand(reset, animate)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.updateStreamsList(reset, animate)

            viewCommands.afterApply(command)
        }

        override fun updateThemesList(reset: Boolean, animate: Boolean) {
            val command = UpdateThemesListCommand(reset, animate)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.updateThemesList(reset, animate)

            viewCommands.afterApply(command)
        }

        // Rows 7 to 9 follow the same pattern with separate command classes, so each keeps its own
        // queue entry and replaces only its own earlier call.
        override fun updateRow7MoviesList(reset: Boolean, animate: Boolean) {
            val command = UpdateRow7MoviesListCommand(reset, animate)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.updateRow7MoviesList(reset, animate)

            viewCommands.afterApply(command)
        }

        override fun updateRow8MoviesList(reset: Boolean, animate: Boolean) {
            val command = UpdateRow8MoviesListCommand(reset, animate)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.updateRow8MoviesList(reset, animate)

            viewCommands.afterApply(command)
        }

        override fun updateRow9MoviesList(reset: Boolean, animate: Boolean) {
            val command = UpdateRow9MoviesListCommand(reset, animate)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.updateRow9MoviesList(reset, animate)

            viewCommands.afterApply(command)
        }

        override fun updateHispanicMoviesList(reset: Boolean, animate: Boolean) {
            val command = UpdateHispanicMoviesListCommand(reset, animate)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.updateHispanicMoviesList(reset, animate)

            viewCommands.afterApply(command)
        }

        override fun showMessage(message: String) {
            val command = ShowMessageCommand(message)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.showMessage(message)

            viewCommands.afterApply(command)
        }

        // One-shot commands are appended without merging, so two urls requested while detached
        // both stay queued and are delivered in call order when a view attaches.
        override fun goToExternal(url: String) {
            val command = GoToExternalCommand(url)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.goToExternal(url)

            viewCommands.afterApply(command)
        }

        // index and selected are forwarded untouched; nothing here checks the index against the
        // promo list.
        override fun selectPromo(index: Int, selected: Boolean) {
            val command = SelectPromoCommand(index, selected)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.selectPromo(index, selected)

            viewCommands.afterApply(command)
        }

        // The strategy literal here has to match the AddToEndSingleStrategy annotation on the
        // interface method; changing one without the other alters whether the question is asked
        // again after reattach.
        override fun showQuestionRequestAppReview() {
            val command = ShowQuestionRequestAppReviewCommand("showQuestionRequestAppReview", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)

            if (hasNotView())
                return

            for (view in views)
                view.showQuestionRequestAppReview()

            viewCommands.afterApply(command)
        }
    }
}
