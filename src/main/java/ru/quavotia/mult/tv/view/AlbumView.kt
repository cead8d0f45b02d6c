/*
 * Declares the album screen calls a presenter can make, and the class-level AddToEndSingleStrategy
 * keeps only the newest call of each method for replay.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface AlbumView : MvpView {
    fun init(
            title: StringHolder,
            menuItems: List<MainMenuItem>
    )

    fun setBackground(background: String?)
    fun showLoading()
    fun hideLoading()
    fun updateTracksList(tracks: List<Track>)
    fun setPoster(poster: Album)
}
