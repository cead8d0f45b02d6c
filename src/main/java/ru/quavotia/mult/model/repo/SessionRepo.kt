package ru.quavotia.mult.model.repo

import java.util.Objects

import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.api.request.CodeByEmailRequest
import ru.quavotia.mult.model.api.request.CodeByPhoneRequest
import ru.quavotia.mult.model.api.request.EmailCodeConfirmRequest
import ru.quavotia.mult.model.api.request.PhoneCodeConfirmRequest
import ru.quavotia.mult.model.api.request.ProfileSaveRequest
import ru.quavotia.mult.model.api.request.PurchaseCancelAnswerRequest
import ru.quavotia.mult.model.api.request.TouchRequest
import ru.quavotia.mult.model.api.response.CodeConfirmResponse
import ru.quavotia.mult.model.api.response.ProfileResponse
import ru.quavotia.mult.model.cache.SessionCache
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.model.shared.profile.Profile
import ru.quavotia.mult.model.touch.local.ITouchCache
import ru.quavotia.mult.model.touch.remote.TouchResponse

import unnamed.INetworkCache
import unnamed.IPushTokenSource
import unnamed.ISystemInfo
import unnamed.NetworkCache
import unnamed.SystemInfo
import unnamed.Vendor
import unnamed.dt2
import unnamed.ft2
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import unnamed.n32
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
        val pushTokenSource: IPushTokenSource) {

    fun clearAccountData() {
        sessionCache.clearProfile()
        touchCache.clearTouch()
    }

    /**
     * An error response yields an empty string after its message goes to Timber.a; success yields
     * the response's toString() form, so callers cannot tell an error from a response that prints
     * as empty.
     */
    fun confirmCode(code: String): Single<String> {
        val data = PhoneCodeConfirmRequest.Data(code)
        val request = PhoneCodeConfirmRequest(data)
        return api.confirmCode(request)
                .f { response ->
                    response.error?.let { error ->
                        Timber.a(error.message)
                        ""
                    } ?: response.toString()
                }
                .n(Schedulers.io())
    }

    /**
     * Same mapping as confirmCode: an empty string for an error response, otherwise the response's
     * toString() form.
     */
    fun confirmEmailCode(code: String): Single<String> {
        val data = EmailCodeConfirmRequest.Data(code)
        val request = EmailCodeConfirmRequest(data)
        return api.confirmEmailCode(request)
                .f { response: CodeConfirmResponse ->
                    response.error?.let { error ->
                        Timber.a(error.message)
                        ""
                    } ?: response.toString()
                }
                .n(Schedulers.io())
    }

    fun getCode(phoneNumber: String): Single<String> {
        val data = CodeByPhoneRequest.Data(phoneNumber)
        val request = CodeByPhoneRequest(data)
        return api.requestCode(request)
                .f { response -> response.doMap() }
                .n(Schedulers.io())
    }

    fun getEmailCode(email: String): Single<String> {
        val data = CodeByEmailRequest.Data(email)
        val request = CodeByEmailRequest(data)
        return api.requestEmailCode(request)
                .f { response -> response.doMap() }
                .n(Schedulers.io())
    }

    /**
     * A response carrying an error stores nothing, so the cached profile keeps its earlier value.
     */
    fun getProfile(): Maybe {
        val create = Maybe.create { emitter: MaybeEmitter ->
            api.getProfile().k({ response: ProfileResponse ->
                if (response.error != null) {
                    (emitter as MaybeEmitter).b()
                } else {
                    // The profile is cached before it is emitted, so the cache fallback below
                    // returns the last successful load.
                    sessionCache.putProfile(response.doMap())
                    (emitter as MaybeEmitter).c(response.doMap())
                }
            }, { e: Throwable ->
                // The emitter may already be finished; then the error goes to the global handler
                if (!(emitter as MaybeEmitter).e(e)) {
                    RxJavaPlugins.q(e)
                }
            })
        }
        // Falls back to the cached profile when loading fails
        val fallback = dt2(create, { _: Throwable -> sessionCache.getProfile() }, 1)
        val scheduler: n32 = Schedulers.io()
        // Throws NullPointerException with this message if Schedulers.io() is null.
        Objects.requireNonNull(scheduler, "scheduler is null")
        return ft2(fallback, scheduler, 1)
    }

    fun logout(): Completable {
        return api.logout().m(Schedulers.io())
    }

    fun saveProfile(profile: Profile): Single<Profile> {
        return api.saveProfile(ProfileSaveRequest(profile))
                .f { response ->
                    sessionCache.putProfile(response.doMap())
                    response.doMap()
                }
                .n(Schedulers.io())
    }

    fun sendPurchaseCancelAnswer(questionKey: String, answer: String): Completable {
        return api.sendPurchaseCancelAnswer(PurchaseCancelAnswerRequest(PurchaseCancelAnswerRequest.Data(questionKey, answer))).m(Schedulers.io())
    }

    fun sendTouch(touchRequest: TouchRequest): Single<TouchResponse> {
        val deferred: Single<TouchResponse> = Single.defer {
            (networkCache as NetworkCache).reset()
            api.touch(touchRequest)
                    .f { response ->
                        touchCache.putTouch(response)
                        response
                    }
        }
        // Falls back to the cached touch when the request fails
        return deferred
                .h { touchCache.getTouch() }
                .n(Schedulers.io())
    }

    fun sendTouch(): Single<TouchResponse> {
        return Single.just("").o(1L).i("")
                .d { pToken: String ->
                    settingsProvider.getSettings().d { settings: Settings ->
                        val language = settings.language ?: "rus"
                        val vendorName = vendor.name
                        // Sent as the text "true" or "false"; an empty token gives "false".
                        val hasToken = pToken.isNotEmpty().toString()
                        // These casts throw ClassCastException if systemInfo is some other
                        // ISystemInfo implementation.
                        val androidId = (systemInfo as SystemInfo).getAndroidId()
                        // The API level is sent as text, e.g. 30 becomes "30".
                        val systemVersion = Build.VERSION.SDK_INT.toString()
                        val osName = (systemInfo as SystemInfo).getOsName()
                        val context = (systemInfo as SystemInfo).context
                        val pi = context.packageManager.getPackageInfo(context.packageName, 0)
                        // A missing versionName becomes "", and every "-dev" is removed, e.g.
                        // "2.3.1-dev" becomes "2.3.1".
                        val appVersion = (pi.versionName ?: "").replace("-dev", "")
                        val model = Build.MODEL
                        val info = TouchRequest.Info(systemVersion, osName, appVersion, model)
                        val data = TouchRequest.Data(vendorName, hasToken, pToken, androidId, language, info)

                        sendTouch(TouchRequest(data))
                    }
                }
    }

}
