/*
 * Stores episodes, paged episode responses, bookmarks, downloads, the download queue, playlists
 * and per-language history in Paper books, mostly in the "episodes" book. Reads come back as
 * RxJava Singles, and list updates come back as Completables or plain calls. Lookups by key fail
 * with a RuntimeException when the key is missing, while list reads fall back to an empty list.
 * List updates load the stored list, change a copy and write the whole list back, so a stored list
 * is always replaced as a whole.
 */
package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.api.response.EpisodesResponse
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.entity.Movie
import io.reactivex.rxjava3.internal.functions.Functions
import unnamed.HashUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable

class EpisodesCache {

    /**
     * The key joins id and quality, so each quality of an episode is a separate entry: id "42"
     * with quality "720" is stored under "42_720". No scheduler is set, so the read runs at
     * subscription on the subscriber's thread.
     */
    fun getEpisode(id: String, quality: String): Single<Episode> = Single.create { emitter ->
        if (Paper.book(EPISODES).contains("${id}_$quality")) {
            emitter.onSuccess(Paper.book(EPISODES).read("${id}_$quality")!!)
        } else {
            emitter.onError(RuntimeException("cache does not contain episode with id $id"))
        }
    }

    /**
     * Writes at once on the calling thread and overwrites any entry with the same id and quality.
     */
    fun putEpisode(episode: Episode, quality: String) {
        Paper.book(EPISODES).write("${episode.id}_$quality", episode)
    }

    /**
     * Movie id 7, page 2 and page size 20 give the key "movie7_2_20", so the same page fetched
     * with another page size is a separate entry. The key must match the one written by
     * putEpisodesResponse below.
     */
    fun getEpisodesResponse(movie: Movie, page: Int, pageSize: Int): Single<EpisodesResponse> = Single.create { emitter ->
        val pageKey = "movie${movie.id}_${page}_${pageSize}"
        if (Paper.book(EPISODES).contains(pageKey)) {
            emitter.onSuccess(Paper.book(EPISODES).read(pageKey)!!)
        } else {
            emitter.onError(RuntimeException("No episodes for movie ${movie.id} page $page pageSize $pageSize"))
        }
    }

    fun putEpisodesResponse(movie: Movie, page: Int, pageSize: Int, response: EpisodesResponse) {
        Paper.book(EPISODES).write("movie${movie.id}_${page}_${pageSize}", response)
    }

    /**
     * URL-keyed responses are stored under the SHA-512 hash from HashUtils, not under the raw URL.
     * The key must be built the same way as in putEpisodesResponse(url, ...).
     */
    fun getEpisodesResponse(url: String): Single<EpisodesResponse> = Single.create { emitter ->
        if (Paper.book(EPISODES).contains(HashUtils.hash(url, "SHA-512"))) {
            emitter.onSuccess(Paper.book(EPISODES).read(HashUtils.hash(url, "SHA-512"))!!)
        } else {
            emitter.onError(RuntimeException("No episodes for url $url"))
        }
    }

    fun putEpisodesResponse(url: String, response: EpisodesResponse) {
        Paper.book(EPISODES).write(HashUtils.hash(url, "SHA-512"), response)
    }

    /**
     * Emits an empty list when nothing is stored, and the null check also turns a null result into
     * an empty list.
     */
    fun getBookmarks(): Single<List<Episode>> = Single.create { emitter ->
        val cached = Paper.book(EPISODES).read(BOOKMARKS, listOf<Episode>())
        if (cached == null) emitter.onSuccess(listOf<Episode>())
        else emitter.onSuccess(cached)
    }

    /**
     * New episodes go after the stored ones, and distinctBy keeps the first entry for each id. An
     * episode that is already bookmarked therefore keeps its old position and stored data. Any
     * exception from the read or write goes to onError.
     */
    fun addBookmarks(episodes: List<Episode>): Completable = Completable.create { emitter ->
        try {
            val bookmarks = Paper.book(EPISODES).read(BOOKMARKS, arrayListOf<Episode>()) ?: arrayListOf()
            bookmarks.addAll(episodes)
            Paper.book(EPISODES).write(BOOKMARKS, bookmarks.distinctBy { it.id })
            emitter.onComplete()
        } catch (err: Exception) {
            emitter.onError(err)
        }
    }

    /**
     * Removes every stored bookmark whose id matches any given episode, and given ids that are not
     * stored are ignored.
     */
    fun removeBookmarks(episodes: List<Episode>): Completable = Completable.create { emitter ->
        try {
            val bookmarks = Paper.book(EPISODES).read(BOOKMARKS, arrayListOf<Episode>()) ?: arrayListOf()
            episodes.forEach { episode ->
                bookmarks.removeAll { it.id == episode.id }
            }
            Paper.book(EPISODES).write(BOOKMARKS, bookmarks.distinctBy { it.id })
            emitter.onComplete()
        } catch (err: Exception) {
            emitter.onError(err)
        }
    }

    /**
     * Unlike getDownloadQueue, no scheduler is applied here, so the read runs on whatever thread
     * subscribes.
     */
    fun getDownloads(): Single<List<Episode>> = Single.fromCallable {
        val cachedDownloads: List<Episode>? = Paper.book(EPISODES).read(DOWNLOADS, arrayListOf<Episode>())
        cachedDownloads ?: arrayListOf()
    }

    fun getDownloadQueue(): Single<List<Episode>> = Single.fromCallable {
        val cachedDownloads: List<Episode>? = Paper.book(EPISODES).read(DOWNLOAD_QUEUE, arrayListOf<Episode>())
        cachedDownloads ?: arrayListOf()
    }.subscribeOn(Schedulers.io())

    fun saveDownloads(downloads: List<Episode>): Completable = Completable.fromAction {
        Paper.book(EPISODES).write(DOWNLOADS, downloads)
    }

    /**
     * Replaces the whole stored queue with the given list, with no merging.
     */
    fun saveDownloadQueue(downloads: List<Episode>): Completable = Completable.fromAction {
        Paper.book(EPISODES).write(DOWNLOAD_QUEUE, downloads)
    }

    // retried three times, then the stored playlists are dropped and an empty list is returned
    fun getPlaylists(): Single<List<EpisodesPlaylist>> = Single.fromCallable {
        val cachedPlaylists: List<EpisodesPlaylist>? =
            Paper.book(EPISODES).read(PLAYLISTS, arrayListOf<EpisodesPlaylist>())
        cachedPlaylists ?: arrayListOf()
    }.retry(3L).onErrorResumeNext {
        // retry(3L) resubscribes up to three times, so the read is tried at most four times before
        // the key is deleted here.
        Paper.book(EPISODES).delete(PLAYLISTS)
        Single.just(listOf<EpisodesPlaylist>())
    }.subscribeOn(Schedulers.io())

    /**
     * Merges by title: a stored playlist with a matching title has its episodes replaced in place,
     * and other playlists are appended in the given order. For example, stored [A, B] plus given
     * [B', C] writes [A, B with the episodes of B', C]. The merge runs on the computation
     * scheduler and the write on io, and the Completable completes after the write.
     */
    fun savePlaylists(episodesPlaylists: List<EpisodesPlaylist>): Completable = Completable.fromSingle(
        getPlaylists().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { oldPlaylist ->
                val newPlaylists = ArrayList(oldPlaylist)
                for (newPlaylist in episodesPlaylists) {
                    val old = newPlaylists.firstOrNull { it.title == newPlaylist.title }
                    if (old != null) {
                        old.episodes = newPlaylist.episodes
                    } else {
                        newPlaylists.add(newPlaylist)
                    }
                }
                return@map newPlaylists
            }.observeOn(Schedulers.io()).map {
                Paper.book(EPISODES).write(PLAYLISTS, it)
            }
    )

    /**
     * Drops every stored playlist whose title equals any given title and writes the rest, with
     * both the read and the write on io.
     */
    fun removePlaylists(episodesPlaylists: List<EpisodesPlaylist>): Completable = Completable.fromSingle(
        getPlaylists().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).map { oldList ->
                val removed = episodesPlaylists.map { it.title }
                val newPlaylists = ArrayList(oldList)
                newPlaylists.removeAll { it.title in removed }
                Paper.book(EPISODES).write(PLAYLISTS, newPlaylists)
                return@map newPlaylists
            }
    )

    /**
     * History is kept per language, using lang itself as the key in the "history" book.
     */
    fun getHistory(lang: String): Single<List<Episode>> = Single.fromCallable {
        val cachedHistory: List<Episode>? = Paper.book(HISTORY).read(lang, arrayListOf<Episode>())
        cachedHistory ?: arrayListOf()
    }.subscribeOn(Schedulers.io())

    fun saveHistory(history: List<Episode>, lang: String) {
        Paper.book(HISTORY).write(lang, history)
    }

    // keeps only the 30 most recent episodes
    fun addToHistory(episode: Episode, lang: String) {
        // Returns before anything is written, and the subscription is not kept.
        getHistory(lang).subscribeOn(Schedulers.io()).subscribe({ oldHistory ->
            val history = ArrayList(oldHistory)
            history.removeAll { it.id == episode.id }
            history.add(episode)
            // Moving the episode to the end keeps the list ordered from oldest to newest. With 31
            // entries, subList(1, 31) drops only the oldest one.
            val newHistory = if (history.size > 30) history.subList(history.size - 30, history.size).toList() else history
            saveHistory(newHistory, lang)
        }, Functions.ON_ERROR_MISSING)
    }

    /**
     * Destroys the whole history book, which removes the history of every language.
     */
    fun clearHistory() {
        Paper.book(HISTORY).destroy()
    }

    /**
     * Book and key names under which data is stored; renaming one leaves earlier data under the
     * old name.
     */
    companion object {
        private const val EPISODES = "episodes"
        private const val BOOKMARKS = "bookmarks"
        private const val DOWNLOADS = "downloads"
        private const val DOWNLOAD_QUEUE = "queue"
        private const val HISTORY = "history"
        private const val PLAYLISTS = "playlists"
    }
}
