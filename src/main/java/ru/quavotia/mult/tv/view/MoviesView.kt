/*
 * Defines the calls a presenter makes on the movie list screen. The class-level
 * AddToEndSingleStrategy makes the generated state queue each call and keep only its latest
 * instance for replay to a view that attaches later.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.tv.ui.model.MainMenuItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface MoviesView : MvpView {

    fun init(holder: StringHolder, menuItems: List<MainMenuItem>)

    fun showLoading()

    fun hideLoading()

    fun updateMoviesList(movies: List<Movie>)

    fun setBackground(background: String)

    fun exit()

}
