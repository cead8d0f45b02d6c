/*
 * Declares the subscription screen's view commands: setup, loading state, the movie list, two
 * subscription slots, messages and exit, each defaulting to AddToEndSingleStrategy.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.tv.ui.model.MainMenuItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface SubscriptionView: MvpView {
    fun init(strings: StringHolder, menuItems: List<MainMenuItem>)
    fun showLoading()
    fun hideLoading()
    fun exit()
    fun updateMovies(movies: List<Movie>)
    /**
     * Either slot may be null, and the view receives that null as is.
     */
    fun updateSubscriptions(
        firstPurchase: MultPurchase?,
        secondPurchase: MultPurchase?
    )
    fun showMessage(title: String, message: String)
    fun showPurchaseSuccess(title: String, message: String)
}
