/*
 * Sits between a presenter and any attached PlaylistChooseView: each call becomes a command
 * object, is recorded in the inherited viewCommands queue, is forwarded to every attached view and
 * is then passed to afterApply. All four commands use AddToEndSingleStrategy, so the queue keeps
 * only the latest call of each kind. A view that attaches later has those calls replayed in the
 * order they were last made. For example, showMessage("a") then showMessage("b") leaves only the
 * "b" command queued.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

class `PlaylistChooseView$$State` : MvpViewState<PlaylistChooseView>(), PlaylistChooseView {
  override fun init(stringHolder: StringHolder) {
    val command = InitCommand(stringHolder)
    // Recording happens before the view check so that calls made while no view is attached are
    // still kept for replay.
    viewCommands.beforeApply(command)

    // With no view attached the method returns here, so afterApply runs only when the call was
    // actually delivered.
    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.init(stringHolder)
    }

    viewCommands.afterApply(command)
  }

  override fun showPlaylists() {
    val command = ShowPlaylistsCommand("showPlaylists", AddToEndSingleStrategy::class.java)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showPlaylists()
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

  override fun exit() {
    val command = ExitCommand("exit", AddToEndSingleStrategy::class.java)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.exit()
    }

    viewCommands.afterApply(command)
  }

  inner class InitCommand(val holder: StringHolder) : ViewCommand<PlaylistChooseView>("init", AddToEndSingleStrategy::class.java) {
    override fun apply(view: PlaylistChooseView) {
      view.init(holder)
    }
  }

  inner class ShowPlaylistsCommand(tag: String, strategyClass: Class<out StateStrategy>) : ViewCommand<PlaylistChooseView>(tag, strategyClass) {
    override fun apply(view: PlaylistChooseView) {
      view.showPlaylists()
    }
  }

  inner class ShowMessageCommand(val message: String) : ViewCommand<PlaylistChooseView>("showMessage", AddToEndSingleStrategy::class.java) {
    override fun apply(view: PlaylistChooseView) {
      view.showMessage(message)
    }
  }

  inner class ExitCommand(tag: String, strategyClass: Class<out StateStrategy>) : ViewCommand<PlaylistChooseView>(tag, strategyClass) {
    override fun apply(view: PlaylistChooseView) {
      view.exit()
    }
  }
}
