/*
 * Persists downloaded episodes, tracks and the play queue in the injected Paper book, one key
 * each, and every save replaces the whole stored list. Each read and write is retried up to three
 * times on error and subscribed on the io scheduler. getEpisodes also merges in the downloads
 * reported by episodesCache.
 */
package ru.quavotia.mult.model.cache

import io.paperdb.Book
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Track
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.Callable

/**
 * Provide access to downloads data to store it in the cache
 */
class DownloadsCache(val book: Book, val episodesCache: EpisodesCache) : IDownloadsCache {

    companion object {
        private const val EPISODES_KEY = "episodes"
        private const val QUEUE_KEY = "queue"
        private const val TRACKS_KEY = "tracks"
    }

    override fun getEpisodes(): Single<List<Episode>> {
        // Zip waits for both sources. The retry covers only the book read, so an error from
        // episodesCache.getDownloads fails the whole result.
        return Singles.zip(
            Single.fromCallable(Callable { book.read<List<Episode>>(EPISODES_KEY, ArrayList()) ?: ArrayList() }).retry(3L),
            episodesCache.getDownloads()
        )
            .flatMap { foo ->
                val (episodes, others) = foo
                // Cached episodes first, then downloads that are not cached yet
                Single.fromCallable(Callable {
                    val downloads: MutableList<Episode> = others.toMutableList()
                    // Drops downloads whose id is already stored, so stored [A, B] with downloads
                    // [B, C] gives [A, B, C], with the stored order kept first.
                    downloads.removeAll { episode -> episodes.map { it.id }.contains(episode.id) }
                    episodes + downloads
                })
            }
            .flatMap { Single.just(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun getTracks(): Single<List<Track>> {
        return Single.fromCallable(Callable { book.read<List<Track>>(TRACKS_KEY, ArrayList()) ?: ArrayList() })
            .retry(3L)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Queue items are untyped, so callers must cast what they read back.
     */
    override fun getQueue(): Single<List<Any>> {
        return Single.fromCallable(Callable { book.read<List<Any>>(QUEUE_KEY, ArrayList()) ?: ArrayList() })
            .retry(3L)
            .subscribeOn(Schedulers.io())
    }

    override fun saveEpisodes(downloads: List<Episode>): Completable {
        return Completable.fromAction { book.write(EPISODES_KEY, downloads) }
            .retry(3L)
            .subscribeOn(Schedulers.io())
    }

    override fun saveTracks(downloads: List<Track>): Completable {
        return Completable.fromAction { book.write(TRACKS_KEY, downloads) }
            .retry(3L)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Overwrites the stored queue; saving an empty list leaves an empty queue.
     */
    override fun saveQueue(queue: List<Any>): Completable {
        return Completable.fromAction { book.write(QUEUE_KEY, queue) }
            .retry(3L)
            .subscribeOn(Schedulers.io())
    }

}
