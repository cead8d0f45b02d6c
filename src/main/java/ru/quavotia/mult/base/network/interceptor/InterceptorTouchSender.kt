/*
 * Sends the touch request for TouchInterceptor, completing when it finishes.
 */
package ru.quavotia.mult.base.network.interceptor

import io.reactivex.rxjava3.core.Completable

interface InterceptorTouchSender {
    fun interceptorSendTouch(): Completable
}
