/*
 * Lists the calls a bookmarks screen accepts. The class-level strategy means a view that attaches
 * later gets only the latest arguments of each call replayed.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface BookmarksView : MvpView {
    fun init(section: StringHolder, menuItems: List<MainMenuItem>)
    fun showLoading()
    fun hideLoading()
    fun updateBookmarkedMoviesList(moviesList: List<Movie>)
    fun updatePlaylistList(playlistList: List<EpisodesPlaylist>)
    /**
     * Both flags travel in one call, so a single replayed command restores both of them.
     */
    fun showBookmarks(tapeReady: Boolean, playlistReady: Boolean)
    fun exit()
}
