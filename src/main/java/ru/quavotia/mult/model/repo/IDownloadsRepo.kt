package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Track

import io.reactivex.rxjava3.core.Completable
import unnamed.SingleSupplier
import unnamed.Source3

/**
 * Queue entries are typed Any, so whatever saveQueue stores is what getQueue returns.
 */
interface IDownloadsRepo {
  fun getEpisodes(): SingleSupplier<List<Episode>>

  fun getTracks(): SingleSupplier<List<Track>>

  fun getQueue(): SingleSupplier<List<Any>>

  fun saveTracks(tracks: List<Track>): Completable

  fun saveEpisodes(episodes: List<Episode>): Completable

  fun saveQueue(queue: List<Any>): Completable

  fun download(url: String): SingleSupplier<Source3>
}
