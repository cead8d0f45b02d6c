/*
 * Binds app-wide Android objects and system services around the App instance passed into the
 * module's constructor. It provides the App, its Context, device identity and system info, a
 * holder for the current activity, the main-thread scheduler, and the store Vendor. Vendor and
 * MenuHandler are singletons built from other bindings. DeviceId and SystemInfo are rebuilt on
 * each injection.
 */
package ru.quavotia.mult.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

import javax.inject.Named
import javax.inject.Singleton

import ru.quavotia.mult.App
import ru.quavotia.mult.base.system.ISystemInfo
import ru.quavotia.mult.base.system.TargetStore
import ru.quavotia.mult.base.system.Vendor
import ru.quavotia.mult.mobile.ui.SystemInfo
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.tv.ui.MenuHandler
import ru.quavotia.mult.ui.ActivityHolder
import ru.quavotia.mult.ui.DeviceId
import ru.terrakok.cicerone.Router

@Module
class AppModule(internal var app: App) {

    @Named("logFile")
    @Provides
    fun logFileName(): String = "log.html"

    @Named("logPath")
    @Provides
    fun logPath(app: App): String = app.getExternalFilesDir(null)?.toString() ?: app.filesDir.toString()

    @Singleton
    @Provides
    fun app(): App = app

    /**
     * The Context bound here is the App's base context, not the App object itself.
     */
    @Provides
    fun context(app: App): Context = app.baseContext

    @Provides
    fun deviceId(): DeviceId = DeviceId(app)

    /**
     * The binding is unscoped, so each injection builds a fresh SystemInfo from a fresh DeviceId.
     */
    @Provides
    fun systemInfo(deviceId: DeviceId): ISystemInfo = SystemInfo(app, deviceId)

    @Singleton
    @Provides
    fun activityHolder(): ActivityHolder = ActivityHolder()

    @Named("main")
    @Singleton
    @Provides
    fun uiScheduler(): Scheduler = AndroidSchedulers.mainThread()

    @Singleton
    @Provides
    fun vendor(systemInfo: ISystemInfo): Vendor {
        // The target store is fixed to the id "rustore" here, whatever store the build reports
        // elsewhere.
        return Vendor(systemInfo, TargetStore.byId("rustore"))
    }

    @Singleton
    @Provides
    fun menuHandler(router: Router, userSession: UserSession): MenuHandler = MenuHandler(router, userSession)
}
