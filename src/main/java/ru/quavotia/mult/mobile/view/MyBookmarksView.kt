/*
 * Declares the bookmarks-screen calls a presenter can issue: movie and album lists, labels, empty
 * caption, delete dialog and loading indicator. The class-level AddToEndSingleStrategy makes Moxy
 * keep only the latest call of each method for replay.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface MyBookmarksView : MvpView {
    fun init(screenName: StringHolder)
    fun updateMoviesList(reset: Boolean)
    fun updateAlbumsList(reset: Boolean)
    fun setMoviesLabel(text: String)
    fun setAlbumsLabel(text: String)
    fun updateMoviesListItem(index: Int)
    fun updateAlbumsListItem(index: Int)
    fun showEmptyCaption()
    fun hideAlbums()
    fun hideMovies()
    fun showAlbums()
    fun showMovies()
    fun showDeleteConfirmation()
    fun hideDeleteConfirmation()
    fun showLoading()
    fun hideLoading()
}
