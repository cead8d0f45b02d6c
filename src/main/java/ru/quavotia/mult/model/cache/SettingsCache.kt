package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.settings.ISettingsCache
import ru.quavotia.mult.model.settings.local.Settings
import unnamed.ju4
import unnamed.lu4
import unnamed.o90
import unnamed.r90
import unnamed.ra5
import unnamed.s90

class SettingsCache : ISettingsCache {

    override fun getSettings(): ju4<Settings> = lu4(3) {
        try {
            // A missing entry gives default Settings.
            Paper.book("settings").read<Settings>("settings") ?: Settings()
        } catch (ex: Exception) {
            // An unreadable entry would fail on every read, so the whole book is destroyed and
            // later reads return defaults.
            ra5.a.e(ex, "Broken settings cache, resetting it")
            Paper.book("settings").destroy()
            Settings()
        }
    }

    override fun putSettings(settings: Settings): o90 = s90(0) { emitter: r90 ->
        Paper.book("settings").write("settings", settings)
        emitter.b()
    }
}
