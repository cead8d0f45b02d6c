/*
 * Tests EpisodesCache history and bookmarks over Paper storage, with io work made synchronous.
 * History is checked for its size limit and for moving a rewatched episode to the end. Bookmarks
 * are checked for keeping the first stored copy of an episode and for removal.
 */
package ru.quavotia.mult.model.cache

import android.app.Application
import io.paperdb.Paper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.quavotia.mult.model.entity.Episode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpisodesCacheTest {
    private val cache = EpisodesCache()

    @Before
    fun setUp() {
        // Trampoline makes the cache's io work finish on the test thread before each blocking call
        // returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        Paper.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun historyKeepsTheLatestThirtyWithARewatchLast() {
        (1..31).forEach { cache.addToHistory(Episode("$it"), "all") }
        // Re-adding "5" removes its earlier entry and appends it, so the list stays at 30 entries:
        // 2, 3, 4, 6 … 31, 5.
        cache.addToHistory(Episode("5"), "all")

        val ids = cache.getHistory("all").blockingGet().map { it.id }
        assertEquals(30, ids.size)
        assertEquals(listOf("2", "3", "4", "6"), ids.take(4))
        assertEquals("5", ids.last())
    }

    @Test
    fun bookmarksKeepTheStoredCopyOfAnEpisode() {
        // The first copy of episode "1" has the title "old".
        cache.addBookmarks(listOf(Episode("1", title = "old"))).blockingAwait()
        // "1" is added again with the title "new" and must not replace the stored copy; "2" is
        // added only so that it can be removed next.
        cache.addBookmarks(listOf(Episode("1", title = "new"), Episode("2"))).blockingAwait()
        cache.removeBookmarks(listOf(Episode("2"))).blockingAwait()

        // Only "1" remains, still titled "old".
        assertEquals(listOf("old"), cache.getBookmarks().blockingGet().map { it.title })
    }
}
