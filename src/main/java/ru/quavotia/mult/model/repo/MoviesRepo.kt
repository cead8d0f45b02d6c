package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.api.response.MoviesResponse
import ru.quavotia.mult.model.cache.MoviesCache
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.Rubric
import unnamed.jj4
import unnamed.ju4
import unnamed.o90

/**
 * Repository of movies backed by the API and the local cache.
 */
class MoviesRepo(val api: IDataSource, val cache: MoviesCache) {

    companion object {
        const val SORT_DEFAULT = ""
        const val SORT_NEWEST = "newest"
        const val SORT_POPULAR = "popular"
        const val SORT_ALPHABETICAL = "by_title"
        const val SORT_SHOW_HIDDEN = "show_hidden"

        /**
         * With SOURCE retention the annotation is not kept in bytecode. It only marks that a
         * String parameter expects one of these sort constants.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class Sort
    }

    fun getBookmarks() = cache.getBookmarks().n(jj4.c)

    fun addBookmarks(movies: List<Movie>): o90 {
        // The flag is set on the caller's Movie objects before they are stored.
        movies.forEach { it.bookmarked = true }
        return cache.addBookmarks(movies).m(jj4.c)
    }

    fun removeBookmarks(movies: List<Movie>) =
        cache.removeBookmarks(movies).m(jj4.c)

    fun addHidden(movies: List<Movie>): o90 {
        movies.forEach { it.hidden = true }
        return cache.addHidden(movies)
    }

    fun removeHidden(movies: List<Movie>): o90 {
        return cache.removeHidden(movies)
    }

    fun getHidden() = cache.getHidden().n(jj4.c)

    fun getMovie(movieId: String): ju4<Movie> {
        return api.getMovie(movieId)
            .g(jj4.b)
            .f { response ->
                val movie = response.doMap()
                cache.putMovie(movieId, movie)
                response.doMap()
            }
            .h(handleNetError { cache.getMovie(movieId) })
            .n(jj4.c)
    }

    /**
     * The default pageSize of 999 asks for up to 999 movies in a single page.
     */
    fun getMovies(
        page: Int = 0,
        pageSize: Int = 999,
        isMadeInRussia: Boolean? = null,
        @MoviesRepo.Companion.Sort sort: String = SORT_DEFAULT
    ): ju4<MoviesResponse> {
        // Only by_title is rewritten, into the default sort with explicit sortBy and sortOrder.
        // Every other sort is passed through with both set to null.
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
            .g(jj4.b)
            .f {
                // The response is cached by page, pageSize and isMadeInRussia only, not by sort.
                cache.putMoviesResponse(page, pageSize, it, isMadeInRussia).j()
                // Cache episode counts
                cache.putEpisodesCountForNew(it.doMap()).j()
                it
            }
            .h(handleNetError { cache.getMoviesResponse(page, pageSize, isMadeInRussia) })
            .n(jj4.c)
    }

    fun getRubrics(): ju4<List<Rubric>> {
        return api.rubrics
            .g(jj4.b)
            .f { response ->
                val rubrics = response.doMap()
                cache.putRubrics(rubrics)
                rubrics
            }
            .h(handleNetError { cache.getRubrics() })
            .n(jj4.c)
    }

    fun search(query: String): ju4<List<Movie>> {
        // Search results are never cached, and the fallback passed to handleNetError is an empty
        // list.
        return api.searchMovies(query)
            .f { response -> response.doMap() }
            .h(handleNetError { ju4.e(emptyList<Movie>()) })
            .n(jj4.c)
    }

    fun getMovies(url: String): ju4<MoviesResponse> {
        return api.getMovies(url)
            .g(jj4.b)
            .f {
                cache.putMoviesResponse(url, it)
                it
            }
            .h(handleNetError { cache.getMoviesResponse(url) })
            .n(jj4.c)
    }

    /**
     * Titles are looked up in the first page of up to 999 popular movies, so a title outside it is
     * not found. Matching is exact. Results keep the popular order, not the order of titles.
     */
    fun getMovies(titles: List<String>): ju4<List<Movie>> =
        getMovies(
            page = 0, pageSize = 999,
            sort = SORT_POPULAR)
            .n(jj4.c)
            .g(jj4.b)
            .f { response ->
                response.doMap().filter { movie ->
                    movie.title in titles
                }
            }

    fun getEpisodesCount() = cache.getEpisodesCount()

    fun resetEpisodesCount(movie: Movie) {
        cache.updateEpisodesCount(movie).j()
    }
}
