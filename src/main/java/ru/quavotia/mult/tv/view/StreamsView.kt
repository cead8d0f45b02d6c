/*
 * Declares the stream-list screen's view commands: setup with strings and menu items, loading
 * state, background and banner images, the stream list and exit.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.entity.Stream
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.MainMenuItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface StreamsView: MvpView {
    fun init(strings: StringHolder, menuItems: List<MainMenuItem>)
    fun showLoading()
    fun hideLoading()
    fun setBackground(url: String)
    fun setBanner(url: String)
    fun exit()
    fun updateStreamsList(streams: List<Stream>)
}
