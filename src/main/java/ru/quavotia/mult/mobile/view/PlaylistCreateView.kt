/*
 * Declares the operations a presenter calls on this view; every method inherits
 * AddToEndSingleStrategy, so only its newest call is kept for replay.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PlaylistCreateView : MvpView {
  fun init(holder: StringHolder)
  fun showMessage(text: String)
  fun exit()
}
