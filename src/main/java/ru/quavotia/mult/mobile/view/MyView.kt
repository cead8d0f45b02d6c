/*
 * Declares what a presenter can ask of the "My" screen: set it up with strings, show or hide
 * loading, switch to a Section tab, load a banner from a URL and go to an external URL.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface MyView : MvpView {
    fun init(strings: StringHolder)
    fun showLoading()
    fun hideLoading()
    fun openSection(section: Section)
    fun loadBanner(bannerUrl: String)
    fun goToExternal(url: String)

    /** The tab MyScreen opens on; NONE keeps the current one. */
    enum class Section { NONE, DOWNLOADS, PLAYLISTS, MOVIES }
}
