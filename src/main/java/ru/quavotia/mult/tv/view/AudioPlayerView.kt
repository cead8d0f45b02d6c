/*
 * Lists the player screen calls a presenter can make: loading, controls, titles, cover, progress
 * and play or pause. The class-level AddToEndSingleStrategy keeps only the newest call of each
 * method for replay.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AudioPlayerView : MvpView {
    fun init()
    fun showLoading()
    fun hideLoading()
    fun showControls()
    fun hideControls()
    fun setBackground(background: String?)
    fun setCover(cover: String?)
    fun setTrackTitle(trackTitle: String?)
    fun setAlbumTitle(albumTitle: String)
    fun setCurrentPositionText(currentPositionText: String)
    fun setTotalDurationText(totalDurationText: String)
    fun updateProgress(position: Long, duration: Long)
    fun onPlaybackPlay()
    fun onPlaybackPause()
}
