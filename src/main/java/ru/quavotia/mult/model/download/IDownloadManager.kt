package ru.quavotia.mult.model.download

import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Track
import unnamed.ju4
import unnamed.nj3

/**
 * Each operation has an E form for episodes and a T form for tracks. Queue and downloads are
 * fetched separately.
 */
interface IDownloadManager {

    fun init()

    fun toggleQueueE(episodes: List<Episode>)
    fun toggleQueueT(tracks: List<Track>)

    fun addToQueueE(episodes: List<Episode>)
    fun addToQueueT(tracks: List<Track>)

    fun cancelQueueE(episodes: List<Episode>)
    fun cancelQueueT(tracks: List<Track>)

    fun getQueueE(): ju4<List<Episode>>
    fun getQueueT(): ju4<List<Track>>

    fun getDownloadsE(): ju4<List<Episode>>
    fun getDownloadsT(): ju4<List<Track>>

    fun getEpisodesStatus(): nj3
    fun getTracksStatus(): nj3

    /**
     * Free space on file system in MB
     */
    fun getAvailableSpaceMb(): Long

}
