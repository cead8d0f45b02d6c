/*
 * Declares the downloads screen's view calls: episode and track lists with per-item updates,
 * labels, an empty caption, a delete confirmation and visibility toggles. The annotation makes
 * AddToEndSingleStrategy the default for every method.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface MyDownloadsView: MvpView {
    fun init()
    /**
     * The flag is named isNew here and refresh in the state class; both carry the same value.
     */
    fun updateEpisodesList(isNew: Boolean)
    fun updateTracksList(isNew: Boolean)
    fun updateEpisodesListItem(position: Int)
    fun updateTracksListItem(position: Int)
    fun setEpisodesLabelText(labelText: String)
    fun setTracksLabelText(labelText: String)
    fun setEmptyCaptionText(captionText: String)
    fun showEmptyCaption()
    fun hideEmptyCaption()
    fun showDownloadDeleteConfirmation(message: StringHolder)
    fun hideDownloadDeleteConfirmation()
    fun hideEpisodes()
    fun hideTracks()
    fun showEpisodes()
    fun showTracks()


}
