/*
 * Records and forwards PlaylistCreateView calls. beforeApply queues the command, the call reaches
 * every attached view, and afterApply follows only if a view was present. Each of init,
 * showMessage and exit keeps just its latest call, so a newly attached view receives at most three
 * replayed calls.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

class `PlaylistCreateView$$State` : MvpViewState<PlaylistCreateView>(), PlaylistCreateView {
  override fun init(holder: StringHolder) {
    val command = InitCommand(holder)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.init(holder)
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

    // With no view attached, the exit command stays queued and is delivered when a view attaches.
    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.exit()
    }

    viewCommands.afterApply(command)
  }

  /**
   * Holding the StringHolder lets a later replay hand the attached view the same holder object the
   * presenter passed.
   */
  inner class InitCommand(val holder: StringHolder) : ViewCommand<PlaylistCreateView>("init", AddToEndSingleStrategy::class.java) {
    override fun apply(view: PlaylistCreateView) {
      view.init(holder)
    }
  }

  inner class ShowMessageCommand(val message: String) : ViewCommand<PlaylistCreateView>("showMessage", AddToEndSingleStrategy::class.java) {
    override fun apply(view: PlaylistCreateView) {
      view.showMessage(message)
    }
  }

  inner class ExitCommand(tag: String, strategyClass: Class<out StateStrategy>) : ViewCommand<PlaylistCreateView>(tag, strategyClass) {
    override fun apply(view: PlaylistCreateView) {
      view.exit()
    }
  }
}
