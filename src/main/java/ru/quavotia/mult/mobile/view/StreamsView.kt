/*
 * Declares the streams list screen's calls: StringHolder setup, full or single-item list updates,
 * and loading and empty-caption toggles, queued by default with AddToEndSingleStrategy.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface StreamsView : MvpView {

  fun init(holder: StringHolder)

  fun updateList(refresh: Boolean)
  
  fun updateListItem(index: Int)

  fun showLoading()

  fun hideLoading()

  fun showEmptyCaption()

  fun hideEmptyCaption()
}
