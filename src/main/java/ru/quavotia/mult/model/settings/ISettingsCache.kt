/*
 * Reactive storage contract for Settings, read as a Single and written as a Completable;
 * SettingsProvider wraps it.
 */
package ru.quavotia.mult.model.settings

import ru.quavotia.mult.model.settings.local.Settings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ISettingsCache {
    fun getSettings(): Single<Settings>
    fun putSettings(settings: Settings): Completable
}
