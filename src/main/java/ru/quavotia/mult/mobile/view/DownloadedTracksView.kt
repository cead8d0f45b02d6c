/*
 * Declares the operations for the downloaded tracks screen. Here the StringHolder arrives with the
 * delete confirmation and the sort selection, not with init.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quavotia.mult.model.i18n.StringHolder

/**
 * Each method keeps only its latest call queued for replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DownloadedTracksView: MvpView {
    fun init()
    fun initList()
    fun setTitle(title: String)
    fun updateList(flag: Boolean)
    fun updateListItem(position: Int)

    fun showDownloadDeleteConfirmation(holder: StringHolder)
    fun hideDownloadDeleteConfirmation()

    fun showSortSelection(sortSelection: String, holder: StringHolder)
    fun closeSortSelection()

}
