/*
 * Stores one StreamsPage under a single key of the "streamsPage" Paper book. putStreamsPage
 * overwrites that entry. getStreamsPage emits it, or fails when nothing has been written yet.
 */
package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.entity.StreamsPage
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class StreamsPageCache {
    // Emits the cached page, or fails when none is stored
    fun getStreamsPage(): Single<StreamsPage> = Single.create { emitter: SingleEmitter<StreamsPage> ->
        if (Paper.book("streamsPage").contains("streamsPage")) {
            // The lambda runs again on every subscription, so a fresh subscriber sees the latest
            // write.
            val streamsPage = Paper.book("streamsPage").read<StreamsPage>("streamsPage")!!
            emitter.onSuccess(streamsPage)
        } else {
            emitter.onError(RuntimeException("There is no main page in cache"))
        }
    }

    fun putStreamsPage(streamsPage: StreamsPage) {
        Paper.book("streamsPage").write("streamsPage", streamsPage)
    }
}
