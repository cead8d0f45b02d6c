/*
 * Declares the catalog screen's calls, all queued with AddToEndSingleStrategy. Every parameter is
 * nullable, so callers may pass null.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.Rubric
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CatalogViewV2 : MvpView {
    fun init(section: StringHolder?, main_menu: List<MainMenuItem?>?)
    fun showLoading()
    fun hideLoading()
    fun updateRubricsList(list: List<Rubric?>?)
    fun updateMoviesList(list: List<Movie?>?)
    fun exit()
    /**
     * url may be null, and it is forwarded as given.
     */
    fun setBackground(url: String?)
}
