package ru.quavotia.mult.model.cache

import io.paperdb.Book
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Track
import unnamed.jj4
import unnamed.ju4
import unnamed.l06
import unnamed.lu4
import unnamed.o90
import unnamed.s90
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

    /**
     * Missing or null stored episodes read as an empty list before the merge.
     */
    override fun getEpisodes(): ju4<List<Episode>> {
        return l06.z(
            lu4(3, Callable { book.read<List<Episode>>(EPISODES_KEY, ArrayList()) ?: ArrayList() }).j(3L),
            episodesCache.downloads
        )
            .d { foo ->
                val (episodes, others) = foo
                // Cached episodes first, then downloads that are not cached yet
                lu4(3, Callable {
                    // Works on a copy so removeAll leaves the downloads list it was given
                    // unchanged.
                    val downloads: MutableList<Episode> = others.toMutableList()
                    // Matches by id only, so the stored episode wins over a download with the same
                    // id. Example: stored [A, B] and downloads [B', C] give [A, B, C].
                    downloads.removeAll { episode -> episodes.map { it.id }.contains(episode.id) }
                    episodes + downloads
                })
            }
            .d { ju4.e(it) }
            .n(jj4.c)
    }

    override fun getTracks(): ju4<List<Track>> {
        return lu4(3, Callable { book.read<List<Track>>(TRACKS_KEY, ArrayList()) ?: ArrayList() })
            .j(3L)
            .n(jj4.c)
    }

    override fun getQueue(): ju4<List<Any>> {
        return lu4(3, Callable { book.read<List<Any>>(QUEUE_KEY, ArrayList()) ?: ArrayList() })
            .j(3L)
            .n(jj4.c)
    }

    /**
     * Each save replaces the whole list stored under its key.
     */
    override fun saveEpisodes(downloads: List<Episode>): o90 {
        return s90(2) { book.write(EPISODES_KEY, downloads) }
            .h(3L)
            .m(jj4.c)
    }

    override fun saveTracks(downloads: List<Track>): o90 {
        return s90(2) { book.write(TRACKS_KEY, downloads) }
            .h(3L)
            .m(jj4.c)
    }

    override fun saveQueue(queue: List<Any>): o90 {
        return s90(2) { book.write(QUEUE_KEY, queue) }
            .h(3L)
            .m(jj4.c)
    }

}
