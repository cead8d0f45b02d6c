/*
 * Declares what a presenter drives on a theme detail screen: setup, title, image and background
 * sources, description, episodes label, loading state and leaving the screen.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ThemeView : MvpView {
    fun init()
    fun setTitle(title: String)
    fun loadImage(image: String)
    fun loadBackground(background: String)
    fun setDescription(description: String)
    fun setEpisodesLabel(episodesLabel: String)
    fun showLoading()
    fun hideLoading()
    fun exit()
}
