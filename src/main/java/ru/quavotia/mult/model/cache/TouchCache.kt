package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.touch.local.ITouchCache
import ru.quavotia.mult.model.touch.remote.TouchResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import timber.log.Timber

class TouchCache : ITouchCache {
    override fun putTouch(touch: TouchResponse) {
        try {
            Paper.book(BOOK).write(KEY, touch)
        } catch (e: Exception) {
            // A failed write is passed to Timber.m and not rethrown, so callers carry on without a
            // cached touch.
            Timber.w(e, "Touch cache write failed")
        }
    }

    // Emits the cached touch; an unreadable entry is dropped and reported as missing
    override fun getTouch(): Single<TouchResponse> = Single.create { emitter: SingleEmitter<TouchResponse> ->
        val book = Paper.book(BOOK)
        val touch = try {
            if (book.contains(KEY)) book.read<TouchResponse>(KEY) else null
        } catch (e: Exception) {
            Timber.w(e, "Dropping unreadable touch cache")
            // Deleting the bad entry makes the next read report a missing touch instead of failing
            // again. A failed delete is swallowed so the missing result is still emitted.
            try {
                book.delete(KEY)
            } catch (ignored: Throwable) {
            }
            null
        }
        if (touch != null) {
            emitter.onSuccess(touch)
        } else {
            emitter.onError(NoSuchElementException("There is no touch in cache"))
        }
    }

    override fun clearTouch() {
        // Removes the whole book, not only KEY.
        Paper.book(BOOK).destroy()
    }

    private companion object {
        const val BOOK = "touch"
        const val KEY = "touch"
    }

}
