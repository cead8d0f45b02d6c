/*
 * Declares what a presenter can ask of the news screen: set it up with strings, toggle loading,
 * update its list with a refresh flag and go to an external URL.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface NewsView : MvpView {
    fun init(strings: StringHolder)
    fun showLoading()
    fun hideLoading()
    fun updateList(refresh: Boolean)
    fun goToExternal(url: String)
}
