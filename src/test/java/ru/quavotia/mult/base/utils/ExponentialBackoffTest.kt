/*
 * Runs a source that always fails through retryWhen(ExponentialBackoff()) on a virtual clock and
 * counts the subscriptions. The second attempt comes 2 s after the first and the third 4 s after
 * that. After the third attempt the IOException reaches the subscriber.
 */
package ru.quavotia.mult.base.utils

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.util.concurrent.TimeUnit

class ExponentialBackoffTest {
    private val scheduler = TestScheduler()

    /**
     * The reset keeps the swapped scheduler from leaking into other tests.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun retriesWithGrowingDelaysThenGivesUp() {
        // Computation-scheduler timers now run on the virtual clock and fire only when the test
        // advances it.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        var attempts = 0
        val test = Flowable.defer { attempts++; Flowable.error<Int>(IOException("down")) }
            .retryWhen(ExponentialBackoff())
            .test()

        assertEquals(1, attempts)
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS)
        assertEquals(2, attempts)
        // At 5 s in, 3 s after the second attempt, no retry has come yet; the next second brings
        // it, so the second delay is 4 s.
        scheduler.advanceTimeBy(3, TimeUnit.SECONDS)
        assertEquals(2, attempts)
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(3, attempts)
        test.assertError(IOException::class.java)
    }
}
