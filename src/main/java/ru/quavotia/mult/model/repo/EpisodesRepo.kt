/*
 * Fetches episodes from the API with a cache fallback, and keeps bookmarks, history, downloads and
 * playlists in the episode cache. Network calls run on the IO scheduler, store successful
 * responses in the cache and deliver on the main thread. On any error they return what the cache
 * holds for the same arguments. The local operations delegate directly to the cache.
 */
package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.api.response.EpisodesResponse
import ru.quavotia.mult.model.cache.EpisodesCache
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.entity.Movie

import io.reactivex.rxjava3.core.Completable
import timber.log.Timber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class EpisodesRepo(
  val api: IDataSource,
  val cache: EpisodesCache
) {

  /**
   * quality is passed to both the cache write and the fallback read, so the fallback looks up the
   * same quality that was requested.
   */
  fun getEpisode(id: String, quality: String = ""): Single<Episode> =
    api.getEpisode(id, quality).subscribeOn(Schedulers.io())
        .map {
          it.also { response -> cache.putEpisode(response.doMap(), quality) }.doMap()
        }
        .onErrorResumeNext { cache.getEpisode(id, quality) }
        .observeOn(AndroidSchedulers.mainThread())

  fun getEpisodes(movie: Movie, page: Int, pageSize: Int): Single<EpisodesResponse> {
    val episodes = movie.links?.episodes
    return if (episodes != null) {
      // Paging is appended with an ampersand, so the link must already carry a query string; for
      // page 2 of size 20 the suffix is &page=2&page_size=20.
      api.getEpisodes(episodes + "&page=$page&page_size=$pageSize")
          .subscribeOn(Schedulers.io())
          .map { it.also { response -> cache.putEpisodesResponse(movie, page, pageSize, response) } }
          .onErrorResumeNext { cache.getEpisodesResponse(movie, page, pageSize) }
    } else {
      // Without a link nothing can be requested, so the cached page for this movie and paging is
      // the only source.
      Timber.w("Episodes link missing for movie ${movie.id}, returning from cache")

      cache.getEpisodesResponse(movie, page, pageSize)
    }.observeOn(AndroidSchedulers.mainThread())
  }

  fun getEpisodes(url: String): Single<EpisodesResponse> {
    return api.getEpisodes(url)
        .subscribeOn(Schedulers.io())
        .map { it.also { response -> cache.putEpisodesResponse(url, response) } }
        .onErrorResumeNext {
          // If the cache read also fails, an empty response is emitted instead of an error.
          cache.getEpisodesResponse(url)
              .onErrorReturnItem(
                  EpisodesResponse().apply { data = emptyList() }
              )
        }
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Search results are not cached and no subscribeOn is set; any failure yields an empty list, so
   * callers cannot tell an error from no matches.
   */
  fun search(query: String): Single<List<Episode>> =
    api.searchEpisodes(query)
        .map { it.doMap() }
        .onErrorResumeNext { Single.just(emptyList()) }
        .observeOn(AndroidSchedulers.mainThread())

  fun getBookmarks() = cache.getBookmarks()

  fun addBookmarks(episodes: List<Episode>): Completable {
    // The flag is set in place on the caller's episode objects before they are stored.
    episodes.forEach { it.isBookmarked = true }

    return cache.addBookmarks(episodes)
  }

  fun removeBookmarks(episodes: List<Episode>): Completable = cache.removeBookmarks(episodes)

  /**
   * History is read and written under the same fixed "all" argument that addToHistory uses.
   */
  fun getHistory() = cache.getHistory("all")

  fun addToHistory(episode: Episode) {
    cache.addToHistory(episode, "all")
  }

  fun clearHistory() {
    cache.clearHistory()
  }

  fun getDownloadQueue() = cache.getDownloadQueue()

  fun saveDownloads(downloads: List<Episode>): Completable = cache.saveDownloads(downloads)

  fun saveDownloadQueue(queue: List<Episode>): Completable = cache.saveDownloadQueue(queue)

  fun getPlaylists() = cache.getPlaylists()

  fun savePlaylists(playlists: List<EpisodesPlaylist>): Completable = cache.savePlaylists(playlists)

  fun removePlaylists(playlists: List<EpisodesPlaylist>): Completable =
      cache.removePlaylists(playlists)
}
