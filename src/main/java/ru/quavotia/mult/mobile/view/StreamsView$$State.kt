/*
 * Queues each StreamsView call as a Moxy command and forwards it to every attached view. Each
 * method runs beforeApply, returns if no view is attached, calls each view and then runs
 * afterApply. All seven commands use AddToEndSingleStrategy, so a view that attaches later
 * receives only the newest command of each kind.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

class `StreamsView$$State`
  : MvpViewState<StreamsView>(), StreamsView {

  override fun init(holder: StringHolder) {
    val command = InitCommand(holder)
    // The command is queued before the view check, so the holder reaches a view that attaches
    // later.
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.init(holder) }

    viewCommands.afterApply(command)
  }

  inner class InitCommand(
    val holder: StringHolder
  ) : ViewCommand<StreamsView>("init", AddToEndSingleStrategy::class.java) {

    override fun apply(view: StreamsView) {
      view.init(holder)
    }
  }

  // Only the last refresh flag is kept: updateList(true) followed by updateList(false) leaves a
  // single command carrying false for replay.
  override fun updateList(refresh: Boolean) {
    val command = UpdateListCommand(refresh)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.updateList(refresh) }

    viewCommands.afterApply(command)
  }

  inner class UpdateListCommand(
    val refresh: Boolean
  ) : ViewCommand<StreamsView>(
    "updateList", AddToEndSingleStrategy::class.java
  ) {

    override fun apply(view: StreamsView) {
      view.updateList(refresh)
    }
  }

  // Only one updateListItem command is kept, so updating index 2 and then index 5 while detached
  // replays only the update of index 5; the index is passed through unchecked.
  override fun updateListItem(index: Int) {
    val command = UpdateListItemCommand(index)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.updateListItem(index) }

    viewCommands.afterApply(command)
  }

  inner class UpdateListItemCommand(
    val index: Int
  ) : ViewCommand<StreamsView>(
    "updateListItem", AddToEndSingleStrategy::class.java
  ) {

    override fun apply(view: StreamsView) {
      view.updateListItem(index)
    }
  }

  override fun showLoading() {
    val command = ShowLoadingCommand(
      "showLoading", AddToEndSingleStrategy::class.java
    )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.showLoading() }

    viewCommands.afterApply(command)
  }

  inner class ShowLoadingCommand(
    tag: String, strategy: Class<out StateStrategy>
  ) : ViewCommand<StreamsView>(tag, strategy) {

    override fun apply(view: StreamsView) {
      view.showLoading()
    }
  }

  override fun hideLoading() {
    val command = HideLoadingCommand(
      "hideLoading", AddToEndSingleStrategy::class.java
    )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.hideLoading() }

    viewCommands.afterApply(command)
  }

  inner class HideLoadingCommand(
    tag: String, strategy: Class<out StateStrategy>
  ) : ViewCommand<StreamsView>(tag, strategy) {

    override fun apply(view: StreamsView) {
      view.hideLoading()
    }
  }

  // showEmptyCaption and hideEmptyCaption are separate kinds, so both may be queued; a replay
  // applies them in the order they were last called, ending with the newer one.
  override fun showEmptyCaption() {
    val command = ShowEmptyCaptionCommand(
      "showEmptyCaption", AddToEndSingleStrategy::class.java
    )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.showEmptyCaption() }

    viewCommands.afterApply(command)
  }

  inner class ShowEmptyCaptionCommand(
    tag: String, strategy: Class<out StateStrategy>
  ) : ViewCommand<StreamsView>(tag, strategy) {

    override fun apply(view: StreamsView) {
      view.showEmptyCaption()
    }
  }

  override fun hideEmptyCaption() {
    val command = HideEmptyCaptionCommand(
      "hideEmptyCaption", AddToEndSingleStrategy::class.java
    )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.hideEmptyCaption() }

    viewCommands.afterApply(command)
  }

  inner class HideEmptyCaptionCommand(
    tag: String, strategy: Class<out StateStrategy>
  ) : ViewCommand<StreamsView>(tag, strategy) {

    override fun apply(view: StreamsView) {
      view.hideEmptyCaption()
    }
  }
}
