/*
 * Buffers and broadcasts PlaylistEpisodesView calls: every method builds a command, queues it with
 * beforeApply, forwards it to each attached view, then calls afterApply. All ten commands use
 * AddToEndSingleStrategy, so the queue holds at most one command per method, ordered by when each
 * method was last called. That sequence is replayed to any view that attaches later. Paired
 * methods such as showEmptyCaption and hideEmptyCaption are separate kinds, so both can sit in the
 * queue at once, and their relative order decides the final state.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

class `PlaylistEpisodesView$$State` : MvpViewState<PlaylistEpisodesView>(), PlaylistEpisodesView {
  override fun init(holder: StringHolder) {
    val command = InitCommand(holder)
    viewCommands.beforeApply(command)

    // Returning before afterApply leaves the command queued; it is applied once a view attaches.
    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.init(holder)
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

  override fun initList() {
    val command = InitListCommand("initList", AddToEndSingleStrategy::class.java)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.initList()
    }

    viewCommands.afterApply(command)
  }

  /**
   * Only the newest flag survives: updateList(true) then updateList(false) with no view attached
   * replays just updateList(false).
   */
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
   * Positions overwrite each other in the queue: updateListItem(2) then updateListItem(5) leaves
   * only position 5 to replay, so a late-attaching view is told about item 5 alone.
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

  override fun showNoNetworkMessage() {
    val command = ShowNoNetworkMessageCommand("showNoNetworkMessage", AddToEndSingleStrategy::class.java)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showNoNetworkMessage()
    }

    viewCommands.afterApply(command)
  }

  /**
   * Calling show, hide, show queues hide then show, because the second show replaces the first and
   * moves to the end; the replay therefore ends with the caption shown.
   */
  override fun showEmptyCaption() {
    val command = ShowEmptyCaptionCommand("showEmptyCaption", AddToEndSingleStrategy::class.java)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showEmptyCaption()
    }

    viewCommands.afterApply(command)
  }

  override fun hideEmptyCaption() {
    val command = HideEmptyCaptionCommand("hideEmptyCaption", AddToEndSingleStrategy::class.java)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.hideEmptyCaption()
    }

    viewCommands.afterApply(command)
  }

  /**
   * As with the caption pair, whichever of showDeleteConfirmation and hideDeleteConfirmation sits
   * later in the queue decides what a replayed view ends up with.
   */
  override fun showDeleteConfirmation() {
    val command = ShowDeleteConfirmationCommand("showDeleteConfirmation", AddToEndSingleStrategy::class.java)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showDeleteConfirmation()
    }

    viewCommands.afterApply(command)
  }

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

  /**
   * Keeps the holder so that replay passes the presenter's StringHolder unchanged.
   */
  inner class InitCommand(val holder: StringHolder) : ViewCommand<PlaylistEpisodesView>("init", AddToEndSingleStrategy::class.java) {
    override fun apply(view: PlaylistEpisodesView) {
      view.init(holder)
    }
  }

  inner class SetTitleCommand(val title: String) : ViewCommand<PlaylistEpisodesView>("setTitle", AddToEndSingleStrategy::class.java) {
    override fun apply(view: PlaylistEpisodesView) {
      view.setTitle(title)
    }
  }

  /**
   * Tag and strategy are supplied by initList, which passes its own name and
   * AddToEndSingleStrategy.
   */
  inner class InitListCommand(tag: String, strategyClass: Class<out StateStrategy>) : ViewCommand<PlaylistEpisodesView>(tag, strategyClass) {
    override fun apply(view: PlaylistEpisodesView) {
      view.initList()
    }
  }

  /**
   * Stores the flag so that replay repeats the exact argument of the last call.
   */
  inner class UpdateListCommand(val enableExclusive: Boolean) : ViewCommand<PlaylistEpisodesView>("updateList", AddToEndSingleStrategy::class.java) {
    override fun apply(view: PlaylistEpisodesView) {
      view.updateList(enableExclusive)
    }
  }

  /**
   * The stored position is replayed as given; no range check happens here.
   */
  inner class UpdateListItemCommand(val position: Int) : ViewCommand<PlaylistEpisodesView>("updateListItem", AddToEndSingleStrategy::class.java) {
    override fun apply(view: PlaylistEpisodesView) {
      view.updateListItem(position)
    }
  }

  /**
   * Because this command stays queued, a view that attaches later also receives the no-network
   * message again.
   */
  inner class ShowNoNetworkMessageCommand(tag: String, strategyClass: Class<out StateStrategy>) : ViewCommand<PlaylistEpisodesView>(tag, strategyClass) {
    override fun apply(view: PlaylistEpisodesView) {
      view.showNoNetworkMessage()
    }
  }

  inner class ShowEmptyCaptionCommand(tag: String, strategyClass: Class<out StateStrategy>) : ViewCommand<PlaylistEpisodesView>(tag, strategyClass) {
    override fun apply(view: PlaylistEpisodesView) {
      view.showEmptyCaption()
    }
  }

  inner class HideEmptyCaptionCommand(tag: String, strategyClass: Class<out StateStrategy>) : ViewCommand<PlaylistEpisodesView>(tag, strategyClass) {
    override fun apply(view: PlaylistEpisodesView) {
      view.hideEmptyCaption()
    }
  }

  inner class ShowDeleteConfirmationCommand(tag: String, strategyClass: Class<out StateStrategy>) : ViewCommand<PlaylistEpisodesView>(tag, strategyClass) {
    override fun apply(view: PlaylistEpisodesView) {
      view.showDeleteConfirmation()
    }
  }

  inner class HideDeleteConfirmationCommand(tag: String, strategyClass: Class<out StateStrategy>) : ViewCommand<PlaylistEpisodesView>(tag, strategyClass) {
    override fun apply(view: PlaylistEpisodesView) {
      view.hideDeleteConfirmation()
    }
  }
}
