/*
 * Wraps the settings cache so that both its read and its write are subscribed on the IO scheduler.
 */
package ru.quavotia.mult.model.repo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.quavotia.mult.model.cache.SettingsCache
import ru.quavotia.mult.model.settings.local.Settings

class SettingsRepo(val cache: SettingsCache) {

    /**
     * Only the subscription is moved to IO; the caller picks the thread it observes on.
     */
    fun getSettings(): Single<Settings> = cache.getSettings().subscribeOn(Schedulers.io())

    fun putSettings(settings: Settings): Completable =
        cache.putSettings(settings).subscribeOn(Schedulers.io())
}
