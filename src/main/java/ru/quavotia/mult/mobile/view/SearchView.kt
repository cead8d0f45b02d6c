/*
 * Declares the calls a search presenter makes on its screen: showing or hiding loading and the
 * result sections, setting the query text, exiting and reporting no network. Every method is
 * queued under AddToEndSingleStrategy.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface SearchView : MvpView {
    fun init(holder: StringHolder)
    fun showLoading()
    fun hideLoading()
    fun showMovies()
    fun hideMovies()
    fun showEpisodes()
    fun hideEpisodes()
    fun hideAlbums()
    fun showAlbums()
    fun setQueryText(queryText: String)
    fun exit()
    fun showNoNetworkMessage()
    fun hideRecommended()
    fun showRecommended()
}
