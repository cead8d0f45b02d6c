/*
 * A playlists menu entry with a mutable kind, which defaults to cancel, plus its title and
 * drawable resource id.
 */
package ru.quavotia.mult.tv.ui.model

import androidx.annotation.DrawableRes

data class PlaylistsMenuItem(
    var type: Type = Type.MENU_CANCEL,
    val title: String,
    @param:DrawableRes @get:DrawableRes val imageResId: Int
) {
    enum class Type {
        MENU_DELETE, MENU_SELECT_ALL, MENU_CANCEL
    }
}
