/*
 * Defines the commands a catalog screen accepts: initial setup with strings and menu, three movie
 * list updates, loading state and exit. AddToEndSingleStrategy has Moxy keep only the latest call
 * of each command and replay it to a reattached view.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface CatalogView : MvpView {

    fun init(stringHolder: StringHolder, menuItems: List<MainMenuItem>)

    fun updateMoviesList(movies: List<Movie>)

    fun updateRussianMoviesList(movies: List<Movie>)

    fun updateForeignMoviesList(movies: List<Movie>)

    fun showLoading()

    fun hideLoading()

    fun exit()
}
