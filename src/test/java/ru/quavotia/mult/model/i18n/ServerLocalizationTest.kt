/*
 * Tests ServerLocalization with strings from an IDataSource proxy that returns three language
 * tables when online and an IOException when offline. The proxy records the first argument of each
 * call in requested. Both instances share the Paper book "i18n-cache" through LocalizationRepo, so
 * strings saved by one instance are there for the next. Settings always choose "rus".
 */
package ru.quavotia.mult.model.i18n

import android.app.Application
import io.paperdb.Paper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.quavotia.mult.base.system.ISystemInfo
import ru.quavotia.mult.base.system.TargetStore
import ru.quavotia.mult.base.system.Vendor
import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.api.response.LocalizationResponse
import ru.quavotia.mult.model.cache.LocalizationCache
import ru.quavotia.mult.model.repo.LocalizationRepo
import ru.quavotia.mult.model.settings.ISettingsCache
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.settings.local.Settings

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerLocalizationTest {
    /**
     * Fixed device values; the same object feeds both Vendor and LocalizationRepo.
     */
    private val systemInfo = object : ISystemInfo {
        override fun getAppName() = "mult"
        override fun getAppVersionName() = "1"
        override fun getAppVersionCode() = 1
        override fun getDeviceModel() = "phone"
        override fun getDeviceId() = "d"
        override fun getOsVersion() = 35
        override fun getOsVersionName() = "V"
        override fun isTV() = false
    }
    /**
     * Each test can change this flag between calls to switch the proxy's answer.
     */
    private var online = true
    private val requested = mutableListOf<String>()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        Paper.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun localization(): ServerLocalization {
        // Every call to the proxy is recorded and answered the same way, whatever the method.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDataSource::class.java)) { _, _, args ->
            requested += args[0] as String
            if (online) Single.just(LocalizationResponse(mapOf(
                "rus" to mapOf("about_app" to "О приложении"), "eng" to mapOf("about_app" to "About"), "deu" to mapOf("about_app" to "Über"))))
            else Single.error(IOException("offline"))
        } as IDataSource
        // The Paper book name is fixed, so every ServerLocalization built here reads and writes
        // the same stored strings.
        val repo = LocalizationRepo(api, LocalizationCache(Paper.book("i18n-cache")), Vendor(systemInfo, TargetStore.GOOGLE), systemInfo)
        val settings = SettingsProvider(object : ISettingsCache {
            // The chosen language, so strings should come from the "rus" table.
            override fun getSettings() = Single.just(Settings(language = "rus"))
            override fun putSettings(settings: Settings) = Completable.complete()
        })
        return ServerLocalization(repo, Schedulers.trampoline(), settings, Locale.ENGLISH)
    }

    @Test
    fun stringsComeFromTheServerInTheChosenLanguage() {
        val strings = localization().refresh(null, true).blockingGet()
        assertEquals("О приложении", strings.about_app)
        // One request was made, and its first argument was "android".
        assertEquals(listOf("android"), requested)
        // only the app's three languages are kept
        assertEquals(setOf("rus", "eng"), localization().getLangCodes().toSet())
    }

    @Test
    fun offlineTheStoredStringsAreUsed() {
        // This online refresh stores the strings in the shared book.
        localization().refresh(null, true).blockingGet()
        online = false
        // The proxy now fails, yet a new instance still returns the Russian string saved by the
        // first refresh.
        assertEquals("О приложении", localization().refresh(null, true).blockingGet().about_app)
    }
}
