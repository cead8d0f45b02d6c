/*
 * Holds back every request except touch and i18n ones until a touch request has succeeded once.
 * The first such request to find no touch in flight sends one through interceptorTouchSender and
 * blocks on it, and later ones block on the shared CompletableSubject. The touch request passes
 * through this same interceptor and sets touchCalled on success. The volatile fields are shared by
 * all threads that run requests through this instance.
 */
package ru.quavotia.mult.base.network.interceptor

import io.reactivex.rxjava3.subjects.CompletableSubject
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Makes sure touch has been called before other requests (except i18n) proceed
 */
class TouchInterceptor : Interceptor {
    @Volatile
    private var inProgressSubject: CompletableSubject? = null
    @Volatile
    private var touchCalled = false
    var interceptorTouchSender: InterceptorTouchSender? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val urlString = chain.request().url.toUrl().toString()
        // Any URL containing "touch" anywhere in it is treated as the touch request.
        if (urlString.contains("touch")) {
            inProgressSubject = CompletableSubject.create()
            // A failed touch releases the waiting requests too; touchCalled stays false, so the
            // next request tries touch again.
            try {
                val response = chain.proceed(requestBuilder.build())
                touchCalled = true
                return response
            } finally {
                inProgressSubject?.onComplete()
                inProgressSubject = null
            }
        } else if (!touchCalled) {
            if (!urlString.contains("i18n")) {
                Timber.d("Touch has not been called yet")
                val touchInProgress = CompletableSubject.create()
                // The lock makes checking touchCalled and claiming inProgressSubject one step, so
                // only one thread gets null and sends touch. If touch finished meanwhile, an
                // already completed subject is returned, so the wait below returns at once.
                val running = synchronized(this) {
                    if (touchCalled) touchInProgress.apply { onComplete() }
                    else inProgressSubject.also { if (it == null) inProgressSubject = touchInProgress }
                }
                running?.let {
                    Timber.d("Touch is in progress.Waiting..")
                    it.blockingAwait()
                }
                    ?: run {
                        Timber.d("Calling touch...")
                        // Kept here: the touch request itself replaces inProgressSubject with its own.
                        if (interceptorTouchSender != null) {
                            try {
                                interceptorTouchSender!!.interceptorSendTouch().blockingAwait()
                                touchCalled = true
                                Timber.d("Touch called. Proceeding...")
                            } finally {
                                touchInProgress.onComplete()
                                inProgressSubject = null
                            }
                        } else {
                            Timber.d("UserSession has not been initialized. Can not call touch")
                            touchInProgress.onComplete()
                            inProgressSubject = null
                        }
                    }
            }
        }

        // Also reached without touch when no sender is set, or when this thread waited on a touch
        // that failed.
        return chain.proceed(requestBuilder.build())
    }
}
