/*
 * A row entry that is either a titled heading or a movie, as chosen by its type.
 */
package ru.quavotia.mult.tv.ui.model

import ru.quavotia.mult.model.entity.Movie

class MoviesRowItem(
    val type: Type,
    val title: String? = null,
    val subtitle: String? = null,
    val movie: Movie? = null
) {

    /**
     * Construction throws IllegalStateException when the field the type needs is null; the other
     * optional fields are not checked.
     */
    init {
        when (type) {
            Type.TITLE -> title ?: error("Title must not be null if using TITLE type")
            Type.MOVIE -> movie ?: error("Movie must not be null if using MOVIE type")
        }
    }

    enum class Type {
        TITLE, MOVIE
    }
}
