/*
 * Declares the calls a playlist-episodes presenter can make on its screen: setup with strings, a
 * title and menu items, a loading state, messages, the episode list, a delete mode with episode
 * selection and deselection, and exit.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

/**
 * Every method inherits this strategy, so a screen that attaches later receives only the newest
 * call of each method.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PlaylistEpisodesView : MvpView {

    fun init(holder: StringHolder, title: String, menuItems: List<MainMenuItem>)

    fun showLoading()

    fun hideLoading()

    fun showMessage(message: String)

    fun exit()

    fun showEpisodes(episodes: List<Episode>)

    fun enterDeleteMode()

    fun exitDeleteMode()

    fun selectEpisodes(episodes: List<Episode>)

    fun deselectEpisodes(episodes: List<Episode>)
}
