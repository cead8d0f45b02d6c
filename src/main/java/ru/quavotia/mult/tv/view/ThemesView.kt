/*
 * The theme list screen's view calls, recorded by ThemesView$$State; the annotation gives each
 * method AddToEndSingleStrategy, so replay delivers only the latest call of each kind.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface ThemesView : MvpView {
    fun init(strings: StringHolder)
    fun showLoading()
    fun hideLoading()
    fun setBackground(background: String)
    fun updateThemesList(themes: List<Theme>)
    fun exit()
}
