/*
 * Supplies facts about the installed app and the device; getAppVersionName declares
 * NameNotFoundException, which Java callers must handle.
 */
package ru.quavotia.mult.base.system

import android.content.pm.PackageManager

interface ISystemInfo {

    fun getAppName(): String
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersionName() : String
    fun getAppVersionCode() : Int
    fun getDeviceModel() : String
    fun getDeviceId(): String
    fun getOsVersion() : Int
    fun getOsVersionName() : String
    fun isTV() : Boolean

}
