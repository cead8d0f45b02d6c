/*
 * The theme screen's view calls, each recorded and replayed by ThemeView$$State; the annotation
 * gives every method AddToEndSingleStrategy, so a view that attaches later gets only the latest
 * call of each kind.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface ThemeView : MvpView {
    fun init(strings: StringHolder)
    fun showLoading()
    fun hideLoading()
    fun setBackground(background: String)
    fun setBanner(banner: String)
    fun updateEpisodesList(episodes: List<Episode>)
    fun exit()
    fun setBookmarked(bookmarked: Boolean)
    fun onSortChange(isAsc: Boolean)
}
