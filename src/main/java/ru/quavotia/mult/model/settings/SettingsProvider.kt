package ru.quavotia.mult.model.settings

import java.util.Locale
import ru.quavotia.mult.model.settings.local.Settings
import unnamed.jj4
import unnamed.ju4
import unnamed.o90

class SettingsProvider(val cache: ISettingsCache) {
    private fun getSystemOrDefaultLanguage(): String {
        val languages = setOf("eng", "rus", "spa")
        val default = "rus"
        return try {
            // Three-letter ISO 639-2 code such as "eng"; isO3Language throws
            // MissingResourceException when the locale has none.
            Locale.getDefault().isO3Language.lowercase(Locale.ROOT)
        } catch (exception: Exception) {
            default
        }.let {
            // Languages outside the supported three fall back to "rus", so "deu" becomes "rus".
            if (languages.contains(it)) it else default
        }
    }

    fun getSettings(): ju4<Settings> {
        return cache.getSettings()
            .n(jj4.c)
            .f {
                // Fill in the language from the system locale when none is stored
                if (it.language == null) {
                    it.language = getSystemOrDefaultLanguage()
                }
                it
            }
    }

    fun putSettings(settings: Settings): o90 {
        return cache.putSettings(settings)
            .m(jj4.c)
    }
}
