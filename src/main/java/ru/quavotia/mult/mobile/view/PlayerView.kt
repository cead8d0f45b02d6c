/*
 * Declares the calls a presenter makes on the video player screen: loading state, playback and
 * seeking, labels and progress, controls, quality choice, lock, remote or local mode, fullscreen,
 * timer, messages, intro and orientation changes.
 */
package ru.quavotia.mult.mobile.view

import android.content.res.Configuration
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.settings.local.Settings

/**
 * Moxy's AddToEndSingle alias sets the default strategy for these methods: a repeated call
 * replaces the earlier queued command of the same kind, so a newly attached view gets only the
 * latest one.
 */
@AddToEndSingle
interface PlayerView : MvpView {
    fun init(title: StringHolder)
    fun showLoading()
    fun hideLoading()
    fun exit()
    fun prepare(source: String)
    fun play()
    fun pause()
    fun seekTo(position: Long)
    fun setTitle(title: String)
    fun setSubTitle(subTitle: String)
    fun setDurationText(text: String)
    fun setCurrentPositionText(text: String)
    fun updateProgress(position: Long, duration: Long)
    fun showControls(autoHide: Boolean)
    fun hideControls()
    fun onPaused()
    fun onPlay()
    fun showViewQualitySelect(qualities: List<Settings.Quality>, selectedIndex: Int)
    fun hideViewQualitySelect()
    fun lock()
    fun unlock()
    fun remoteMode()
    fun localMode()
    fun enterFullscreen()
    fun exitFullscreen()
    fun showTimer()
    fun hideTimer()
    fun setTimerText(minutes: Int, seconds: Int)
    fun release()
    fun showMessage(message: String)
    fun showIntro(intro: StringHolder)
    fun hideQualityButton()
    fun showQualityButton()
    fun orientationFixes(newConfig: Configuration)
}
