/*
 * A movie action entry with a kind, a title and a mutable active flag; the kind defaults to
 * play-all.
 */
package ru.quavotia.mult.tv.ui.model

data class MovieActionItem(
    var type: Type = Type.ACTION_PLAY_ALL,
    var title: String,
    var active: Boolean = false
) {
    enum class Type {
        ACTION_PLAY_ALL,
        ACTION_ADD_BOOKMARK,
        ACTION_REMOVE_BOOKMARK,
        ACTION_SORT_ASC,
        ACTION_SORT_DESC
    }
}
