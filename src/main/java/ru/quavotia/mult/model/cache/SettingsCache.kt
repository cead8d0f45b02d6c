/*
 * Loads and saves the Settings object in the "settings" Paper book behind ISettingsCache, falling
 * back to default Settings when none is stored.
 */
package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.settings.ISettingsCache
import ru.quavotia.mult.model.settings.local.Settings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class SettingsCache : ISettingsCache {

    override fun getSettings(): Single<Settings> = Single.fromCallable {
        try {
            Paper.book("settings").read<Settings>("settings") ?: Settings()
        } catch (ex: Exception) {
            Timber.e(ex, "Broken settings cache, resetting it")
            Paper.book("settings").destroy()
            Settings()
        }
    }

    override fun putSettings(settings: Settings): Completable = Completable.create { emitter: CompletableEmitter ->
        Paper.book("settings").write("settings", settings)
        // If the write throws, Completable.create reports it as an error instead of completing.
        emitter.onComplete()
    }
}
