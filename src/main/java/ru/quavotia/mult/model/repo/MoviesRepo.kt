/*
 * Fetches movies, single movies, rubrics and search results from the API, and on success writes
 * each result to MoviesCache before passing it on. Failures go to handleNetError with a matching
 * cache read as the fallback; search falls back to an empty list instead. Bookmarks and hidden
 * movies live only in the cache, and the add methods set the flag on each movie object before
 * storing it. Most network chains do their mapping and cache writes on the computation scheduler
 * and subscribe on io.
 */
package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.api.response.MoviesResponse
import ru.quavotia.mult.model.cache.MoviesCache
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.Rubric
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable

/**
 * Repository of movies backed by the API and the local cache.
 */
class MoviesRepo(val api: IDataSource, val cache: MoviesCache) {

    /**
     * Sort keys for getMovies; all except SORT_ALPHABETICAL are forwarded to the API unchanged.
     */
    companion object {
        const val SORT_DEFAULT = ""
        const val SORT_NEWEST = "newest"
        const val SORT_POPULAR = "popular"
        const val SORT_ALPHABETICAL = "by_title"
        const val SORT_SHOW_HIDDEN = "show_hidden"

        /**
         * Source-only marker for parameters that take one of the sort keys above; it is not kept
         * in compiled classes.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class Sort
    }

    fun getBookmarks() = cache.getBookmarks().subscribeOn(Schedulers.io())

    fun addBookmarks(movies: List<Movie>): Completable {
        // The flag is set on the caller's objects in place, at call time, before the returned
        // Completable is subscribed.
        movies.forEach { it.isBookmarked = true }
        return cache.addBookmarks(movies).subscribeOn(Schedulers.io())
    }

    fun removeBookmarks(movies: List<Movie>) =
        cache.removeBookmarks(movies).subscribeOn(Schedulers.io())

    fun addHidden(movies: List<Movie>): Completable {
        movies.forEach { it.isHidden = true }
        return cache.addHidden(movies)
    }

    fun removeHidden(movies: List<Movie>): Completable {
        return cache.removeHidden(movies)
    }

    fun getHidden() = cache.getHidden().subscribeOn(Schedulers.io())

    fun getMovie(movieId: String): Single<Movie> {
        return api.getMovie(movieId)
            .observeOn(Schedulers.computation())
            .map { response ->
                val movie = response.doMap()
                // The movie is cached under the requested id, and the fallback reads it back under
                // the same id.
                cache.putMovie(movieId, movie)
                response.doMap()
            }
            .onErrorResumeNext(handleNetError { cache.getMovie(movieId) })
            .subscribeOn(Schedulers.io())
    }

    fun getMovies(
        page: Int = 0,
        pageSize: Int = 999,
        isMadeInRussia: Boolean? = null,
        @MoviesRepo.Companion.Sort sort: String = SORT_DEFAULT
    ): Single<MoviesResponse> {
        val actualSort: String
        val sortBy: String?
        val sortOrder: String?
        when (sort) {
            // by_title is requested as an ascending sort by title
            SORT_ALPHABETICAL -> {
                actualSort = SORT_DEFAULT
                sortBy = "title"
                sortOrder = "asc"
            }
            else -> {
                actualSort = sort
                sortBy = null
                sortOrder = null
            }
        }
        return api.getMovies(actualSort, page, pageSize, isMadeInRussia, sortBy, sortOrder)
            .observeOn(Schedulers.computation())
            .map {
                // The response is cached under page, pageSize and isMadeInRussia, the same key the
                // fallback read uses.
                cache.putMoviesResponse(page, pageSize, it, isMadeInRussia).subscribe()
                // Cache episode counts
                cache.putEpisodesCountForNew(it.doMap()).subscribe()
                it
            }
            .onErrorResumeNext(handleNetError { cache.getMoviesResponse(page, pageSize, isMadeInRussia) })
            .subscribeOn(Schedulers.io())
    }

    fun getRubrics(): Single<List<Rubric>> {
        return api.getRubrics()
            .observeOn(Schedulers.computation())
            .map { response ->
                val rubrics = response.doMap()!!
                cache.putRubrics(rubrics)
                rubrics
            }
            .onErrorResumeNext(handleNetError { cache.getRubrics() })
            .subscribeOn(Schedulers.io())
    }

    fun search(query: String): Single<List<Movie>> {
        return api.searchMovies(query)
            .map { response -> response.doMap() }
            .onErrorResumeNext(handleNetError { Single.just(emptyList<Movie>()) })
            .subscribeOn(Schedulers.io())
    }

    fun getMovies(url: String): Single<MoviesResponse> {
        return api.getMovies(url)
            .observeOn(Schedulers.computation())
            .map {
                // Responses fetched by url are cached and read back under that url.
                cache.putMoviesResponse(url, it)
                it
            }
            .onErrorResumeNext(handleNetError { cache.getMoviesResponse(url) })
            .subscribeOn(Schedulers.io())
    }

    /**
     * Only movies in a single popular-sorted page of up to 999 can match; a movie matches by exact
     * title, and results keep popularity order, not the order of titles.
     */
    fun getMovies(titles: List<String>): Single<List<Movie>> =
        getMovies(
            page = 0, pageSize = 999,
            sort = SORT_POPULAR)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { response ->
                response.doMap().filter { movie ->
                    movie.title in titles
                }
            }

    fun getEpisodesCount() = cache.getEpisodesCount()

    fun resetEpisodesCount(movie: Movie) {
        // The update is started without waiting; callers get no completion or error signal.
        cache.updateEpisodesCount(movie).subscribe()
    }
}
