/*
 * Caches whether streams are available. The first isAvailable call reads the flag from a Paper
 * book, using true when the value is missing. update persists a value only when it differs from
 * the cached one.
 */
package ru.quavotia.mult.model

import io.paperdb.Paper

class StreamsAvailability {

    @Volatile
    private var available: Boolean? = null

    fun isAvailable(): Boolean = available ?:
            (Paper.book(BOOK)
                    .read(KEY, true) ?: true)
                    .also { available = it }

    fun update(hasStreams: Boolean) {
        if (available == hasStreams) return
        available = hasStreams
        Paper.book(BOOK).write(KEY, hasStreams)
    }

    private companion object {
        const val BOOK = "streamsAvailability"
        const val KEY = "available"
    }
}
