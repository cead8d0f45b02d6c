/*
 * Builds the Retrofit API from ApiModule's own factory methods, with the base URL taken from the
 * mult.api.base.url system property pointed at a local BackendStub, and checks the parsed
 * localization and main-page answers. The @After step stops the stub and clears the property, so
 * later tests never inherit this base URL.
 */
package ru.quavotia.mult.di.module

import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.quavotia.mult.stub.BackendStub

class ApiModuleTest {
    private val stub = BackendStub.start(0)

    @After
    fun stop() {
        stub.stop()
        System.clearProperty("mult.api.base.url")
    }

    @Test
    fun theApiReadsLocalizationAndMainPageFromTheBaseUrlSetting() {
        // The property is set before module.baseUrl() is called below, which is the value the
        // Retrofit instance is built with.
        System.setProperty("mult.api.base.url", stub.baseUrl())
        val module = ApiModule()
        val api = module.api(module.retrofit(module.baseUrl(), OkHttpClient(), module.gsonConverterFactory(module.gson())))

        val localization = api.getLocalization("rustore").blockingGet()
        val mainPage = api.getMainPage().blockingGet().doMap()

        assertEquals(setOf("rus", "eng", "spa"), localization.langs.keys)
        assertTrue(localization.buildedTime()!!.millis > 0)
        assertEquals(listOf("102", "106", "101", "110"), mainPage.recommendedMovies!!.map { it.id })
    }
}
