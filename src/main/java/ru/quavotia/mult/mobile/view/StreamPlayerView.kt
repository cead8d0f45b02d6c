/*
 * Declares the calls a presenter makes on the stream player screen: loading, source and playback
 * control, titles, control visibility, locking, remote or local mode and fullscreen, with
 * AddToEndSingleStrategy as their default queueing.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface StreamPlayerView : MvpView {

    fun init(holder: StringHolder)
    fun showLoading()
    fun hideLoading()
    fun exit()

    fun prepare(source: String)
    fun play()
    fun pause()
    fun seekTo(position: Long)
    fun setTitle(title: String)
    fun setSubTitle(subTitle: String)
    fun showControls(visible: Boolean)
    fun hideControls()

    fun onPaused()
    fun onPlay()

    fun lock()
    fun unlock()

    fun remoteMode()
    fun localMode()

    fun enterFullscreen()
    fun exitFullscreen()

}
