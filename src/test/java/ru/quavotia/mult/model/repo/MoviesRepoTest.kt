/*
 * Checks how MoviesRepo handles a failing data source. Before each test, a Paper-backed
 * MoviesCache is seeded with one rubric. An IOException is expected to fall back to those cached
 * rubrics, while an IllegalStateException must reach the subscriber unchanged.
 */
package ru.quavotia.mult.model.repo

import io.paperdb.Paper
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.cache.MoviesCache
import ru.quavotia.mult.model.entity.Rubric

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoviesRepoTest {
    private val cache = MoviesCache()

    @Before
    fun setUp() {
        // Paper needs a context before the cache can write, and the Robolectric application
        // provides it.
        Paper.init(RuntimeEnvironment.getApplication())
        cache.putRubrics(listOf(Rubric(id = "cached", links = Rubric.Links("m", "t", "n", "p"))))
    }

    /**
     * Every IDataSource method on this proxy returns a Single that fails with the given error,
     * whichever method the repository calls.
     */
    private fun repoFailingWith(error: Throwable) = MoviesRepo(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDataSource::class.java)) { _, _, _ ->
            Single.error<Any>(error)
        } as IDataSource, cache)

    @Test
    fun aNetworkFaultFallsBackToTheCache() {
        assertEquals(listOf("cached"), repoFailingWith(IOException("offline")).getRubrics().blockingGet().map { it.id })
    }

    @Test
    fun anyOtherErrorPassesOn() {
        // await blocks until the Single terminates, so the error assertion sees the result even if
        // it is delivered on another thread.
        repoFailingWith(IllegalStateException("bad answer")).getRubrics().test().await()
            .assertError(IllegalStateException::class.java)
    }
}
