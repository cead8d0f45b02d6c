/*
 * A menu entry with a kind, a title and a mutable active flag; the kind defaults to home and the
 * flag to false.
 */
package ru.quavotia.mult.tv.ui.model

data class MainMenuItem(
    var type: Type = Type.MENU_HOME,
    var title: String,
    var active: Boolean = false
) {

    @Suppress("unused")
    enum class Type {
        MENU_HOME,
        MENU_CATALOG,
        MENU_AUDIO,
        MENU_STREAMS,
        MENU_BOOKMARKS,
        MENU_SEARCH,
        MENU_SUBSCRIPTION,
        MENU_SETTINGS,
        MENU_PROFILE,
    }
}
