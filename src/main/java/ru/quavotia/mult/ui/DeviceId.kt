/*
 * Returns the system ANDROID_ID. When that is null, it returns an id from the Paper book "device"
 * under key "id", creating and storing a random UUID on first use so that later calls return the
 * same value.
 */
package ru.quavotia.mult.ui

import android.provider.Settings

import io.paperdb.Paper

import java.util.UUID

import ru.quavotia.mult.App

class DeviceId(
        val app: App,
) {
    fun getString(): String =
            Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: Paper.book("device").run {
                read<String>("id", null) ?: UUID.randomUUID().toString().also { write("id", it) }
            }
}
