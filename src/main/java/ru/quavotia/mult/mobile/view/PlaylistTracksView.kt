/*
 * Declares the operations a presenter calls on this view; methods default to
 * AddToEndSingleStrategy, which keeps each method's latest call for replay.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PlaylistTracksView : MvpView {
  fun init()
  fun setTitle(title: String)
  fun updateList(enableExclusive: Boolean)
  fun updateListItem(position: Int)
  fun showMessage(text: String)
  fun showDeleteConfirmation(holder: StringHolder)
  fun hideDeleteConfirmation()
  /**
   * Overrides the default so that a permission request is delivered once and not repeated on
   * replay.
   */
  @StateStrategyType(value = OneExecutionStateStrategy::class)
  fun requestNotificationPermission()
}
