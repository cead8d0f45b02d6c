/*
 * Adapts the RuStore push client's Logger interface to Timber by forwarding each level's message
 * and optional throwable to the matching Timber call.
 */
package ru.quavotia.mult.mobile.ui.push

import ru.rustore.sdk.pushclient.common.logger.Logger
import timber.log.Timber

class PushLogger : Logger {

    override fun debug(message: String, throwable: Throwable?) {
        Timber.d(throwable, message)
    }

    override fun error(message: String, throwable: Throwable?) {
        Timber.e(throwable, message)
    }

    override fun info(message: String, throwable: Throwable?) {
        Timber.i(throwable, message)
    }

    override fun verbose(message: String, throwable: Throwable?) {
        Timber.v(throwable, message)
    }

    override fun warn(message: String, throwable: Throwable?) {
        Timber.w(throwable, message)
    }

    /**
     * The tag is ignored: each child logger is a new PushLogger, so the tag never reaches Timber.
     */
    override fun createLogger(tag: String) = PushLogger()
}
