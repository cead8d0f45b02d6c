package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.entity.StreamsPage
import unnamed.ju4
import unnamed.lu4
import unnamed.qu4

class StreamsPageCache {
    // Emits the cached page, or fails when none is stored
    fun getStreamsPage(): ju4<StreamsPage> = lu4(0) { emitter: qu4 ->
        if (Paper.book("streamsPage").contains("streamsPage")) {
            val streamsPage = Paper.book("streamsPage").read<StreamsPage>("streamsPage")
            emitter.c(streamsPage)
        } else {
            emitter.b(RuntimeException("There is no main page in cache"))
        }
    }

    /**
     * Overwrites whatever page is already stored; the cache only ever holds this one page, under a
     * single key.
     */
    fun putStreamsPage(streamsPage: StreamsPage) {
        Paper.book("streamsPage").write("streamsPage", streamsPage)
    }
}
