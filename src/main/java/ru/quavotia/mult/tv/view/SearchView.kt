/*
 * Lists the search screen's calls: setup, a loading state, and separate result and empty-state
 * calls for movies and for episodes, each stored under the newest-call-per-method strategy.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface SearchView : MvpView {

    fun init(holder: StringHolder)

    fun showLoading()

    fun hideLoading()

    fun updateMoviesResults(movies: List<Movie>)

    fun updateEpisodesResults(episodes: List<Episode>)

    fun showMoviesEmpty()

    fun showEpisodesEmpty()
}
