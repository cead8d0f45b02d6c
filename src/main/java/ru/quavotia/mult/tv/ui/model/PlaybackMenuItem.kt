/*
 * A playback control entry with a mutable kind, which defaults to play, and its drawable resource
 * id.
 */
package ru.quavotia.mult.tv.ui.model

import androidx.annotation.DrawableRes

data class PlaybackMenuItem(
    var type: Type = Type.MENU_PLAY,
    @param:DrawableRes @get:DrawableRes val imageResId: Int
) {
    enum class Type {
        MENU_BACKWARD, MENU_FORWARD, MENU_BOOKMARK, MENU_PLAY, MENU_PAUSE
    }
}
