/*
 * Declares download handling for episodes and tracks as parallel pairs, where members ending in E
 * take episodes and those ending in T take tracks. Callers toggle, add or cancel items, read the
 * queue and download lists once through Singles, and follow status updates through Observables.
 */
package ru.quavotia.mult.model.download

import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Track
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable

interface IDownloadManager {

    fun init()

    fun toggleQueueE(episodes: List<Episode>)
    fun toggleQueueT(tracks: List<Track>)

    fun addToQueueE(episodes: List<Episode>)
    fun addToQueueT(tracks: List<Track>)

    fun cancelQueueE(episodes: List<Episode>)
    fun cancelQueueT(tracks: List<Track>)

    val queueE: Single<List<Episode>>
    val queueT: Single<List<Track>>

    val downloadsE: Single<List<Episode>>
    val downloadsT: Single<List<Track>>

    val episodesStatus: Observable<Episode>
    val tracksStatus: Observable<Track>

    /**
     * Free space on file system in MB
     */
    val availableSpaceMb: Long

}
