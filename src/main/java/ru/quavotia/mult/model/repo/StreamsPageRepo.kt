/*
 * Loads the streams page from the api, caches it and reports to StreamsAvailability whether it
 * holds any streams; on any failure it returns the cached page instead.
 */
package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.StreamsAvailability
import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.cache.StreamsPageCache
import ru.quavotia.mult.model.entity.StreamsPage

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class StreamsPageRepo(
        val api: IDataSource,
        val cache: StreamsPageCache,
        private val availability: StreamsAvailability
) {
    fun getStreamsPage(): Single<StreamsPage> {
        return api.getStreams()
                .map { response ->
                    val page = response.doMap()
                    cache.putStreamsPage(page)
                    // Only a successful load updates availability; the cache fallback leaves it
                    // unchanged. For example, a page with an empty streams list sets it to false.
                    availability.update(!page.streams.isEmpty())
                    page
                }
                .onErrorResumeNext { cache.getStreamsPage() }
                .subscribeOn(Schedulers.io())
    }
}
