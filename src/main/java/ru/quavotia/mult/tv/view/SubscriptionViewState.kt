/*
 * Mirrors every SubscriptionView call into a Moxy command queue and onto each attached view. An
 * override builds its command, passes it to beforeApply so the strategy can store it, and then
 * loops over the attached views. If no view is attached, it returns before that loop.
 * AddToEndSingleStrategy keeps only the newest command per command class. As a result, reattaching
 * replays the latest init, loading state, movies, subscriptions and messages once each, in the
 * order of their most recent calls.
 */
package ru.quavotia.mult.tv.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.tv.ui.model.MainMenuItem

class `SubscriptionView$$State` : MvpViewState<SubscriptionView>(), SubscriptionView {
    override fun exit() {
        val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.exit()
        }
        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command =
            HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun init(strings: StringHolder, menuItems: List<MainMenuItem>) {
        val command = InitCommand(strings, menuItems)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.init(strings, menuItems)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command =
            ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showMessage and showPurchaseSuccess are separate command classes, so the queue can keep one
     * of each, and a view attached later sees both again in the order of their latest calls.
     */
    override fun showMessage(title: String, message: String) {
        val command = ShowMessageCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(title, message)
        }
        viewCommands.afterApply(command)
    }

    override fun showPurchaseSuccess(title: String, message: String) {
        val command = ShowPurchaseSuccessCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPurchaseSuccess(title, message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest movie list survives in the queue; for example, calls with 3 and then 5
     * movies leave one command holding the 5-movie list.
     */
    override fun updateMovies(movies: List<Movie>) {
        val command = UpdateMoviesCommand(movies)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateMovies(movies)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Nulls pass through unchanged into both the command and the views; a second call replaces the
     * stored pair as a whole, so a replay never mixes slots from different calls.
     */
    override fun updateSubscriptions(
        firstPurchase: MultPurchase?,
        secondPurchase: MultPurchase?
    ) {
        val command = UpdateSubscriptionsCommand(firstPurchase, secondPurchase)
        viewCommands.beforeApply(command)
        // When no view is attached the call ends here, leaving the command in the queue for the
        // next attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateSubscriptions(firstPurchase, secondPurchase)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the strings and menu items until a newer init replaces it, and hands the same
     * references to every view it is applied to.
     */
    inner class InitCommand(
        val holder: StringHolder,
        val menuItems: List<MainMenuItem>
    ) : ViewCommand<SubscriptionView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.init(holder, menuItems)
        }
    }
    /**
     * ShowLoadingCommand, HideLoadingCommand and ExitCommand take tag and strategy from the
     * caller; each caller here passes its own method name and AddToEndSingleStrategy.
     */
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SubscriptionView>(tag, strategy) {
        override fun apply(view: SubscriptionView) {
            view.showLoading()
        }
    }
    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SubscriptionView>(tag, strategy) {
        override fun apply(view: SubscriptionView) {
            view.hideLoading()
        }
    }
    inner class ExitCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SubscriptionView>(tag, strategy) {
        override fun apply(view: SubscriptionView) {
            view.exit()
        }
    }
    inner class UpdateMoviesCommand(val movies: List<Movie>): ViewCommand<SubscriptionView>("updateMovies", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.updateMovies(movies)
        }
    }
    /**
     * Keeps both nullable purchases together; apply passes them in the same first, second order.
     */
    inner class UpdateSubscriptionsCommand(val firstPurchase: MultPurchase?, val secondPurchase: MultPurchase?) : ViewCommand<SubscriptionView>("updateSubscriptions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.updateSubscriptions(firstPurchase, secondPurchase)
        }
    }
    inner class ShowMessageCommand(val title: String, val message: String): ViewCommand<SubscriptionView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.showMessage(title, message)
        }
    }
    inner class ShowPurchaseSuccessCommand(val title: String, val message: String): ViewCommand<SubscriptionView>("showPurchaseSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubscriptionView) {
            view.showPurchaseSuccess(title, message)
        }
    }
}
