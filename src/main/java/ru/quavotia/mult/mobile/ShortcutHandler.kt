/*
 * Maps a shortcut string to one of a fixed set of actions and navigates the Cicerone router to the
 * matching screen. Action.byId checks each entry's id for an exact match and falls back to
 * UNKNOWN, which handle ignores. Catalog opens rubrics, while playlists and downloads open the
 * same screen on different sections.
 */
package ru.quavotia.mult.mobile

import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.view.MyView
import ru.terrakok.cicerone.Router

class ShortcutHandler(val router: Router) : IShortcutHandler {

    enum class Action(val id: String) {
        UNKNOWN("unknown"),
        CATALOG("catalog"),
        PLAYLISTS("playlists"),
        DOWNLOADS("downloads");
        companion object {
            /**
             * Example: "downloads" returns DOWNLOADS, but "Downloads" returns UNKNOWN because the
             * comparison is case-sensitive.
             */
            fun byId(id: String): Action {
                Action.entries.forEach {
                    if (it.id == id)
                        return it
                }
                return UNKNOWN
            }
        }
    }

    override fun handle(shortcut: String) {
        val shortcutAction = Action.byId(shortcut)
        when (shortcutAction) {
            Action.CATALOG -> {
                router.navigateTo(Screens.RubricsScreen())
            }
            Action.PLAYLISTS -> {
                router.navigateTo(Screens.MyScreen(MyView.Section.PLAYLISTS))
            }
            Action.DOWNLOADS -> {
                router.navigateTo(Screens.MyScreen(MyView.Section.DOWNLOADS))
            }
            Action.UNKNOWN -> {}
        }
    }
}
