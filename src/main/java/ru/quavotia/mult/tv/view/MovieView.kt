/*
 * Declares the calls a presenter can make on the movie screen's view: setup, loading state, exit,
 * the episode list, background and banner strings, bookmark state and a sort flag, all queued
 * through the matching state class.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface MovieView : MvpView {
    fun init(stringHolder: StringHolder, menuItems: List<MainMenuItem>)
    fun showLoading()
    fun hideLoading()
    fun exit()

    fun updateEpisodesList(episodes: List<Episode>)
    fun setBackground(background: String)
    fun setBanner(banner: String)
    fun setBookmarked(bookmark: Boolean)
    fun onSortChange(sortChange: Boolean)
}
