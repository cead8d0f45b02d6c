package ru.quavotia.mult.base.push

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Interface to get and manage push token
 */
interface PushTokenSource {
    /**
     * Invalidate current push token.
     */
    fun invalidatePushToken(): Completable

    /**
     * Notify that new push token received.
     */
    fun notifyTokenReceived(token: String)

    /**
     * Get current push token
     */
    fun queryPushToken(): Single<String>
}
