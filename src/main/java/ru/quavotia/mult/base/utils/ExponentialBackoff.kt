/*
 * Serves as a retryWhen handler: each upstream error is paired with a count from 1 to maxRetries +
 * 1 and answered by a timer of baseDelay to the power of that count. Any count at or above
 * maxRetries rethrows instead. With the defaults, retries wait 2 s and then 4 s, and the third
 * error is rethrown, ending the retries.
 */
package ru.quavotia.mult.base.utils

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class ExponentialBackoff(
    private val maxRetries: Int = 3,
    private val baseDelay: Long = 2,
    private val baseDelayUnits: TimeUnit = TimeUnit.SECONDS
) : Function<Flowable<Throwable>, Flowable<Long>> {
    override fun apply(errors: Flowable<Throwable>): Flowable<Long> {
        return errors
            .zipWith(Flowable.range(1, maxRetries + 1), BiFunction { err: Throwable, count: Int ->
                if (count >= maxRetries) throw err
                else return@BiFunction count
            })
            .flatMap {
                return@flatMap Flowable.timer(
                        baseDelay.toDouble().pow(it.toDouble()).toLong(),
                    baseDelayUnits
                )
            }
    }
}
