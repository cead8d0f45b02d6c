/*
 * Defines the calls a presenter makes on the player screen, covering playback, seeking, progress
 * text, playlist dialogs and messages. The class-level AddToEndSingleStrategy applies to every
 * method, so the generated state queues each call and keeps only its latest instance.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface PlayerView : MvpView {

    fun init(holder: StringHolder)

    fun prepare(source: String)

    fun play()

    fun pause()

    fun showLoading()

    fun hideLoading()

    fun updateProgress(progress: Int)

    fun showControls()

    fun showProgressBar()

    fun hideControls()

    fun seekTo(position: Int)

    fun setTotalDurationText(text: String)

    fun setCurrentPositionText(text: String)

    fun showPlaylistCreate()

    fun hidePlaylistCreate()

    fun showPlaylistChoose(playlists: List<EpisodesPlaylist>)

    fun hidePlaylistChoose()

    fun resetPlaybackMenu()

    fun showMessage(message: String)

    fun indicateInPlaylist()

    fun setTitle(title: String)

    fun release()

}
