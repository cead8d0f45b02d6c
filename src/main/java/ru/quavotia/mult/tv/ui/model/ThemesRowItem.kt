/*
 * A row entry that is either a titled heading or a theme, as chosen by its type.
 */
package ru.quavotia.mult.tv.ui.model

import ru.quavotia.mult.model.entity.Theme

class ThemesRowItem(
    val type: Type,
    val title: String? = null,
    val subtitle: String? = null,
    val theme: Theme? = null,
) {

    /**
     * Construction throws IllegalStateException when the field the type needs is null; for
     * example, THEME with a null theme fails.
     */
    init {
        when (type) {
            Type.TITLE -> title ?: error("Title must not be null if using TITLE type")
            Type.THEME -> theme ?: error("Theme must not be null if using THEME type")
        }
    }

    enum class Type {
        TITLE, THEME
    }
}
