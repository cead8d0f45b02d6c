package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.api.response.MoviesResponse
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.Rubric
import unnamed.MediaStoreUtils
import unnamed.ju4
import unnamed.lu4
import unnamed.o90
import unnamed.qu4
import unnamed.s90
import unnamed.u90
import java.util.concurrent.Callable

// Mode 0 of lu4/s90 wraps an emitter-based source, mode 3 of lu4 wraps a Callable and mode 2 of s90 a plain action.
class MoviesCache {

    fun getHidden(): ju4<List<Movie>> =
        lu4<List<Movie>>(0) { emitter: qu4<List<Movie>> -> emitter.c(fetchHidden()) }
            .j(3L)

    fun addHidden(movies: List<Movie>): o90 =
        s90(0) { emitter: u90 -> storeHidden(movies, emitter = emitter) }

    fun getBookmarks(): ju4<List<Movie>> =
        lu4(0) { emitter: qu4<List<Movie>> -> emitter.c(fetchBookmarks()) }

    fun addBookmarks(movies: List<Movie>): o90 =
        s90(0) { emitter: u90 -> storeBookmarks(movies, emitter = emitter) }

    fun removeHidden(movies: List<Movie>): o90 =
        s90(0) { emitter: u90 -> removeHidden(movies, emitter = emitter) }

    fun removeBookmarks(movies: List<Movie>): o90 =
        s90(0) { emitter: u90 -> removeBookmarks(movies, emitter = emitter) }

    fun putMovies(url: String, movies: List<Movie>) {
        val processedUrl = processUrl(url)
        Paper.book("movies").write(processedUrl, movies)
    }

    fun getMovies(url: String): ju4<List<Movie>> {
        return lu4(3, Callable { readMovies(url = url) })
    }

    fun putMoviesResponse(url: String, response: MoviesResponse) {
        val processedUrl = processUrl(url)
        Paper.book("movies").write(processedUrl, response)
    }

    fun getMoviesResponse(url: String): ju4<MoviesResponse> {
        return lu4(3, Callable { readMoviesResponse(url = url) })
    }

    fun putMovie(id: String, movie: Movie) {
        Paper.book("movies").write(id, movie)
    }

    fun getMovie(id: String): ju4<Movie> {
        return lu4(0) { emitter: qu4<Movie> -> fetchMovie(id, emitter) }
    }

    fun putRubrics(rubrics: List<Rubric>) {
        Paper.book("rubrics").write("rubrics", rubrics)
    }

    fun getRubrics(): ju4<List<Rubric>> {
        return lu4(3, Callable { readRubrics() })
    }

    fun updateEpisodesCount(movie: Movie): o90 =
        s90(0) { emitter: u90 -> saveEpisodesCount(movie, emitter = emitter) }

    fun putEpisodesCountForNew(movies: List<Movie>): o90 =
        s90(2) { storeEpisodesCountForNew(movies) }

    fun getEpisodesCount(): ju4<Map<String, Int>> =
        lu4(3, Callable { readEpisodesCount() })

    private inline fun storeBookmarks(movies: List<Movie>, emitter: u90) {
        try {
            val bookmarks = Paper.book("movies").read("bookmarks", mutableListOf<Movie>()) ?: mutableListOf()
            bookmarks.addAll(movies)
            // distinctBy keeps the first entry for each id, so stored bookmarks win over new ones
            // and the original order holds. Stored [A, B] plus [B', C] becomes [A, B, C], and B
            // keeps its old data.
            val pureBookmarks = bookmarks.distinctBy { it.id }
            Paper.book("movies").write("bookmarks", pureBookmarks)
            emitter.b()
        } catch (e: Exception) {
            // The exception goes to the subscriber instead of being thrown out of the source.
            emitter.c(e)
        }
    }

    private inline fun storeHidden(movies: List<Movie>, emitter: u90) {
        try {
            val hidden = Paper.book("movies").read("hidden", mutableListOf<Movie>()) ?: mutableListOf()
            hidden.addAll(movies)
            // As with bookmarks, an already hidden movie keeps its stored data when added again,
            // and new ids are appended at the end.
            val pureHidden = hidden.distinctBy { it.id }
            Paper.book("movies").write("hidden", pureHidden)
            emitter.b()
        } catch (e: Exception) {
            emitter.c(e)
        }
    }

    private inline fun isSameMovie(movieA: Movie, movieB: Movie): Boolean {
        return movieA.id == movieB.id
    }

    private inline fun removeHidden(movies: List<Movie>, emitter: u90) {
        try {
            val hidden = Paper.book("movies").read("hidden", mutableListOf<Movie>()) ?: mutableListOf()
            // removeAll drops every stored entry with a matching id, including duplicates. Ids
            // that are not stored are ignored.
            movies.forEach { hidden.removeAll { hiddenMovie -> isSameMovie(hiddenMovie, it) } }
            val pureHidden = hidden.distinctBy { it.id }
            Paper.book("movies").write("hidden", pureHidden)
            emitter.b()
        } catch (e: Exception) {
            emitter.c(e)
        }
    }

    private inline fun removeBookmarks(movies: List<Movie>, emitter: u90) {
        try {
            val bookmarks = Paper.book("movies").read("bookmarks", mutableListOf<Movie>()) ?: mutableListOf()
            movies.forEach {
                bookmarks.removeAll { bookmarkedMovie ->
                    isSameMovie(bookmarkedMovie, it)
                }
            }
            val pureBookmarks = bookmarks.distinctBy { it.id }
            Paper.book("movies").write("bookmarks", pureBookmarks)
            emitter.b()
        } catch (e: Exception) {
            emitter.c(e)
        }
    }

    private inline fun fetchHidden(): List<Movie> {
        // The elvis fallback also covers a stored null, so the getters never emit null.
        return Paper.book("movies").read("hidden", emptyList()) ?: emptyList()
    }

    private inline fun fetchBookmarks(): List<Movie> {
        return Paper.book("movies").read("bookmarks", emptyList()) ?: emptyList()
    }

    // Cache keys for URLs are their SHA-512 hashes.
    private inline fun processUrl(url: String): String {
        // Hashing gives a fixed-length key, whatever the URL's length or characters.
        return MediaStoreUtils.hash(url, "SHA-512")
    }

    private inline fun readMovies(url: String): List<Movie> {
        val processedUrl = processUrl(url)
        return Paper.book("movies")
            .read(processedUrl, emptyList()) ?: emptyList()
    }

    private inline fun readMoviesResponse(url: String): MoviesResponse {
        val processedUrl = processUrl(url)
        // A missing response reads as an empty MoviesResponse, so subscribers cannot tell it apart
        // from a cached empty one.
        return Paper.book("movies").read(processedUrl, MoviesResponse()) ?: MoviesResponse()
    }

    private inline fun fetchMovie(id: String, emitter: qu4<Movie>) {
        // read(id) has no default here, so presence is checked first. Unlike the other getters, a
        // missing movie ends in an error rather than a default value.
        if (!Paper.book("movies").contains(id)) {
            emitter.b(RuntimeException("cache does not contain movie with id $id"))
            return
        }
        val movie: Movie = Paper.book("movies").read(id)
        emitter.c(movie)
    }

    private inline fun readRubrics(): List<Rubric> {
        return Paper.book("rubrics").read("rubrics", emptyList()) ?: emptyList()
    }

    private inline fun saveEpisodesCount(movie: Movie, emitter: u90) {
        // A movie with a null id or a null episodesCount writes nothing but still completes.
        movie.id?.let { movieId ->
            movie.episodesCount?.let { episodesCount ->
                val cachedCount = Paper.book("movies").read("episodes_count", mutableMapOf<String, Int>()) ?: mutableMapOf()
                cachedCount[movieId] = episodesCount
                Paper.book("movies").write("episodes_count", cachedCount)
            }
        }
        emitter.b()
    }

    /**
     * Only ids missing from the map get a count, so counts that are already cached are never
     * overwritten here, unlike in saveEpisodesCount. With {a: 5} cached and movies a(7) and b(3),
     * the result is {a: 5, b: 3}.
     */
    private inline fun storeEpisodesCountForNew(movies: List<Movie>) {
        val cachedCount = Paper.book("movies").read("episodes_count", mutableMapOf<String, Int>()) ?: mutableMapOf()
        movies.forEach { movie ->
            movie.id?.let { movieId ->
                if (!cachedCount.containsKey(movieId)) {
                    movie.episodesCount?.let { episodesCount ->
                        cachedCount[movieId] = episodesCount
                    }
                }
            }
        }
        Paper.book("movies").write("episodes_count", cachedCount)
    }

    private inline fun readEpisodesCount(): Map<String, Int> {
        return Paper.book("movies").read("episodes_count", mutableMapOf<String, Int>()) ?: mutableMapOf()
    }

    fun putMoviesResponse(page: Int, pageSize: Int, response: MoviesResponse, isMadeInRussia: Boolean?): o90 =
        s90(2) { storeMoviesResponse(page, pageSize, isMadeInRussia, response) }

    fun getMoviesResponse(page: Int, pageSize: Int, isMadeInRussia: Boolean?): ju4<MoviesResponse> {
        return lu4(3, Callable { readMoviesResponse(page, pageSize, isMadeInRussia) })
    }

    private inline fun storeMoviesResponse(page: Int, pageSize: Int, isMadeInRussia: Boolean?, response: MoviesResponse) {
        // Page 2, size 20 and true give "response_2_20_true". A null flag drops the suffix to give
        // "response_2_20", a key separate from both the true and false keys. readMoviesResponse
        // must build the key the same way.
        val key = "response_${page}_${pageSize}${isMadeInRussia?.let { "_$it" } ?: ""}"
        Paper.book("movies").write(key, response)
    }

    private inline fun readMoviesResponse(page: Int, pageSize: Int, isMadeInRussia: Boolean?): MoviesResponse {
        val key = "response_${page}_${pageSize}${isMadeInRussia?.let { "_$it" } ?: ""}"
        return Paper.book("movies").read(key, MoviesResponse()) ?: MoviesResponse()
    }
}
