/*
 * Computes the platform label once, at construction; the Huawei build flag wins over TV detection,
 * otherwise plain android.
 */
package ru.quavotia.mult.common

import ru.quavotia.mult.model.ISystemInfo

class Vendor(
    val systemInfo: ISystemInfo,
    val isHuaweiBuild: Boolean,
) {
    val value: String = when {
        isHuaweiBuild -> "harmony"
        systemInfo.isTV() -> "android_tv"
        else -> "android"
    }
}
