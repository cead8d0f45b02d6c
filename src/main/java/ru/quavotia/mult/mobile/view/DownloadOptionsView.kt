/*
 * Moxy view contract for a download options screen, through which a presenter sets captions, the
 * Wi-Fi-only toggle, quality choices with their sizes, buttons, loading state and exit. Moxy
 * stores each command in the view state and replays it when a view attaches.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Applies to every method without its own annotation: a repeated call replaces that method's
 * earlier queued call and moves to the end.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DownloadOptionsView: MvpView {
    fun init()

    /**
     * Show and hide are separate commands, so both stay queued, and the later one wins on replay.
     */
    fun showLoading()
    fun hideLoading()

    fun showMessage(message: String)

    fun setTitle(title: String)

    fun setWifiOnlyText(text: String)
    fun setWifiOnly(isSelected: Boolean)

    fun setDownloadQualityCaption(text: String)
    fun setFreeSpaceCaption(text: String)
    fun setFreeSpaceValue(text: String)

    // The select commands share the "quality" tag, so only the latest selection is kept
    fun set1080Text(text: String)
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "quality")
    fun select1080()
    /**
     * Hide commands keep the default strategy, so hiding an option does not remove the stored
     * selection.
     */
    fun hide1080()

    fun set720Text(text: String)
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "quality")
    fun select720()
    fun hide720()

    fun set480Text(text: String)
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "quality")
    fun select480()
    fun hide480()

    fun set360Text(text: String)
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "quality")
    fun select360()
    fun hide360()

    fun set1080SizeText(text: String)
    fun set720SizeText(text: String)
    fun set480SizeText(text: String)
    fun set360SizeText(text: String)

    fun setButtonText(text: String)
    fun setDownloadButtonText(text: String)
    fun setDownloadsCaptionText(text: String)
    fun setDownloadsButtonText(text: String)

    fun exit()
}
