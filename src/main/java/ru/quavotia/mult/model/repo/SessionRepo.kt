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
import unnamed.jj4
import unnamed.ju4
import unnamed.kp1
import unnamed.lu4
import unnamed.n32
import unnamed.o90
import unnamed.ra5
import unnamed.ss2
import unnamed.us2
import unnamed.vs2
import unnamed.xs2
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
     * An error response yields an empty string after its message goes to ra5.a.a; success yields
     * the response's toString() form, so callers cannot tell an error from a response that prints
     * as empty.
     */
    fun confirmCode(code: String): ju4<String> {
        val data = PhoneCodeConfirmRequest.Data(code)
        val request = PhoneCodeConfirmRequest(data)
        return api.confirmCode(request)
                .f { response ->
                    response.error?.let { error ->
                        ra5.a.a(error.message)
                        ""
                    } ?: response.toString()
                }
                .n(jj4.c)
    }

    /**
     * Same mapping as confirmCode: an empty string for an error response, otherwise the response's
     * toString() form.
     */
    fun confirmEmailCode(code: String): ju4<String> {
        val data = EmailCodeConfirmRequest.Data(code)
        val request = EmailCodeConfirmRequest(data)
        return api.confirmEmailCode(request)
                .f { response: CodeConfirmResponse ->
                    response.error?.let { error ->
                        ra5.a.a(error.message)
                        ""
                    } ?: response.toString()
                }
                .n(jj4.c)
    }

    fun getCode(phoneNumber: String): ju4<String> {
        val data = CodeByPhoneRequest.Data(phoneNumber)
        val request = CodeByPhoneRequest(data)
        return api.requestCode(request)
                .f { response -> response.doMap() }
                .n(jj4.c)
    }

    fun getEmailCode(email: String): ju4<String> {
        val data = CodeByEmailRequest.Data(email)
        val request = CodeByEmailRequest(data)
        return api.requestEmailCode(request)
                .f { response -> response.doMap() }
                .n(jj4.c)
    }

    /**
     * A response carrying an error stores nothing, so the cached profile keeps its earlier value.
     */
    fun getProfile(): ss2 {
        val create = vs2(0) { emitter: xs2 ->
            api.getProfile().k({ response: ProfileResponse ->
                if (response.error != null) {
                    (emitter as us2).b()
                } else {
                    // The profile is cached before it is emitted, so the cache fallback below
                    // returns the last successful load.
                    sessionCache.putProfile(response.doMap())
                    (emitter as us2).c(response.doMap())
                }
            }, { e: Throwable ->
                // The emitter may already be finished; then the error goes to the global handler
                if (!(emitter as us2).e(e)) {
                    kp1.q(e)
                }
            })
        }
        // Falls back to the cached profile when loading fails
        val fallback = dt2(create, { _: Throwable -> sessionCache.getProfile() }, 1)
        val scheduler: n32 = jj4.c
        // Throws NullPointerException with this message if jj4.c is null.
        Objects.requireNonNull(scheduler, "scheduler is null")
        return ft2(fallback, scheduler, 1)
    }

    fun logout(): o90 {
        return api.logout().m(jj4.c)
    }

    fun saveProfile(profile: Profile): ju4<Profile> {
        return api.saveProfile(ProfileSaveRequest(profile))
                .f { response ->
                    sessionCache.putProfile(response.doMap())
                    response.doMap()
                }
                .n(jj4.c)
    }

    fun sendPurchaseCancelAnswer(questionKey: String, answer: String): o90 {
        return api.sendPurchaseCancelAnswer(PurchaseCancelAnswerRequest(PurchaseCancelAnswerRequest.Data(questionKey, answer))).m(jj4.c)
    }

    fun sendTouch(touchRequest: TouchRequest): ju4<TouchResponse> {
        val deferred: ju4<TouchResponse> = lu4(1) {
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
                .n(jj4.c)
    }

    fun sendTouch(): ju4<TouchResponse> {
        return ju4.e("").o(1L).i("")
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
