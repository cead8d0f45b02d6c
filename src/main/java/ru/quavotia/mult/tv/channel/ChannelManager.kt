package ru.quavotia.mult.tv.channel

import io.reactivex.rxjava3.core.Completable
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.Theme

/**
 * The TV home-screen channels (recommended, new, favorites, themes). A null list makes the
 * manager load the content itself.
 */
interface ChannelManager {
    fun initialize(): Completable
    fun updateRecommended(movies: List<Movie>? = null): Completable
    fun updateNew(movies: List<Movie>? = null): Completable
    fun updateFavorites(movies: List<Movie>? = null): Completable
    fun updateThemes(themes: List<Theme>? = null): Completable
}
