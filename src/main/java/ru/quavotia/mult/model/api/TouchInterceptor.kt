/*
 * Holds back ordinary HTTP requests until a touch call has gone through. A request whose URL
 * contains "touch" passes straight on and marks touch done on success. Other requests, except
 * those containing "i18n", either wait on the touch in flight or send it themselves through
 * userSession. The volatile flag lets later requests skip the lock once a touch has succeeded;
 * inProgressSubject is only read or written while holding the lock on this.
 */
package ru.quavotia.mult.model.api

import io.reactivex.rxjava3.subjects.CompletableSubject
import okhttp3.Interceptor
import okhttp3.Response
import ru.quavotia.mult.model.UserSession
import timber.log.Timber

class TouchInterceptor : Interceptor {
    /**
     * Set only after a touch response or sendTouch result comes back without error. A failed touch
     * leaves it false, so the next request tries again.
     */
    @Volatile
    private var touchCalled = false
    private var inProgressSubject: CompletableSubject? = null;

    var userSession: UserSession? = null

    /**
     * Clears the slot only if it still holds this caller's subject, so a finishing touch never
     * wipes a newer subject that another thread has just registered.
     */
    private fun clearSubject(subject: CompletableSubject?) = synchronized(this) {
        if (inProgressSubject === subject) inProgressSubject = null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        val isTouch = chain.request().url().url().toString().contains("touch")
        val isI18n = chain.request().url().url().toString().contains("i18n")

        if (isTouch) {
            val subject = CompletableSubject.create()
            // Replaces any subject already registered; that subject's owner still completes it in
            // its own finally block.
            synchronized(this) { inProgressSubject = subject }
            try {
                val response = chain.proceed(requestBuilder.build())
                touchCalled = true
                return response
            } finally {
                // Runs in finally so waiters are released even when the touch request throws; they
                // then carry on with touchCalled still false.
                subject.onComplete()
                clearSubject(subject)
            }
        }

        // Other requests (except i18n) wait until touch has been sent once
        if (!touchCalled && !isI18n) {
            if (Timber.treeCount() > 0)
                Timber.d("Touch has not been called yet");

            // Decides under the lock whether this request waits or sends the touch itself.
            val (subject, owner) = synchronized(this) {
                // Example: threads A and B arrive before any touch. A finds no subject and becomes
                // the owner; B then finds A's subject and blocks on it.
                val current = inProgressSubject
                when {
                    current != null -> current to false
                    // Touch finished between the volatile read and taking the lock, so there is
                    // nothing to wait for.
                    touchCalled -> null to false
                    else -> CompletableSubject.create().also { inProgressSubject = it } to true
                }
            }

            if (!owner) {
                if (Timber.treeCount() > 0)
                    Timber.d("Touch is in progress.Waiting..");

                // Returns once the owner completes the subject, whether the touch succeeded or
                // not.
                subject?.blockingAwait()
            } else {
                if (Timber.treeCount() > 0)
                    Timber.d("Calling touch...");

                try {
                    userSession?.let {
                        // blockingGet rethrows a sendTouch error, which leaves intercept only
                        // after the finally block has released waiters.
                        it.sendTouch()
                                .blockingGet()

                        touchCalled = true

                        if (Timber.treeCount() > 0)
                            Timber.d("Touch called. Proceeding...");

                    } ?: if (Timber.treeCount() > 0)
                        // With no session nothing is sent and touchCalled stays false, so later
                        // requests go down this path again.
                        Timber.d("UserSession has not been initialized. Can not call touch");
                } finally {
                    subject?.onComplete()
                    clearSubject(subject)
                }
            }
        }
        return chain.proceed(requestBuilder.build())
    }
}
