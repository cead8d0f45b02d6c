/*
 * Declares what a presenter can ask of the playlists screen. The screen has two lists, episodes
 * and tracks, each with its own label, whole-list update, single-item update and show/hide. It
 * also has an empty caption and a delete confirmation. The annotation makes AddToEndSingleStrategy
 * the default for every method.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface MyPlaylistsView : MvpView {
    fun init(strings: StringHolder)
    fun showNoNetworkMessage()

    fun setEpisodesLabel(label: String)
    fun setTracksLabel(label: String)

    fun updateEpisodesList(refresh: Boolean)
    fun updateEpisodesItem(position: Int)
    fun hideEpisodes()
    fun showEpisodes()

    fun updateTracksList(refresh: Boolean)
    fun updateTracksItem(position: Int)
    fun hideTracks()
    fun showTracks()

    fun showEmptyCaption()
    fun hideEmptyCaption()

    fun showDeleteConfirmation()
    fun hideDeleteConfirmation()
}
