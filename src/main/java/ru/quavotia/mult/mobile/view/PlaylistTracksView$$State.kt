/*
 * Buffers and broadcasts PlaylistTracksView calls: each method turns the call into a command,
 * queues it through beforeApply, forwards it to every attached view and then runs afterApply.
 * Seven commands use AddToEndSingleStrategy and keep only their latest call for replay to a view
 * that attaches later. requestNotificationPermission uses OneExecutionStateStrategy instead, so it
 * is held only until it has been delivered once.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

class `PlaylistTracksView$$State` : MvpViewState<PlaylistTracksView>(), PlaylistTracksView {
  /**
   * Unlike the other playlist views, init takes no StringHolder; in this view the holder arrives
   * only through showDeleteConfirmation.
   */
  override fun init() {
    val command = InitCommand("init", AddToEndSingleStrategy::class.java)
    viewCommands.beforeApply(command)

    // With no view attached, the command stays queued and afterApply is skipped until a later
    // attach replays it.
    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.init()
    }

    viewCommands.afterApply(command)
  }

  override fun setTitle(title: String) {
    val command = SetTitleCommand(title)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.setTitle(title)
    }

    viewCommands.afterApply(command)
  }

  override fun updateList(enableExclusive: Boolean) {
    val command = UpdateListCommand(enableExclusive)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.updateList(enableExclusive)
    }

    viewCommands.afterApply(command)
  }

  /**
   * Only the last position survives in the queue: updateListItem(1) then updateListItem(4) replays
   * 4 only.
   */
  override fun updateListItem(position: Int) {
    val command = UpdateListItemCommand(position)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.updateListItem(position)
    }

    viewCommands.afterApply(command)
  }

  override fun showMessage(text: String) {
    val command = ShowMessageCommand(text)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showMessage(text)
    }

    viewCommands.afterApply(command)
  }

  /**
   * The holder travels inside the command, so a replayed confirmation gets the same StringHolder
   * the presenter passed.
   */
  override fun showDeleteConfirmation(holder: StringHolder) {
    val command = ShowDeleteConfirmationCommand(holder)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showDeleteConfirmation(holder)
    }

    viewCommands.afterApply(command)
  }

  /**
   * Whichever of showDeleteConfirmation and hideDeleteConfirmation is later in the queue
   * determines what a late-attaching view sees.
   */
  override fun hideDeleteConfirmation() {
    val command = HideDeleteConfirmationCommand("hideDeleteConfirmation", AddToEndSingleStrategy::class.java)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.hideDeleteConfirmation()
    }

    viewCommands.afterApply(command)
  }

  override fun requestNotificationPermission() {
    // OneExecutionStateStrategy queues the command in beforeApply and drops it in afterApply, so
    // once delivered the request is not replayed to views that attach afterwards.
    val command = RequestNotificationPermissionCommand("requestNotificationPermission", OneExecutionStateStrategy::class.java)
    viewCommands.beforeApply(command)

    // If no view is attached, the request stays queued and is delivered when a view next attaches,
    // after which it is dropped.
    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.requestNotificationPermission()
    }

    viewCommands.afterApply(command)
  }

  inner class InitCommand(tag: String, strategyClass: Class<out StateStrategy>) : ViewCommand<PlaylistTracksView>(tag, strategyClass) {
    override fun apply(view: PlaylistTracksView) {
      view.init()
    }
  }

  inner class SetTitleCommand(val title: String) : ViewCommand<PlaylistTracksView>("setTitle", AddToEndSingleStrategy::class.java) {
    override fun apply(view: PlaylistTracksView) {
      view.setTitle(title)
    }
  }

  inner class UpdateListCommand(val enableExclusive: Boolean) : ViewCommand<PlaylistTracksView>("updateList", AddToEndSingleStrategy::class.java) {
    override fun apply(view: PlaylistTracksView) {
      view.updateList(enableExclusive)
    }
  }

  inner class UpdateListItemCommand(val position: Int) : ViewCommand<PlaylistTracksView>("updateListItem", AddToEndSingleStrategy::class.java) {
    override fun apply(view: PlaylistTracksView) {
      view.updateListItem(position)
    }
  }

  inner class ShowMessageCommand(val text: String) : ViewCommand<PlaylistTracksView>("showMessage", AddToEndSingleStrategy::class.java) {
    override fun apply(view: PlaylistTracksView) {
      view.showMessage(text)
    }
  }

  inner class ShowDeleteConfirmationCommand(val holder: StringHolder) : ViewCommand<PlaylistTracksView>("showDeleteConfirmation", AddToEndSingleStrategy::class.java) {
    override fun apply(view: PlaylistTracksView) {
      view.showDeleteConfirmation(holder)
    }
  }

  inner class HideDeleteConfirmationCommand(tag: String, strategyClass: Class<out StateStrategy>) : ViewCommand<PlaylistTracksView>(tag, strategyClass) {
    override fun apply(view: PlaylistTracksView) {
      view.hideDeleteConfirmation()
    }
  }

  /**
   * The tag and OneExecutionStateStrategy arrive from requestNotificationPermission; passing
   * another strategy here would change whether the command is replayed.
   */
  inner class RequestNotificationPermissionCommand(tag: String, strategyClass: Class<out StateStrategy>) : ViewCommand<PlaylistTracksView>(tag, strategyClass) {
    override fun apply(view: PlaylistTracksView) {
      view.requestNotificationPermission()
    }
  }
}
