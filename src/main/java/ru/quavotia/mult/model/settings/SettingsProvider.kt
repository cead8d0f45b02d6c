/*
 * Wraps a settings cache and subscribes both reads and writes on the IO scheduler. On read, it
 * fills a missing language from the system locale, limited to a small supported set.
 */
package ru.quavotia.mult.model.settings

import java.util.Locale
import ru.quavotia.mult.model.settings.local.Settings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SettingsProvider(val cache: ISettingsCache) {
    private fun getSystemOrDefaultLanguage(): String {
        val languages = setOf("eng", "rus", "spa")
        val default = "rus"
        return try {
            // Three-letter ISO 639-2 code of the default locale, e.g. "eng" for English; any
            // exception falls back to "rus".
            Locale.getDefault().isO3Language.lowercase(Locale.ROOT)
        } catch (exception: Exception) {
            default
        }.let {
            // Codes outside the supported set also become "rus", so a French locale ("fra") yields
            // "rus".
            if (languages.contains(it)) it else default
        }
    }

    fun getSettings(): Single<Settings> {
        return cache.getSettings()
            .subscribeOn(Schedulers.io())
            .map {
                // Fill in the language from the system locale when none is stored
                if (it.language == null) {
                    // Assigns to the emitted object itself; nothing here stores the filled value
                    // back to the cache.
                    it.language = getSystemOrDefaultLanguage()
                }
                it
            }
    }

    fun putSettings(settings: Settings): Completable {
        return cache.putSettings(settings)
            .subscribeOn(Schedulers.io())
    }
}
