/*
 * Declares the ten operations a presenter calls on this view, covering title, list refreshes,
 * captions and delete confirmation; all use the interface-level AddToEndSingleStrategy.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PlaylistEpisodesView : MvpView {
  fun init(holder: StringHolder)
  fun setTitle(title: String)
  fun initList()
  fun updateList(enableExclusive: Boolean)
  fun updateListItem(position: Int)
  fun showNoNetworkMessage()
  fun showEmptyCaption()
  fun hideEmptyCaption()
  fun showDeleteConfirmation()
  fun hideDeleteConfirmation()
}
