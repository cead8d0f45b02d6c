/*
 * Builds the main-menu entries for the current UI language and turns a chosen entry type into
 * router navigation. createItems and handle share only the MainMenuItem.Type values: the list that
 * createItems returns is shown, and the type of the picked entry is passed back to handle. The
 * router and session are fixed at construction.
 */
package ru.quavotia.mult.tv.ui

import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.terrakok.cicerone.Router

class MenuHandler(
    val router: Router,
    val userSession: UserSession
) {
    /**
     * Order is home, catalog, optional streams, bookmarks, search, subscription, settings,
     * optional profile. With lang "rus" the list has 8 entries; with any other value it has 6.
     */
    fun createItems(stringHolder: StringHolder): List<MainMenuItem> {
        val items = mutableListOf(
            MainMenuItem(
                type = MainMenuItem.Type.MENU_HOME,
                title = stringHolder.main_screen_label
            ),
            MainMenuItem(
                type = MainMenuItem.Type.MENU_CATALOG,
                title = stringHolder.movies
            )
        )
        // Exact, case-sensitive match: "RUS" or "ru" leave streams out.
        if (stringHolder.lang == "rus") {
            items.add(
                MainMenuItem(
                    type = MainMenuItem.Type.MENU_STREAMS,
                    title = stringHolder.streams
                )
            )
        }
        // Appended after the optional streams entry, so bookmarks sits third or fourth depending
        // on language.
        items.addAll(
            listOf(
                MainMenuItem(
                    type = MainMenuItem.Type.MENU_BOOKMARKS,
                    title = stringHolder.nav_my_label
                ),
                MainMenuItem(
                    type = MainMenuItem.Type.MENU_SEARCH,
                    title = stringHolder.search
                ),
                MainMenuItem(
                    type = MainMenuItem.Type.MENU_SUBSCRIPTION,
                    title = stringHolder.subscription
                ),
                MainMenuItem(
                    type = MainMenuItem.Type.MENU_SETTINGS,
                    title = stringHolder.nav_settings_label
                )
            )
        )
        // The profile entry, like streams, appears only when lang is "rus"; it goes last.
        if (stringHolder.lang == "rus") {
            items.add(
            MainMenuItem(
                type = MainMenuItem.Type.MENU_PROFILE,
                title = stringHolder.nav_profile_label
            )
            )
        }
        return items
    }

    /**
     * Each type maps to one screen; only home and profile differ from a plain forward push.
     */
    fun handle(type: MainMenuItem.Type) {
        when (type) {
            // backTo returns to an existing main screen in the Cicerone chain instead of stacking
            // a new copy.
            MainMenuItem.Type.MENU_HOME -> router.backTo(Screens.MainScreen())
            MainMenuItem.Type.MENU_CATALOG -> router.navigateTo(Screens.CatalogScreen())
            MainMenuItem.Type.MENU_AUDIO -> router.navigateTo(Screens.AudioScreen())
            MainMenuItem.Type.MENU_STREAMS -> router.navigateTo(Screens.StreamsSceen())
            MainMenuItem.Type.MENU_BOOKMARKS -> router.navigateTo(Screens.BookmarksScreen())
            MainMenuItem.Type.MENU_SEARCH -> router.navigateTo(Screens.SearchScreen())
            MainMenuItem.Type.MENU_SUBSCRIPTION -> router.navigateTo(Screens.SubscriptionScreen())
            MainMenuItem.Type.MENU_SETTINGS -> router.navigateTo(Screens.SettingsScreen())
            // The session is checked at tap time, so signing in or out between taps changes the
            // target without rebuilding the menu.
            MainMenuItem.Type.MENU_PROFILE -> {
                if (userSession.getProfile() != null) {
                    router.navigateTo(Screens.ProfileScreen())
                } else {
                    router.navigateTo(Screens.LoginScreen())
                }
            }
        }
    }
}
