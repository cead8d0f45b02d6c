package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.touch.local.ITouchCache
import ru.quavotia.mult.model.touch.remote.TouchResponse
import unnamed.ju4
import unnamed.lu4
import unnamed.qu4
import unnamed.ra5

class TouchCache : ITouchCache {
    override fun putTouch(touch: TouchResponse) {
        try {
            Paper.book(BOOK).write(KEY, touch)
        } catch (e: Exception) {
            // A failed write is passed to ra5.a.m and not rethrown, so callers carry on without a
            // cached touch.
            ra5.a.m(e, "Touch cache write failed")
        }
    }

    // Emits the cached touch; an unreadable entry is dropped and reported as missing
    override fun getTouch(): ju4<TouchResponse> = lu4(0) { emitter: qu4 ->
        val book = Paper.book(BOOK)
        val touch = try {
            if (book.contains(KEY)) book.read<TouchResponse>(KEY) else null
        } catch (e: Exception) {
            ra5.a.m(e, "Dropping unreadable touch cache")
            // Deleting the bad entry makes the next read report a missing touch instead of failing
            // again. A failed delete is swallowed so the missing result is still emitted.
            try {
                book.delete(KEY)
            } catch (ignored: Throwable) {
            }
            null
        }
        if (touch != null) {
            emitter.c(touch)
        } else {
            emitter.b(NoSuchElementException("There is no touch in cache"))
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
