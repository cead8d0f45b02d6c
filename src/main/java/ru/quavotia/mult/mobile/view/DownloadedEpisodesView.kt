/*
 * Declares the operations that drive the downloaded episodes screen: the list, the title, two
 * delete confirmations and the sort selection.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quavotia.mult.model.i18n.StringHolder

/**
 * Covers every method below, so each call keeps only its latest instance queued for replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DownloadedEpisodesView: MvpView {
    fun init(holder: StringHolder)
    fun initList()

    fun setTitle(title: String)
    fun updateList(dataSetChanged: Boolean)
    fun updateListItem(position: Int)

    fun showDownloadDeleteConfirmation()
    fun hideDownloadDeleteConfirmation()

    fun showBookmarkDeleteConfirmation()
    fun hideBookmarkDeleteConfirmation()

    fun showSortSelection(sortSelection: String)
    fun closeSortSelection()

}
