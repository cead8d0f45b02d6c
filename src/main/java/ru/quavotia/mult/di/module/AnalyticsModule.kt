/*
 * Builds the app's analytics backends as singletons and joins them into one AnalyticsTracker,
 * which is what the rest of the code injects. The tracker provider takes the three backend
 * instances from this module's own providers and registers them on one tracker. The
 * YandexAnalytics and HuaweiAnalytics backends both get the App and the system info. Only
 * YandexAnalytics gets a Gson, and it is a plain one built inline, not the one configured in
 * ApiModule.
 */
package ru.quavotia.mult.di.module

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.quavotia.mult.App
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.analytics.FirebaseAnalytics
import ru.quavotia.mult.analytics.HuaweiAnalytics
import ru.quavotia.mult.analytics.YandexAnalytics
import ru.quavotia.mult.base.system.ISystemInfo

@Module
class AnalyticsModule {

    @Singleton
    @Provides
    fun analyticsTracker(
        yandexAnalytics: YandexAnalytics,
        huaweiAnalytics: HuaweiAnalytics,
        firebaseAnalytics: FirebaseAnalytics
    ): AnalyticsTracker = AnalyticsTracker().apply {
        // Registration runs inside apply, so the injected tracker already holds all three
        // backends, in this order, before any caller can use it.
        addAnalytics(yandexAnalytics)
        addAnalytics(huaweiAnalytics)
        addAnalytics(firebaseAnalytics)
    }

    @Singleton
    @Provides
    fun yandexAnalytics(app: App, systemInfo: ISystemInfo): YandexAnalytics = YandexAnalytics(systemInfo, app, Gson())

    @Singleton
    @Provides
    fun huaweiAnalytics(app: App, systemInfo: ISystemInfo): HuaweiAnalytics = HuaweiAnalytics(app, systemInfo)

    @Singleton
    @Provides
    fun firebaseAnalytics(app: App): FirebaseAnalytics = FirebaseAnalytics(app)
}
