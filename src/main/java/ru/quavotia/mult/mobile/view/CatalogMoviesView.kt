/*
 * Contract a presenter drives for a movie catalog screen. It covers strings, a sort label, loading
 * state, full or single-row list refreshes, a movie-focus listener and a download-all
 * confirmation.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.StringHolder

/**
 * By default Moxy keeps only the latest call of each command and replays it when a view
 * reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CatalogMoviesView : MvpView {
    fun init(stringHolder: StringHolder)
    fun setSort(sort: String)
    fun showLoading()
    fun hideLoading()
    fun updateList(animate: Boolean)
    fun updateListItem(pos: Int)
    fun setOnMovieFocused(listener: (movie: Movie?) -> Unit)
    fun showDownloadAllConfirmation()
    fun closeDownloadAllConfirmation()
}
