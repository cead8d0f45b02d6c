/*
 * Declares how downloaded episodes, downloaded tracks and a mixed-type download queue are read as
 * Singles and replaced as Completables.
 */
package ru.quavotia.mult.model.cache

import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Track
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable

interface IDownloadsCache {
    fun getEpisodes(): Single<List<Episode>>
    fun saveEpisodes(downloads: List<Episode>): Completable

    fun getTracks(): Single<List<Track>>
    fun saveTracks(downloads: List<Track>): Completable

    fun getQueue(): Single<List<Any>>
    fun saveQueue(queue: List<Any>): Completable
}
