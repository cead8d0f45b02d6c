/*
 * Declares the calls a presenter makes on this screen: paging, price texts, month and year
 * selection, a language picker, a loading indicator and a close button.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

/**
 * Applies AddToEndSingleStrategy to every method, so only the latest call of each kind is kept for
 * replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TutorialView : MvpView {
    fun init(holder: StringHolder)
    fun initText(holder: StringHolder)

    fun setYearPriceText(text: String)
    fun setMonthPriceText(text: String)
    fun selectMonth(month: String)
    fun selectYear(year: String)

    fun prevPage()
    fun nextPage()

    fun showLanguageSelect(languages: List<String>, current: String, text: String)
    fun hideLanguageSelect()
    fun showLoading()
    fun hideLoading()

    fun showCloseButton()
    fun hideCloseButton()
}
