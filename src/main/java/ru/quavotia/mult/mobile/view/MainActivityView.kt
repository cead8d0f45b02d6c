/*
 * Declares the screen contract that a presenter drives through a Moxy view state. Each method's
 * annotation decides what is kept for replay when a view attaches later. Methods that share a tag
 * replace one another, so only the latest call in such a group is replayed.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * This alias is the default for methods with no annotation of their own, such as the five title
 * setters and invalidateNavVisibility, so a new call replaces the stored one.
 */
@AddToEndSingle
interface MainActivityView : MvpView {

    /**
     * The intro waits in the queue while no view is attached and is dropped once a view has
     * received it.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showIntro(main: String, newPages: String)

    /**
     * All five nav-active methods share this tag: after setCatalogNavActive then
     * setProfileNavActive, only the profile call is replayed.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "activeNav")
    fun setMainNavActive()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "activeNav")
    fun setCatalogNavActive()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "activeNav")
    fun setMusicNavActive()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "activeNav")
    fun setMyNavActive()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "activeNav")
    fun setProfileNavActive()

    fun setMainNavTitle(title: String)
    fun setCatalogNavTitle(title: String)
    fun setMusicNavTitle(title: String)
    fun setMyNavTitle(title: String)
    fun setProfileNavTitle(title: String)

    fun invalidateNavVisibility()

    /**
     * Show and hide share this tag, so only the more recent of the two survives.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "musicVisibility")
    fun hideMusic()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "musicVisibility")
    fun showMusic()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "miniPlayer")
    fun showMiniPlayer(author: String, title: String, videoInfo: String)

    /**
     * Replaces a stored showMiniPlayer together with its author, title and video info.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "miniPlayer")
    fun hideMiniPlayer()

    @AddToEndSingle
    fun setMiniPlayerPlaying(playing: Boolean)

    @AddToEndSingle
    fun checkLinks()

    @AddToEndSingle
    fun showLoading()

    @AddToEndSingle
    fun hideLoading()
}
