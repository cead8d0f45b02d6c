/*
 * Checks TouchProvider against fixed device, settings and push-token sources. A successful touch
 * must send a request built from those sources and store the API's response in the cache. A failed
 * touch must return the cached response instead. The cache fake keeps one response in memory and
 * fails with NoSuchElementException when empty. JUnit makes a new instance per test, so each test
 * starts with nothing cached.
 */
package ru.quavotia.mult.model.touch

import android.app.Application
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.base.network.INetworkCache
import ru.quavotia.mult.base.push.PushTokenSource
import ru.quavotia.mult.base.system.ISystemInfo
import ru.quavotia.mult.base.system.TargetStore
import ru.quavotia.mult.base.system.Vendor
import ru.quavotia.mult.model.settings.ISettingsCache
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.model.touch.local.ITouchCache
import ru.quavotia.mult.model.touch.remote.TouchApi
import ru.quavotia.mult.model.touch.remote.TouchRequest
import ru.quavotia.mult.model.touch.remote.TouchResponse

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TouchProviderTest {
    private val systemInfo = object : ISystemInfo {
        override fun getAppName() = "mult"
        // The -dev suffix lets the test check that only the numeric part, 2.4.1, is expected in
        // the request's info.app.
        override fun getAppVersionName() = "2.4.1-dev"
        override fun getAppVersionCode() = 241
        override fun getDeviceModel() = "phone"
        override fun getDeviceId() = "device-1"
        override fun getOsVersion() = 35
        override fun getOsVersionName() = "VANILLA_ICE_CREAM"
        override fun isTV() = false
    }
    private val settings = SettingsProvider(object : ISettingsCache {
        // Language eng is expected back as the request's lang field.
        override fun getSettings() = Single.just(Settings(language = "eng"))
        override fun putSettings(settings: Settings) = Completable.complete()
    })
    private val pushTokens = object : PushTokenSource {
        override fun invalidatePushToken() = Completable.complete()
        override fun notifyTokenReceived(token: String) = Unit
        // This fixed token is expected verbatim in the request's token field.
        override fun queryPushToken() = Single.just("push-token")
    }
    private val cache = object : ITouchCache {
        var stored: TouchResponse? = null
        override fun putTouch(touch: TouchResponse) { stored = touch }
        // Fails rather than returning null when nothing is stored, so a fallback on an empty cache
        // shows up as an error.
        override fun getTouch(): Single<TouchResponse> = stored?.let { Single.just(it) } ?: Single.error(NoSuchElementException())
        override fun clearTouch() { stored = null }
    }
    private val networkCache = object : INetworkCache { override fun flush() = Unit }

    /**
     * Only the API varies between tests; Vendor is built for the Google target store from the same
     * system info.
     */
    private fun provider(api: TouchApi) = TouchProvider(api, networkCache, cache, systemInfo, settings,
        Vendor(systemInfo, TargetStore.GOOGLE), pushTokens)

    @Test
    fun touchCarriesThePushTokenAndDeviceAndIsCached() {
        // Captures the request the provider builds, so its fields can be checked after blockingGet
        // returns.
        var sent: TouchRequest? = null
        val response = TouchResponse()
        val answer = provider(object : TouchApi {
            override fun touch(touchRequest: TouchRequest): Single<TouchResponse> { sent = touchRequest; return Single.just(response) }
        }).sendTouch().blockingGet()

        // These are identity checks, not equality: the provider must pass on the API's own object
        // and cache that same object.
        assertSame(response, answer)
        assertSame(response, cache.stored)
        val data = sent!!.data
        // Each expected value traces to a fake: type android, notifications active as the string
        // true, the push token, device-1 from getDeviceId, and eng from settings.
        assertEquals(listOf("android", "true", "push-token", "device-1", "eng"), listOf(data.type, data.isNotificationActive, data.token, data.deviceUid, data.lang))
        assertEquals("2.4.1", data.info.app)
    }

    @Test
    fun aFailedTouchAnswersFromTheCache() {
        // Seeds the cache before the provider runs, so the failing API must leave this very object
        // as the answer.
        val cached = TouchResponse().also { cache.putTouch(it) }
        val answer = provider(object : TouchApi {
            override fun touch(touchRequest: TouchRequest): Single<TouchResponse> = Single.error(IOException("offline"))
        }).sendTouch().blockingGet()
        assertSame(cached, answer)
    }
}
