package unnamed

import timber.log.Timber

/**
 * The default uncaught-exception handler: logs the crash (so it reaches log.html) and hands it on
 * to the handler installed before it.
 */
class CrashHandler(
    private val previous: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Timber.e(throwable, "Uncaught exception in thread ${thread.name}")
        previous?.uncaughtException(thread, throwable)
    }
}
