/*
 * A playlist picker entry holding its kind, title, image URL and episode count.
 */
package ru.quavotia.mult.tv.ui.model

data class PlaylistChooseItem(
    val type: Type = Type.ADD,
    val title: String,
    val imageUrl: String,
    val episodesCount: Int
) {

    enum class Type { ADD, PLAYLIST, DOWNLOADED }
}
