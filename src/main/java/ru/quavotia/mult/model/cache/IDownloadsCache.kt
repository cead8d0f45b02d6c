package ru.quavotia.mult.model.cache

import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Track
import unnamed.ju4
import unnamed.o90

interface IDownloadsCache {
    fun getEpisodes(): ju4<List<Episode>>
    fun saveEpisodes(downloads: List<Episode>): o90

    fun getTracks(): ju4<List<Track>>
    fun saveTracks(downloads: List<Track>): o90

    /**
     * Queue items are untyped, so readers must cast elements back themselves.
     */
    fun getQueue(): ju4<List<Any>>
    fun saveQueue(queue: List<Any>): o90
}
