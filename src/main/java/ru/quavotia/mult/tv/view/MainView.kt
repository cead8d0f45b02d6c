/*
 * Declares every call a presenter can make on the main screen's view: setup with localized strings
 * and menu items, loading and message feedback, reset and exit, one list update per content row,
 * and hide calls for rows 8 and 9. Calls go through the matching state class, which queues them
 * for views that attach later.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.Promoblock
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

/**
 * Each call replaces any earlier queued call of the same kind, so a view is replayed only the
 * newest one.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface MainView : MvpView {
    fun init(stringHolder: StringHolder, menuItems: List<MainMenuItem>)
    fun showLoading()
    fun hideLoading()
    fun showMessage(message: String)
    fun resetState()
    fun exit()

    fun updatePromoList(promoItems: List<Promoblock>)
    fun updateHistoryList(historyEpisodes: List<Episode>)
    fun updateRecommendedList(movies: List<Movie>)
    fun updateRow7List(movies: List<Movie>)
    fun updateThemesList(themes: List<Theme>)
    fun updateNewMoviesList(movies: List<Movie>)
    fun updateEditorialMoviesList(movies: List<Movie>)
    fun updateForeignMoviesList(movies: List<Movie>)
    fun updateHispanicMoviesList(movies: List<Movie>)
    fun updateRow8List(movies: List<Movie>)
    fun hideRow8()
    fun updateRow9List(movies: List<Movie>)
    fun hideRow9()
}
