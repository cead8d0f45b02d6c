package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.StreamsAvailability
import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.cache.StreamsPageCache
import ru.quavotia.mult.model.entity.StreamsPage

import unnamed.jj4
import unnamed.ju4

class StreamsPageRepo(
        val api: IDataSource,
        val cache: StreamsPageCache,
        private val availability: StreamsAvailability
) {
    fun getStreamsPage(): ju4<StreamsPage> {
        return api.getStreams()
                .f { response ->
                    val page = response.doMap()
                    // The page is cached before availability changes, so both reflect the same
                    // response.
                    cache.putStreamsPage(page)
                    // Availability is true only when the page has at least one stream; an empty
                    // list turns it off.
                    availability.update(!page.streams.isEmpty())
                    page
                }
                .h { cache.getStreamsPage() }
                .n(jj4.c)
    }
}
