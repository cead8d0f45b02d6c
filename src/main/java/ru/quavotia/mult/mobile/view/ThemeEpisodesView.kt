/*
 * Declares what a presenter drives on a theme's episode list: string setup, loading state,
 * messages, a no-network notice, and list creation, full refresh and single-item refresh.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface ThemeEpisodesView : MvpView {

    fun init(holder: StringHolder)
    fun showLoading()
    fun hideLoading()
    fun showMessage(message: String)
    fun showNoNetworkMessage()
    fun initList()
    fun updateList(scrollUp: Boolean)
    fun updateListItem(changedIndex: Int)
}
