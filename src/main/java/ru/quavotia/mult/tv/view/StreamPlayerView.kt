/*
 * Declares the player screen's view commands, from setup through prepare, play, pause and release;
 * the annotation gives every method AddToEndSingleStrategy as its default.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface StreamPlayerView: MvpView {
    fun init(strings: StringHolder)
    fun prepare(url: String)
    fun play()
    fun pause()
    fun showLoading()
    fun hideLoading()
    fun showControls()
    fun hideControls()
    fun resetPlaybackMenu()

    fun showMessage(text: String)
    fun setTitle(title: String)
    fun release()
}
