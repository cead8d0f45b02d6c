/*
 * Implements IDownloadsRepo by passing episode, track and queue reads and writes straight to the
 * downloads cache, and fetches file bodies through the API.
 */
package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.cache.IDownloadsCache
import ru.quavotia.mult.model.download.EmptyBodyException
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Track

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

class DownloadsRepo(
  val api: IDataSource,
  val cache: IDownloadsCache
) : IDownloadsRepo {

  override fun getEpisodes() = cache.getEpisodes()

  override fun getQueue() = cache.getQueue()

  override fun getTracks() = cache.getTracks()

  override fun saveTracks(tracks: List<Track>) = cache.saveTracks(tracks)

  override fun saveEpisodes(episodes: List<Episode>) = cache.saveEpisodes(episodes)

  override fun saveQueue(queue: List<Any>) = cache.saveQueue(queue)

  /**
   * A response without a body becomes an EmptyBodyException error, so subscribers never receive a
   * null body.
   */
  override fun download(url: String): Single<ResponseBody> {
    return api.downloadFile(url).map {
      it.body() ?: throw EmptyBodyException()
    }
  }
}
