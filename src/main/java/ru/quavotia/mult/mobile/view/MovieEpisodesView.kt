/*
 * Contract for an episode list screen: strings, loading state, full or single-row refreshes, and a
 * no-network message.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

/**
 * Each command's latest call is replayed to a reattached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface MovieEpisodesView : MvpView {
    fun init(stringHolder: StringHolder)
    fun showLoading()
    fun hideLoading()
    fun updateList(animate: Boolean)
    fun updateListItem(pos: Int)
    fun showNoNetworkMessage()
}
