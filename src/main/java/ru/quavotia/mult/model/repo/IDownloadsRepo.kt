/*
 * Contract for downloaded episodes, tracks and the download queue: reads return a Single, writes
 * return a Completable, and download yields the raw response body for a URL.
 */
package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Track

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

interface IDownloadsRepo {
  fun getEpisodes(): Single<List<Episode>>

  fun getTracks(): Single<List<Track>>

  fun getQueue(): Single<List<Any>>

  fun saveTracks(tracks: List<Track>): Completable

  fun saveEpisodes(episodes: List<Episode>): Completable

  fun saveQueue(queue: List<Any>): Completable

  fun download(url: String): Single<ResponseBody>
}
