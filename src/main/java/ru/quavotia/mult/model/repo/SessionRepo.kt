/*
 * Wraps the remote data source for account-level calls: phone and email code requests and
 * confirmation, profile loading and saving, logout, purchase-cancel answers and the device touch.
 * Each call is moved to the io scheduler with subscribeOn, and results that carry a profile or
 * touch are written into sessionCache or touchCache on the way through. getProfile and sendTouch
 * fall back to those caches when the network call fails, so the fallback only yields data after an
 * earlier successful call has filled the cache. The no-argument sendTouch gathers the push token,
 * settings and device info, then hands the built request to the other sendTouch.
 */
package ru.quavotia.mult.model.repo

import java.util.Objects

import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.api.request.CodeByEmailRequest
import ru.quavotia.mult.model.api.request.CodeByPhoneRequest
import ru.quavotia.mult.model.api.request.EmailCodeConfirmRequest
import ru.quavotia.mult.model.api.request.PhoneCodeConfirmRequest
import ru.quavotia.mult.model.api.request.ProfileSaveRequest
import ru.quavotia.mult.model.api.request.PurchaseCancelAnswerRequest
import ru.quavotia.mult.model.touch.remote.TouchRequest
import ru.quavotia.mult.model.api.response.CodeConfirmResponse
import ru.quavotia.mult.model.api.response.ProfileResponse
import ru.quavotia.mult.model.cache.SessionCache
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.model.shared.profile.Profile
import ru.quavotia.mult.model.touch.local.ITouchCache
import ru.quavotia.mult.model.touch.remote.TouchResponse

import ru.quavotia.mult.base.network.INetworkCache
import ru.quavotia.mult.base.push.PushTokenSource
import ru.quavotia.mult.base.system.ISystemInfo
import ru.quavotia.mult.base.system.Vendor
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter
import android.os.Build

class SessionRepo(
        val api: IDataSource,
        val sessionCache: SessionCache,
        val touchCache: ITouchCache,
        val settingsProvider: SettingsProvider,
        val systemInfo: ISystemInfo,
        val networkCache: INetworkCache,
        val vendor: Vendor,
        val pushTokenSource: PushTokenSource) {

    /**
     * Runs synchronously on the caller's thread, unlike the other methods, and makes no api call;
     * it only empties the local profile and touch caches.
     */
    fun clearAccountData() {
        sessionCache.clearProfile()
        touchCache.clearTouch()
    }

    /**
     * An error response yields an empty string after its message goes to Timber.d; success yields
     * the response's status ("ok").
     */
    fun confirmCode(code: String): Single<String> {
        val data = PhoneCodeConfirmRequest.Data(code)
        val request = PhoneCodeConfirmRequest(data)
        return api.confirmCode(request)
                .map { response ->
                    response.error?.let { error ->
                        Timber.d(error.message)
                        ""
                    } ?: response.status
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Same mapping as confirmCode: an empty string for an error response, otherwise the response's
     * status.
     */
    fun confirmEmailCode(code: String): Single<String> {
        val data = EmailCodeConfirmRequest.Data(code)
        val request = EmailCodeConfirmRequest(data)
        return api.confirmEmailCode(request)
                .map { response: CodeConfirmResponse ->
                    response.error?.let { error ->
                        Timber.d(error.message)
                        ""
                    } ?: response.status
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * The returned string is whatever response.doMap() yields; there is no error mapping here, so
     * any failure of requestCode reaches the subscriber as an error.
     */
    fun getCode(phoneNumber: String): Single<String> {
        val data = CodeByPhoneRequest.Data(phoneNumber)
        val request = CodeByPhoneRequest(data)
        return api.requestCode(request)
                .map { response -> response.doMap() }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Email counterpart of getCode, with the same unmapped error path.
     */
    fun getEmailCode(email: String): Single<String> {
        val data = CodeByEmailRequest.Data(email)
        val request = CodeByEmailRequest(data)
        return api.requestEmailCode(request)
                .map { response -> response.doMap() }
                .subscribeOn(Schedulers.io())
    }

    fun getProfile(): Maybe<Profile> {
        // The request to api.getProfile is made inside create, so nothing is sent until the
        // returned Maybe is subscribed.
        val create = Maybe.create { emitter: MaybeEmitter<Profile> ->
            api.getProfile().subscribe({ response: ProfileResponse ->
                if (response.error != null) {
                    // An error response completes empty rather than failing, so the cache fallback
                    // below does not apply and the subscriber gets no profile.
                    emitter.onComplete()
                } else {
                    // The profile is cached before it is emitted, so a later failed load can
                    // return it through the fallback; doMap is called again for the emitted value.
                    sessionCache.putProfile(response.doMap()!!)
                    emitter.onSuccess(response.doMap()!!)
                }
            }, { e: Throwable ->
                // The emitter may already be finished; then the error goes to the global handler
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            })
        }
        // Falls back to the cached profile when loading fails
        val fallback = create.onErrorResumeNext { _: Throwable -> sessionCache.getProfile() }
        val scheduler: Scheduler = Schedulers.io()
        // Throws NullPointerException with this message if Schedulers.io() is null.
        Objects.requireNonNull(scheduler, "scheduler is null")
        return fallback.subscribeOn(scheduler)
    }

    fun logout(): Completable {
        return api.logout().subscribeOn(Schedulers.io())
    }

    /**
     * The profile returned by the server, not the argument, is cached and emitted; there is no
     * cache fallback, so failures reach the subscriber.
     */
    fun saveProfile(profile: Profile): Single<Profile> {
        return api.saveProfile(ProfileSaveRequest(profile))
                .map { response ->
                    sessionCache.putProfile(response.doMap()!!)
                    response.doMap()!!
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Wraps the key and answer in the request's Data and completes when the api call does; nothing
     * is cached.
     */
    fun sendPurchaseCancelAnswer(questionKey: String, answer: String): Completable {
        return api.sendPurchaseCancelAnswer(PurchaseCancelAnswerRequest(PurchaseCancelAnswerRequest.Data(questionKey, answer))).subscribeOn(Schedulers.io())
    }

    fun sendTouch(touchRequest: TouchRequest): Single<TouchResponse> {
        // Deferring puts networkCache.flush() at subscription time, on the io thread chosen below,
        // and turns an exception thrown by flush or api.touch into an error of this Single, so
        // that too is answered with the cached touch.
        val deferred: Single<TouchResponse> = Single.defer {
            networkCache.flush()
            api.touch(touchRequest)
                    .map { response ->
                        touchCache.putTouch(response)
                        response
                    }
        }
        // Falls back to the cached touch when the request fails
        return deferred
                .onErrorResumeNext { touchCache.getTouch() }
                .subscribeOn(Schedulers.io())
    }

    fun sendTouch(): Single<TouchResponse> {
        // The token lookup is retried once; if it still fails, the touch goes out with an empty
        // token and hasToken set to "false".
        return pushTokenSource.queryPushToken().retry(1L).onErrorReturnItem("")
                .flatMap { pToken: String ->
                    settingsProvider.getSettings().flatMap { settings: Settings ->
                        val language = settings.language ?: "rus"
                        val vendorName = vendor.value
                        val hasToken = pToken.isNotEmpty().toString()
                        val androidId = systemInfo.getDeviceId()
                        val systemVersion = Build.VERSION.SDK_INT.toString()
                        val osName = systemInfo.getOsVersionName()
                        // Drops every "-dev" in the version name, e.g. "3.1.0-dev" becomes
                        // "3.1.0".
                        val appVersion = systemInfo.getAppVersionName().replace("-dev", "")
                        val model = Build.MODEL
                        val info = TouchRequest.Info(systemVersion, osName, appVersion, model)
                        val data = TouchRequest.Data(vendorName, hasToken, pToken, androidId, language, info)

                        // Calls the overload above, which adds the flush, caching, fallback and io
                        // scheduling; this outer chain has no subscribeOn of its own.
                        sendTouch(TouchRequest(data))
                    }
                }
    }

}
