package unnamed

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException
import java.net.SocketException
import timber.log.Timber

/**
 * RxJava's global error handler (RxHandlers kind 2): errors that reach no subscriber are logged,
 * except programming errors, which go to the thread's uncaught-exception handler.
 */
object RxErrorHandler : Consumer<Throwable> {

    override fun accept(err: Throwable) {
        val throwable = if (err is UndeliverableException) err.cause else err
        when (throwable) {
            is IOException, is SocketException -> Timber.e(err, "Network problem")
            is InterruptedException -> Timber.e(err, "Some blocking code was interrupted by a dispose call?")
            is NullPointerException, is IllegalArgumentException, is IllegalStateException ->
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), err)
            else -> Timber.e(err, "Undeliverable Rx error")
        }
    }
}
