/*
 * Declares the view operations a presenter calls; the interface-level AddToEndSingleStrategy keeps
 * only each operation's latest call queued for replay.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PlaylistChooseView : MvpView {
  fun init(holder: StringHolder)
  fun showPlaylists()
  fun showMessage(text: String)
  fun exit()
}
