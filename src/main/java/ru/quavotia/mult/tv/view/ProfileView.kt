/*
 * Lists the profile screen's calls: one setup with strings, menu items and an enabled flag, plus
 * showing and hiding a loading state.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileView : MvpView {

    fun init(holder: StringHolder, menuItems: List<MainMenuItem>, enabled: Boolean)

    fun showLoading()

    fun hideLoading()
}
