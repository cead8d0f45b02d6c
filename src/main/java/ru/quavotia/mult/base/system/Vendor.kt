/*
 * Picks the vendor string for this build: "android_tv" on any TV device, otherwise one chosen by
 * target store, with Google falling to "android". It is computed once, at construction.
 */
package ru.quavotia.mult.base.system

class Vendor(
    val systemInfo : ISystemInfo,
    private val targetStore : TargetStore
) {

    val value = when (targetStore) {
        TargetStore.HUAWEI -> {
            if (systemInfo.isTV()) "android_tv" else "harmony"
        }
        TargetStore.YANDEX -> {
            if (systemInfo.isTV()) "android_tv" else "yandex"
        }
        TargetStore.RUSTORE -> {
            if (systemInfo.isTV()) "android_tv" else "rustore"
        }
        else -> {
            if (systemInfo.isTV()) "android_tv" else "android"
        }
    }
}
