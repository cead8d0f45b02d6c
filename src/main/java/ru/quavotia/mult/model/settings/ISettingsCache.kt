package ru.quavotia.mult.model.settings

import ru.quavotia.mult.model.settings.local.Settings
import unnamed.ju4
import unnamed.o90

/**
 * Stored settings may lack a language; SettingsProvider fills it in when reading.
 */
interface ISettingsCache {
    fun getSettings(): ju4<Settings>
    fun putSettings(settings: Settings): o90
}
