/*
 * Records each StreamPlayerView call as a command in the Moxy view-command queue and forwards it
 * to every attached view, so a view that attaches later can have the queued commands replayed.
 * Every method follows one order: build the command, call viewCommands.beforeApply so the
 * command's strategy can update the queue, return if no view is attached, call the method on each
 * attached view, then call afterApply. Most commands use AddToEndSingleStrategy, which keeps the
 * newest command of each kind for replay. play, pause and seekTo use OneExecutionStateStrategy, so
 * each of those is delivered once and is not replayed afterwards.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder

/**
 * Acts both as the holder of the command queue and as a StreamPlayerView, so a presenter calls it
 * as if it were the view; the queue and the set of attached views come from MvpViewState.
 */
class `StreamPlayerView$$State`
  : MvpViewState<StreamPlayerView>(), StreamPlayerView {

  override fun init(holder: StringHolder) {
    val command = InitCommand(holder)
    // The strategy runs before any view is checked, so the command is already in the queue when
    // the early return below fires.
    viewCommands.beforeApply(command)

    // With no view attached, afterApply is skipped and the command stays queued until a view
    // attaches and the queue is replayed to it.
    if (hasNotView()) return

    views.forEach { it.init(holder) }

    viewCommands.afterApply(command)
  }

  // Keeps the holder so a replay gives a later view the same value; the tag and strategy are fixed
  // here, while several other commands take them as constructor arguments.
  inner class InitCommand(val holder: StringHolder)
    : ViewCommand<StreamPlayerView>(
      "init", AddToEndSingleStrategy::class.java
    ) {

    override fun apply(view: StreamPlayerView) {
      view.init(holder)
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
  ) : ViewCommand<StreamPlayerView>(tag, strategy) {

    override fun apply(view: StreamPlayerView) {
      view.showLoading()
    }
  }

  // showLoading and hideLoading are separate kinds, so both can sit in the queue. After
  // showLoading then hideLoading, a reattached view gets both in that order; a later showLoading
  // removes the earlier one and goes to the end, so the replay then ends with showLoading.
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
  ) : ViewCommand<StreamPlayerView>(tag, strategy) {

    override fun apply(view: StreamPlayerView) {
      view.hideLoading()
    }
  }

  // exit is kept in the queue like the display commands, so a view attaching after this call still
  // receives exit on replay.
  override fun exit() {
    val command = ExitCommand(
      "exit", AddToEndSingleStrategy::class.java
    )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.exit() }

    viewCommands.afterApply(command)
  }

  inner class ExitCommand(
    tag: String, strategy: Class<out StateStrategy>
  ) : ViewCommand<StreamPlayerView>(tag, strategy) {

    override fun apply(view: StreamPlayerView) {
      view.exit()
    }
  }

  // Only the newest source is kept: preparing A and then B leaves one PrepareCommand holding B for
  // replay.
  override fun prepare(source: String) {
    val command = PrepareCommand(source)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.prepare(source) }

    viewCommands.afterApply(command)
  }

  inner class PrepareCommand(val source: String)
    : ViewCommand<StreamPlayerView>(
      "prepare", AddToEndSingleStrategy::class.java
    ) {

    override fun apply(view: StreamPlayerView) {
      view.prepare(source)
    }
  }

  // OneExecutionStateStrategy adds the command in beforeApply and removes it in afterApply, so
  // with a view attached it runs once and is gone; with none, the early return leaves it queued
  // until the next attach, where it runs once and is then removed.
  override fun play() {
    val command = PlayCommand(
      "play", OneExecutionStateStrategy::class.java
    )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.play() }

    viewCommands.afterApply(command)
  }

  inner class PlayCommand(
    tag: String, strategy: Class<out StateStrategy>
  ) : ViewCommand<StreamPlayerView>(tag, strategy) {

    override fun apply(view: StreamPlayerView) {
      view.play()
    }
  }

  // OneExecutionStateStrategy does not drop earlier commands, so a play queued while detached
  // survives a later pause, and an attaching view receives play and then pause.
  override fun pause() {
    val command = PauseCommand(
      "pause", OneExecutionStateStrategy::class.java
    )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.pause() }

    viewCommands.afterApply(command)
  }

  inner class PauseCommand(
    tag: String, strategy: Class<out StateStrategy>
  ) : ViewCommand<StreamPlayerView>(tag, strategy) {

    override fun apply(view: StreamPlayerView) {
      view.pause()
    }
  }

  // Each position becomes its own one-shot command: seeking to 1000 and then 5000 while detached
  // queues both, and an attaching view receives seekTo(1000) and then seekTo(5000).
  override fun seekTo(position: Long) {
    val command = SeekToCommand(position)

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.seekTo(position) }

    viewCommands.afterApply(command)
  }

  inner class SeekToCommand(val position: Long)
    : ViewCommand<StreamPlayerView>(
      "seekTo", OneExecutionStateStrategy::class.java
    ) {

    override fun apply(view: StreamPlayerView) {
      view.seekTo(position)
    }
  }

  // A new title replaces the queued one, so a replay shows only the latest title; setSubTitle
  // below behaves the same way.
  override fun setTitle(title: String) {
    val command = SetTitleCommand(title)

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.setTitle(title) }

    viewCommands.afterApply(command)
  }

  inner class SetTitleCommand(val title: String)
    : ViewCommand<StreamPlayerView>(
      "setTitle", AddToEndSingleStrategy::class.java
    ) {

    override fun apply(view: StreamPlayerView) {
      view.setTitle(title)
    }
  }

  override fun setSubTitle(subTitle: String) {
    val command = SetSubTitleCommand(subTitle)

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.setSubTitle(subTitle) }

    viewCommands.afterApply(command)
  }

  inner class SetSubTitleCommand(val subTitle: String)
    : ViewCommand<StreamPlayerView>(
      "setSubTitle", AddToEndSingleStrategy::class.java
    ) {

    override fun apply(view: StreamPlayerView) {
      view.setSubTitle(subTitle)
    }
  }

  // showControls(false) and hideControls are different kinds, so both can stay queued, and a
  // replay applies them in the order they were last called.
  override fun showControls(visible: Boolean) {
    val command = ShowControlsCommand(visible)

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.showControls(visible) }

    viewCommands.afterApply(command)
  }

  inner class ShowControlsCommand(val visible: Boolean)
    : ViewCommand<StreamPlayerView>(
      "showControls", AddToEndSingleStrategy::class.java
    ) {

    override fun apply(view: StreamPlayerView) {
      view.showControls(visible)
    }
  }

  override fun hideControls() {
    val command = HideControlsCommand(
      "hideControls", AddToEndSingleStrategy::class.java
    )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.hideControls() }

    viewCommands.afterApply(command)
  }

  inner class HideControlsCommand(
    tag: String, strategy: Class<out StateStrategy>
  ) : ViewCommand<StreamPlayerView>(tag, strategy) {

    override fun apply(view: StreamPlayerView) {
      view.hideControls()
    }
  }

  // onPaused and onPlay stay side by side in the queue; the one called last is moved to the end,
  // so a replay applies it after the other.
  override fun onPaused() {
    val command = OnPausedCommand(
      "onPaused", AddToEndSingleStrategy::class.java
    )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.onPaused() }

    viewCommands.afterApply(command)
  }

  inner class OnPausedCommand(
    tag: String, strategy: Class<out StateStrategy>
  ) : ViewCommand<StreamPlayerView>(tag, strategy) {

    override fun apply(view: StreamPlayerView) {
      view.onPaused()
    }
  }

  override fun onPlay() {
    val command = OnPlayCommand(
      "onPlay", AddToEndSingleStrategy::class.java
    )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.onPlay() }

    viewCommands.afterApply(command)
  }

  inner class OnPlayCommand(
    tag: String, strategy: Class<out StateStrategy>
  ) : ViewCommand<StreamPlayerView>(tag, strategy) {

    override fun apply(view: StreamPlayerView) {
      view.onPlay()
    }
  }

  // lock and unlock follow the same rule as onPaused and onPlay: both may be queued, and the one
  // called most recently is replayed last.
  override fun lock() {
    val command = LockCommand(
      "lock", AddToEndSingleStrategy::class.java
    )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.lock() }

    viewCommands.afterApply(command)
  }

  inner class LockCommand(
    tag: String, strategy: Class<out StateStrategy>
  ) : ViewCommand<StreamPlayerView>(tag, strategy) {

    override fun apply(view: StreamPlayerView) {
      view.lock()
    }
  }

  override fun unlock() {
    val command = UnlockCommand(
      "unlock", AddToEndSingleStrategy::class.java
    )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.unlock() }

    viewCommands.afterApply(command)
  }

  inner class UnlockCommand(
    tag: String, strategy: Class<out StateStrategy>
  ) : ViewCommand<StreamPlayerView>(tag, strategy) {

    override fun apply(view: StreamPlayerView) {
      view.unlock()
    }
  }

  // remoteMode and localMode are separate kinds, so a replay delivers both, ending with the mode
  // that was set last.
  override fun remoteMode() {
    val command = RemoteModeCommand(
      "remoteMode", AddToEndSingleStrategy::class.java
    )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.remoteMode() }

    viewCommands.afterApply(command)
  }

  inner class RemoteModeCommand(
    tag: String, strategy: Class<out StateStrategy>
  ) : ViewCommand<StreamPlayerView>(tag, strategy) {

    override fun apply(view: StreamPlayerView) {
      view.remoteMode()
    }
  }

  override fun localMode() {
    val command = LocalModeCommand(
      "localMode", AddToEndSingleStrategy::class.java
    )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.localMode() }

    viewCommands.afterApply(command)
  }

  inner class LocalModeCommand(
    tag: String, strategy: Class<out StateStrategy>
  ) : ViewCommand<StreamPlayerView>(tag, strategy) {

    override fun apply(view: StreamPlayerView) {
      view.localMode()
    }
  }

  // enterFullscreen and exitFullscreen pair up the same way, and a reattached view ends with
  // whichever call came last.
  override fun enterFullscreen() {
    val command = EnterFullscreenCommand(
      "enterFullscreen", AddToEndSingleStrategy::class.java
    )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.enterFullscreen() }

    viewCommands.afterApply(command)
  }

  inner class EnterFullscreenCommand(
    tag: String, strategy: Class<out StateStrategy>
  ) : ViewCommand<StreamPlayerView>(tag, strategy) {

    override fun apply(view: StreamPlayerView) {
      view.enterFullscreen()
    }
  }

  override fun exitFullscreen() {
    val command = ExitFullscreenCommand(
      "exitFullscreen", AddToEndSingleStrategy::class.java
    )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.exitFullscreen() }

    viewCommands.afterApply(command)
  }

  inner class ExitFullscreenCommand(
    tag: String, strategy: Class<out StateStrategy>
  ) : ViewCommand<StreamPlayerView>(tag, strategy) {

    override fun apply(view: StreamPlayerView) {
      view.exitFullscreen()
    }
  }
}
