/*
 * Declares what an audio player presenter can make its screen do. Moxy records each call so that a
 * view attaching later is brought up to date.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Every method without its own annotation is replayed to a newly attached view. Only the latest
 * call of each such method is kept.
 */
@AddToEndSingle
interface AudioPlayerView: MvpView {

    fun init()
    fun showLoading()
    fun hideLoading()
    fun setTitle(title: String)
    fun setSubTitle(subTitle: String)
    fun setDurationText(durationText: String)
    fun setCurrentPositionText(currentPositionText: String)
    fun updateProgress(progress: Long, duration: Long)
    fun setArtistText(artistText: String)
    fun setTrackNameText(trackNameText: String)
    fun selectTrack(trackIndex: Int)
    fun showDownloading()
    fun hideDownloading()
    fun setDownloaded(downloaded: Boolean)
    fun setBookmarked(bookmarked: Boolean)
    fun showTimer()
    fun hideTimer()
    fun setTimerText(minutes: Int, seconds: Int)
    fun onPlaybackPaused()
    fun onPlaybackPlay()
    fun lock()
    fun unlock()
    /**
     * These two run once and are then dropped, so a message or permission request is not shown
     * again when the view re-attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestNotificationPermission()
    fun exit()
    fun updateCovers()
}
