/*
 * Serves the push token to Rx callers: a cached value answers at once, otherwise Firebase's token
 * task becomes a Single; invalidation drops the cache and deletes the token.
 */
package ru.quavotia.mult.mobile.ui.push

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import ru.quavotia.mult.base.push.PushTokenSource

/**
 * The FCM token: the last one the messaging service reported, else the one Firebase holds.
 */
class PushTokenSourceImpl(val context: Context) : PushTokenSource {

    @Volatile
    private var token: String? = null

    override fun notifyTokenReceived(token: String) {
        this.token = token
    }

    /**
     * defer checks the cache at each subscription; a token fetched from Firebase is not stored,
     * and only notifyTokenReceived fills the field.
     */
    override fun queryPushToken(): Single<String> = Single.defer {
        token?.let { Single.just(it) } ?: Single.create<String> { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { emitter.onSuccess(it) }
                .addOnFailureListener { emitter.onError(it) }
        }
    }

    /**
     * The cache is cleared before the delete starts, so it stays empty even when the delete fails.
     */
    override fun invalidatePushToken(): Completable = Completable.create { emitter ->
        token = null
        FirebaseMessaging.getInstance().deleteToken()
            .addOnSuccessListener { emitter.onComplete() }
            .addOnFailureListener { emitter.onError(it) }
    }
}
