package ru.quavotia.mult.analytics

import android.app.Application

import com.google.gson.Gson

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import ru.quavotia.mult.App
import ru.quavotia.mult.base.extensions.mapify
import ru.quavotia.mult.base.system.ISystemInfo

class YandexAnalytics(
    val systemInfo: ISystemInfo,
    val app: App,
    val gson: Gson
) : Analytics {
    companion object {
        // The keys are settings: the system properties mult.appmetrica.key.mobile and
        // mult.appmetrica.key.tv when given, else the placeholders (which AppMetrica rejects).
        private val YANDEX_METRICA_API_KEY_MOBILE get() = System.getProperty("mult.appmetrica.key.mobile", "YOUR_APPMETRICA_API_KEY_MOBILE")
        private val YANDEX_METRICA_API_KEY_TV get() = System.getProperty("mult.appmetrica.key.tv", "YOUR_APPMETRICA_API_KEY_TV")
    }

    override fun setup() {
        // TV devices report under the TV key and all others under the mobile key.
        AppMetricaConfig.newConfigBuilder(if (systemInfo.isTV()) YANDEX_METRICA_API_KEY_TV else YANDEX_METRICA_API_KEY_MOBILE).apply {
            AppMetrica.activate(app.applicationContext, build())
        }
        // The cast fails at runtime unless App extends Application.
        AppMetrica.enableActivityAutoTracking(app as Application)
    }

    override fun report(eventName: String, params: List<String>) {
        // A single parameter is sent as is, several are sent as a JSON object
        AppMetrica.reportEvent(eventName, if (params.size == 1) params[0] else gson.toJson(params.mapify()))
    }
}
