/*
 * Builds the app-wide UserSession from dependencies supplied through AppModule and hands it to the
 * TouchInterceptor as its touch sender. Because the provider is @Singleton, the interceptor and
 * every injection site share one session instance.
 */
package ru.quavotia.mult.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.quavotia.mult.App
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.base.network.interceptor.TouchInterceptor
import ru.quavotia.mult.base.system.ISystemInfo
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.purchases.PurchasesProvider
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.SessionRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.terrakok.cicerone.Router

@Module(includes = [AppModule::class])
class UserSessionModule {
    @Singleton
    @Provides
    fun session(
        app: App,
        touchRepo: SessionRepo,
        systemInfo: ISystemInfo,
        settingsProvider: SettingsProvider,
        analytics: AnalyticsTracker,
        touchInterceptor: TouchInterceptor,
        episodesRepo: EpisodesRepo,
        purchasesProvider: PurchasesProvider,
        router: Router,
    ): UserSession {
        // The constructor's argument order differs from this method's parameter order: touchRepo
        // goes third, after systemInfo.
        val session = UserSession(app, systemInfo, touchRepo, settingsProvider, analytics, purchasesProvider, episodesRepo, router)
        // Links the interceptor to the session it reports touches to, before any caller receives
        // the session.
        touchInterceptor.interceptorTouchSender = session
        return session
    }
}
