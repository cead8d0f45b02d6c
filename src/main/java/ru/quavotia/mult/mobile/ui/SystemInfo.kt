/*
 * Answers ISystemInfo queries about the device, the OS and this app. It reads Build constants, the
 * App context's package manager and the UI mode service, and takes the device id from DeviceId.
 * Every method reads its value again on each call, and none of them stores a result.
 */
package ru.quavotia.mult.mobile.ui

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import kotlin.reflect.full.staticProperties
import ru.quavotia.mult.App
import ru.quavotia.mult.base.system.ISystemInfo
import ru.quavotia.mult.ui.DeviceId

class SystemInfo : ISystemInfo {

    val app: App
    val deviceIdSource: DeviceId

    constructor(
        app: App,
        deviceIdSource: DeviceId
    ) {
        this.app = app
        this.deviceIdSource = deviceIdSource
    }

    override fun getDeviceModel(): String = Build.MODEL

    override fun getDeviceId(): String = deviceIdSource.getString()

    override fun getOsVersion(): Int = Build.VERSION.SDK_INT

    /**
     * Takes the name of the static property of VERSION_CODES whose value equals SDK_INT, or an
     * empty string when none matches.
     */
    override fun getOsVersionName(): String = Build.VERSION_CODES::class.staticProperties.firstOrNull { it.get() == Build.VERSION.SDK_INT }?.name ?: ""

    /**
     * Returns the package name, not a display label.
     */
    override fun getAppName(): String = app.packageName

    /**
     * Looks up the app's own package info; when versionName is null, an empty string is returned
     * instead.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun getAppVersionName(): String = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""

    /**
     * Fetches package info again instead of reusing the lookup from getAppVersionName.
     */
    override fun getAppVersionCode(): Int = app.packageManager.getPackageInfo(app.packageName, 0).versionCode

    /**
     * True only when the UI mode service reports the television mode type.
     */
    override fun isTV(): Boolean = (app.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

}
