/*
 * Stores movies, bookmark and hidden lists, rubrics, episode counts and API responses in Paper's
 * key-value books "movies" and "rubrics". Most public methods wrap a private inline helper in an
 * RxJava Single or Completable so the storage work runs only on subscription. Writers to
 * bookmarks, hidden and episode counts read the stored collection, change it and write it back
 * whole. URL entries are keyed by a hash of the URL, single movies by their id, and paged
 * responses by a key built from page, size and an optional flag, all sharing the "movies" book
 * with the fixed keys "bookmarks", "hidden" and "episodes_count".
 */
package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.api.response.MoviesResponse
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.Rubric
import unnamed.HashUtils
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.CompletableEmitter
import java.util.concurrent.Callable

class MoviesCache {

    /**
     * An exception thrown by fetchHidden inside create reaches the emitter as an error, so
     * retry(3L) resubscribes and rereads up to three more times before the error passes
     * downstream.
     */
    fun getHidden(): Single<List<Movie>> =
        Single.create { emitter: SingleEmitter<List<Movie>> -> emitter.onSuccess(fetchHidden()) }
            .retry(3L)

    fun addHidden(movies: List<Movie>): Completable =
        Completable.create { emitter: CompletableEmitter -> storeHidden(movies, emitter = emitter) }

    fun getBookmarks(): Single<List<Movie>> =
        Single.create { emitter: SingleEmitter<List<Movie>> -> emitter.onSuccess(fetchBookmarks()) }

    fun addBookmarks(movies: List<Movie>): Completable =
        Completable.create { emitter: CompletableEmitter -> storeBookmarks(movies, emitter = emitter) }

    fun removeHidden(movies: List<Movie>): Completable =
        Completable.create { emitter: CompletableEmitter -> removeHidden(movies, emitter = emitter) }

    fun removeBookmarks(movies: List<Movie>): Completable =
        Completable.create { emitter: CompletableEmitter -> removeBookmarks(movies, emitter = emitter) }

    /**
     * Runs synchronously on the caller's thread, unlike the Rx methods, and uses the same hashed
     * key as putMoviesResponse(url, ...), so for one URL the later write replaces the earlier.
     */
    fun putMovies(url: String, movies: List<Movie>) {
        val processedUrl = processUrl(url)
        Paper.book("movies").write(processedUrl, movies)
    }

    /**
     * fromCallable defers the read until subscription; a missing entry yields an empty list rather
     * than an error.
     */
    fun getMovies(url: String): Single<List<Movie>> {
        return Single.fromCallable(Callable { readMovies(url = url) })
    }

    fun putMoviesResponse(url: String, response: MoviesResponse) {
        val processedUrl = processUrl(url)
        Paper.book("movies").write(processedUrl, response)
    }

    fun getMoviesResponse(url: String): Single<MoviesResponse> {
        return Single.fromCallable(Callable { readMoviesResponse(url = url) })
    }

    fun putMovie(id: String, movie: Movie) {
        Paper.book("movies").write(id, movie)
    }

    /**
     * Unlike the other getters, a missing entry is reported through onError instead of a default
     * value.
     */
    fun getMovie(id: String): Single<Movie> {
        return Single.create { emitter: SingleEmitter<Movie> -> fetchMovie(id, emitter) }
    }

    fun putRubrics(rubrics: List<Rubric>) {
        Paper.book("rubrics").write("rubrics", rubrics)
    }

    fun getRubrics(): Single<List<Rubric>> {
        return Single.fromCallable(Callable { readRubrics() })
    }

    fun updateEpisodesCount(movie: Movie): Completable =
        Completable.create { emitter: CompletableEmitter -> saveEpisodesCount(movie, emitter = emitter) }

    /**
     * Records counts only for ids not already stored, while updateEpisodesCount always overwrites
     * the stored count.
     */
    fun putEpisodesCountForNew(movies: List<Movie>): Completable =
        Completable.fromAction { storeEpisodesCountForNew(movies) }

    fun getEpisodesCount(): Single<Map<String, Int>> =
        Single.fromCallable(Callable { readEpisodesCount() })

    /**
     * distinctBy keeps the first element for each id, so stored bookmarks win over new ones:
     * stored [A(id 1)] plus [A'(id 1), B(id 2)] is saved as [A, B].
     */
    private inline fun storeBookmarks(movies: List<Movie>, emitter: CompletableEmitter) {
        try {
            val bookmarks = Paper.book("movies").read("bookmarks", mutableListOf<Movie>()) ?: mutableListOf()
            bookmarks.addAll(movies)
            val pureBookmarks = bookmarks.distinctBy { it.id }
            Paper.book("movies").write("bookmarks", pureBookmarks)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    private inline fun storeHidden(movies: List<Movie>, emitter: CompletableEmitter) {
        try {
            val hidden = Paper.book("movies").read("hidden", mutableListOf<Movie>()) ?: mutableListOf()
            hidden.addAll(movies)
            val pureHidden = hidden.distinctBy { it.id }
            Paper.book("movies").write("hidden", pureHidden)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * Movies match on id alone, so two movies whose ids are both null count as the same.
     */
    private inline fun isSameMovie(movieA: Movie, movieB: Movie): Boolean {
        return movieA.id == movieB.id
    }

    /**
     * Every stored entry whose id equals any given movie's id is dropped, including duplicates;
     * the distinctBy then collapses any other repeated ids before writing.
     */
    private inline fun removeHidden(movies: List<Movie>, emitter: CompletableEmitter) {
        try {
            val hidden = Paper.book("movies").read("hidden", mutableListOf<Movie>()) ?: mutableListOf()
            movies.forEach { hidden.removeAll { hiddenMovie -> isSameMovie(hiddenMovie, it) } }
            val pureHidden = hidden.distinctBy { it.id }
            Paper.book("movies").write("hidden", pureHidden)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    private inline fun removeBookmarks(movies: List<Movie>, emitter: CompletableEmitter) {
        try {
            val bookmarks = Paper.book("movies").read("bookmarks", mutableListOf<Movie>()) ?: mutableListOf()
            movies.forEach {
                bookmarks.removeAll { bookmarkedMovie ->
                    isSameMovie(bookmarkedMovie, it)
                }
            }
            val pureBookmarks = bookmarks.distinctBy { it.id }
            Paper.book("movies").write("bookmarks", pureBookmarks)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * The default covers a missing key, and the elvis covers a stored null, so callers never get
     * null.
     */
    private inline fun fetchHidden(): List<Movie> {
        return Paper.book("movies").read("hidden", emptyList()) ?: emptyList()
    }

    private inline fun fetchBookmarks(): List<Movie> {
        return Paper.book("movies").read("bookmarks", emptyList()) ?: emptyList()
    }

    // Cache keys for URLs are their SHA-512 hashes.
    private inline fun processUrl(url: String): String {
        return HashUtils.hash(url, "SHA-512")
    }

    private inline fun readMovies(url: String): List<Movie> {
        val processedUrl = processUrl(url)
        return Paper.book("movies")
            .read(processedUrl, emptyList()) ?: emptyList()
    }

    private inline fun readMoviesResponse(url: String): MoviesResponse {
        val processedUrl = processUrl(url)
        // A missing entry returns a freshly built MoviesResponse instead of failing the Single.
        return Paper.book("movies").read(processedUrl, MoviesResponse()) ?: MoviesResponse()
    }

    private inline fun fetchMovie(id: String, emitter: SingleEmitter<Movie>) {
        // The contains check comes first so that a missing id becomes an error; the read below
        // relies on !! and would throw on a null value.
        if (!Paper.book("movies").contains(id)) {
            emitter.onError(RuntimeException("cache does not contain movie with id $id"))
            return
        }
        val movie: Movie = Paper.book("movies").read(id)!!
        emitter.onSuccess(movie)
    }

    private inline fun readRubrics(): List<Rubric> {
        return Paper.book("rubrics").read("rubrics", emptyList()) ?: emptyList()
    }

    /**
     * Nothing is written when the id or the episode count is null, but the Completable still
     * completes normally.
     */
    private inline fun saveEpisodesCount(movie: Movie, emitter: CompletableEmitter) {
        movie.id?.let { movieId ->
            movie.episodesCount?.let { episodesCount ->
                val cachedCount = Paper.book("movies").read("episodes_count", mutableMapOf<String, Int>()) ?: mutableMapOf()
                cachedCount[movieId] = episodesCount
                Paper.book("movies").write("episodes_count", cachedCount)
            }
        }
        emitter.onComplete()
    }

    /**
     * Example: stored {"1"=5}, movies [id 1 with 7, id 2 with 3] gives {"1"=5, "2"=3}; movies with
     * a null id or count are skipped.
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

    /**
     * Unlike the URL overload, this one returns a Completable and writes only when subscribed.
     */
    fun putMoviesResponse(page: Int, pageSize: Int, response: MoviesResponse, isMadeInRussia: Boolean?): Completable =
        Completable.fromAction { storeMoviesResponse(page, pageSize, isMadeInRussia, response) }

    fun getMoviesResponse(page: Int, pageSize: Int, isMadeInRussia: Boolean?): Single<MoviesResponse> {
        return Single.fromCallable(Callable { readMoviesResponse(page, pageSize, isMadeInRussia) })
    }

    private inline fun storeMoviesResponse(page: Int, pageSize: Int, isMadeInRussia: Boolean?, response: MoviesResponse) {
        // Page 2, size 20, flag true gives "response_2_20_true"; a null flag gives
        // "response_2_20". readMoviesResponse builds the key the same way, so the two formats must
        // stay identical.
        val key = "response_${page}_${pageSize}${isMadeInRussia?.let { "_$it" } ?: ""}"
        Paper.book("movies").write(key, response)
    }

    private inline fun readMoviesResponse(page: Int, pageSize: Int, isMadeInRussia: Boolean?): MoviesResponse {
        val key = "response_${page}_${pageSize}${isMadeInRussia?.let { "_$it" } ?: ""}"
        return Paper.book("movies").read(key, MoviesResponse()) ?: MoviesResponse()
    }
}
