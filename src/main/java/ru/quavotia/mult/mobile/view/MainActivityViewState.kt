/*
 * Records each call the presenter makes on MainActivityView as a command object and forwards it to
 * every attached view, so a view that attaches later can be brought up to date by replaying the
 * stored queue. Each method builds its command and lets viewCommands.beforeApply apply the
 * command's strategy to the queue. It then returns early if no view is attached, calls the same
 * method on all views, and finally calls afterApply. The inner command classes carry the call's
 * arguments and repeat the call in apply. Tags and strategies here match the annotations on
 * MainActivityView, so the two must change together.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Extends MvpViewState, which supplies the viewCommands queue, the views collection and hasNotView
 * used by every method below.
 */
class MainActivityViewState : MvpViewState<MainActivityView>(), MainActivityView {

    /**
     * Keeps main and newPages so that apply can repeat the exact call on a view that attaches
     * later.
     */
    inner class ShowIntroCommand(val main: String, val newPages: String) : ViewCommand<MainActivityView>("showIntro", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.showIntro(main, newPages)
        }
    }

    override fun showIntro(main: String, newPages: String) {
        val command = ShowIntroCommand(main, newPages)
        // For OneExecutionStateStrategy, this appends the command to the end of the queue.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so with no view attached the intro stays queued and is
        // delivered once to the next view that attaches.
        if (hasNotView()) return

        // Attached views get the call directly; the command object is only used for later replay.
        views.forEach { it.showIntro(main, newPages) }

        // For this strategy, afterApply removes the command again, so a view that attaches after
        // the intro was shown does not see it twice.
        viewCommands.afterApply(command)
    }

    /**
     * Tag and strategy are passed in by the caller; all five nav-active commands are built with
     * the tag activeNav.
     */
    inner class SetMainNavActiveCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainActivityView>(tag, strategy) {
        override fun apply(view: MainActivityView) {
            view.setMainNavActive()
        }
    }

    override fun setMainNavActive() {
        // AddToEndSingleTagStrategy removes any queued command tagged activeNav before adding this
        // one, whichever nav item it came from. For example, setMainNavActive then
        // setMusicNavActive leaves only the music command to replay.
        val command = SetMainNavActiveCommand("activeNav", AddToEndSingleTagStrategy::class.java)
        viewCommands.beforeApply(command)

        // Without a view, the command stays in the queue after beforeApply, which is what allows
        // it to be replayed on attach.
        if (hasNotView()) return

        views.forEach { it.setMainNavActive() }

        viewCommands.afterApply(command)
    }

    inner class SetCatalogNavActiveCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainActivityView>(tag, strategy) {
        override fun apply(view: MainActivityView) {
            view.setCatalogNavActive()
        }
    }

    override fun setCatalogNavActive() {
        val command = SetCatalogNavActiveCommand("activeNav", AddToEndSingleTagStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setCatalogNavActive() }

        viewCommands.afterApply(command)
    }

    inner class SetMusicNavActiveCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainActivityView>(tag, strategy) {
        override fun apply(view: MainActivityView) {
            view.setMusicNavActive()
        }
    }

    override fun setMusicNavActive() {
        val command = SetMusicNavActiveCommand("activeNav", AddToEndSingleTagStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setMusicNavActive() }

        viewCommands.afterApply(command)
    }

    inner class SetMyNavActiveCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainActivityView>(tag, strategy) {
        override fun apply(view: MainActivityView) {
            view.setMyNavActive()
        }
    }

    override fun setMyNavActive() {
        val command = SetMyNavActiveCommand("activeNav", AddToEndSingleTagStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setMyNavActive() }

        viewCommands.afterApply(command)
    }

    inner class SetProfileNavActiveCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainActivityView>(tag, strategy) {
        override fun apply(view: MainActivityView) {
            view.setProfileNavActive()
        }
    }

    override fun setProfileNavActive() {
        // Uses the same shared tag as the other nav-active methods, so it replaces whichever of
        // them was queued.
        val command = SetProfileNavActiveCommand("activeNav", AddToEndSingleTagStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setProfileNavActive() }

        viewCommands.afterApply(command)
    }

    /**
     * The strategy drops an earlier command of the same class, so only the latest main title is
     * kept; titles of different nav items do not replace one another.
     */
    inner class SetMainNavTitleCommand(val title: String) : ViewCommand<MainActivityView>("setMainNavTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.setMainNavTitle(title)
        }
    }

    override fun setMainNavTitle(title: String) {
        val command = SetMainNavTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setMainNavTitle(title) }

        viewCommands.afterApply(command)
    }

    inner class SetCatalogNavTitleCommand(val title: String) : ViewCommand<MainActivityView>("setCatalogNavTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.setCatalogNavTitle(title)
        }
    }

    override fun setCatalogNavTitle(title: String) {
        val command = SetCatalogNavTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setCatalogNavTitle(title) }

        viewCommands.afterApply(command)
    }

    inner class SetMusicNavTitleCommand(val title: String) : ViewCommand<MainActivityView>("setMusicNavTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.setMusicNavTitle(title)
        }
    }

    override fun setMusicNavTitle(title: String) {
        val command = SetMusicNavTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setMusicNavTitle(title) }

        viewCommands.afterApply(command)
    }

    inner class SetMyNavTitleCommand(val title: String) : ViewCommand<MainActivityView>("setMyNavTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.setMyNavTitle(title)
        }
    }

    override fun setMyNavTitle(title: String) {
        val command = SetMyNavTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setMyNavTitle(title) }

        viewCommands.afterApply(command)
    }

    inner class SetProfileNavTitleCommand(val title: String) : ViewCommand<MainActivityView>("setProfileNavTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.setProfileNavTitle(title)
        }
    }

    override fun setProfileNavTitle(title: String) {
        val command = SetProfileNavTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setProfileNavTitle(title) }

        viewCommands.afterApply(command)
    }

    inner class InvalidateNavVisibilityCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainActivityView>(tag, strategy) {
        override fun apply(view: MainActivityView) {
            view.invalidateNavVisibility()
        }
    }

    override fun invalidateNavVisibility() {
        // No arguments are stored, so replay just asks the view to recompute nav visibility;
        // repeated calls keep one queued instance, moved to the end of the queue.
        val command = InvalidateNavVisibilityCommand("invalidateNavVisibility", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.invalidateNavVisibility() }

        viewCommands.afterApply(command)
    }

    inner class HideMusicCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainActivityView>(tag, strategy) {
        override fun apply(view: MainActivityView) {
            view.hideMusic()
        }
    }

    override fun hideMusic() {
        // Shares musicVisibility with showMusic, so the queue holds whichever of the two was
        // called last.
        val command = HideMusicCommand("musicVisibility", AddToEndSingleTagStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideMusic() }

        viewCommands.afterApply(command)
    }

    inner class ShowMusicCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainActivityView>(tag, strategy) {
        override fun apply(view: MainActivityView) {
            view.showMusic()
        }
    }

    override fun showMusic() {
        val command = ShowMusicCommand("musicVisibility", AddToEndSingleTagStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMusic() }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the miniPlayer tag with HideMiniPlayerCommand; the stored arguments let a reattached
     * view redraw the same track.
     */
    inner class ShowMiniPlayerCommand(val author: String, val title: String, val videoInfo: String) : ViewCommand<MainActivityView>("miniPlayer", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.showMiniPlayer(author, title, videoInfo)
        }
    }

    override fun showMiniPlayer(author: String, title: String, videoInfo: String) {
        // A second showMiniPlayer call replaces the first in the queue, so only the newest track's
        // details are replayed.
        val command = ShowMiniPlayerCommand(author, title, videoInfo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMiniPlayer(author, title, videoInfo) }

        viewCommands.afterApply(command)
    }

    inner class HideMiniPlayerCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainActivityView>(tag, strategy) {
        override fun apply(view: MainActivityView) {
            view.hideMiniPlayer()
        }
    }

    override fun hideMiniPlayer() {
        // Removing the queued ShowMiniPlayerCommand means a later view never receives the old
        // track at all.
        val command = HideMiniPlayerCommand("miniPlayer", AddToEndSingleTagStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideMiniPlayer() }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest playing flag is replayed: for example, true then false leaves just false in
     * the queue.
     */
    inner class SetMiniPlayerPlayingCommand(val playing: Boolean) : ViewCommand<MainActivityView>("setMiniPlayerPlaying", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.setMiniPlayerPlaying(playing)
        }
    }

    override fun setMiniPlayerPlaying(playing: Boolean) {
        val command = SetMiniPlayerPlayingCommand(playing)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setMiniPlayerPlaying(playing) }

        viewCommands.afterApply(command)
    }

    inner class CheckLinksCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainActivityView>(tag, strategy) {
        override fun apply(view: MainActivityView) {
            view.checkLinks()
        }
    }

    override fun checkLinks() {
        // checkLinks takes no arguments, so one queued instance is enough for replay; a repeat
        // call moves it to the end of the queue.
        val command = CheckLinksCommand("checkLinks", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.checkLinks() }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainActivityView>(tag, strategy) {
        override fun apply(view: MainActivityView) {
            view.showLoading()
        }
    }

    override fun showLoading() {
        // ShowLoadingCommand and HideLoadingCommand are different classes, so neither removes the
        // other. After showLoading, hideLoading, showLoading, the queue holds hideLoading then
        // showLoading, and replay in that order ends with loading shown.
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoading() }

        viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<MainActivityView>(tag, strategy) {
        override fun apply(view: MainActivityView) {
            view.hideLoading()
        }
    }

    override fun hideLoading() {
        // Replaces only an earlier hideLoading and moves it to the end of the queue, so queue
        // order alone decides whether a replay ends with loading shown or hidden.
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideLoading() }

        viewCommands.afterApply(command)
    }
}
