/*
 * Loads localized string sets from a repository and keeps them as a map from language code to
 * StringHolder, persisted with Paper. It publishes the selected language through a
 * BehaviorSubject. refresh reads settings, then fetches the localization, rebuilds the map and
 * calls applyLanguage, which chooses the language and emits it to both the subject and the caller.
 * getLangObservable either forces a refresh, reuses the subject, or seeds the subject from
 * settings. UI and UISingle deliver its values on the UI scheduler.
 */
package ru.quavotia.mult.model.i18n

import io.paperdb.Paper
import java.io.File
import java.util.Locale
import kotlin.reflect.KProperty
import org.joda.time.DateTime
import ru.quavotia.mult.model.i18n.ILocalization.Language
import ru.quavotia.mult.model.repo.LocalizationRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.settings.local.Settings
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.SingleEmitter
import timber.log.Timber
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.disposables.Disposable

class ServerLocalization(
        val localizationRepo: LocalizationRepo,
        val uiScheduler: Scheduler,
        val settingsProvider: SettingsProvider,
        val systemLocale: Locale
)
    : ILocalization {

    /**
     * When settings hold no language, the system locale's ISO3 code is used if the map has it,
     * otherwise DEFAULT's code, and the settings are saved. For example, a locale of "spa" with
     * "spa" in the map stores "spa". A missing map entry makes getOrThrow rethrow, so the caller's
     * catch fails the emitter.
     */
    private fun applyLanguage(settings: Settings, emitter: SingleEmitter<StringHolder>) {
        settings.runCatching {
            if (language == null) {
                val iso3Language = systemLocale.isO3Language
                language = if (langsMap.containsKey(iso3Language)) iso3Language else Language.DEFAULT.code
                settingsProvider.putSettings(settings).subscribe()

            }
            langsMap[language!!] ?: throw NoSuchElementException("Localization has no language $language")
        }.onSuccess {
            // currentLang goes through byCode, so a stored code outside the enum becomes DEFAULT,
            // even though the emitted holder is the one mapped to that code.
            currentLang = Language.byCode(settings.language!!)
            langChangeSubject.onNext(it)
            emitter.onSuccess(it)
        }.getOrThrow()
    }

    override fun UI(f: (StringHolder) -> Unit): Disposable {
        val observable = getLangObservable().observeOn(uiScheduler)
        // Observer that forwards every language change and logs errors.
        val observer = LambdaObserver<StringHolder>({ f(it) }, { Timber.d(it) }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.subscribe(observer)
        // subscribe(observer) returns nothing, so the observer itself is handed back as the
        // caller's Disposable.
        return observer
    }

    override fun UISingle(f: (StringHolder) -> Unit): Disposable {
        // Only the first emitted language is delivered.
        return getLangObservable().observeOn(uiScheduler).firstOrError().subscribe({
            f(it)
        }, {
            Timber.e(it, "Failed to get localization")
        })
    }

    /**
     * Reads and writes go through LangsMapDelegate, so the first read loads the map from disk and
     * every assignment writes it back.
     */
    private var langsMap by LangsMapDelegate()
    /**
     * A BehaviorSubject replays its latest value to new subscribers, which is why it can be
     * returned directly once a language has been pushed.
     */
    private val langChangeSubject = BehaviorSubject.create<StringHolder>()
    private var currentLang: Language? = null
    override fun getCurrentLang(): Language = currentLang ?: Language.DEFAULT
    override fun getLangCodes(): List<String> = langsMap.keys.toList()
    /**
     * An empty map forces a refresh first, and a set currentLang means the subject already holds a
     * value. Otherwise the settings language seeds the subject, and the stream fails if that code
     * is absent from the map.
     */
    override fun getLangObservable(): Observable<StringHolder> {
        return when {
            langsMap.isEmpty() -> refresh(null, true).flatMapObservable { _: StringHolder ->
                langChangeSubject
            }

            currentLang != null -> langChangeSubject

            else -> settingsProvider.getSettings().flatMapObservable { settings: Settings ->
                val lang = Language.byCode(settings.language)
                currentLang = lang
                langChangeSubject.onNext(langsMap[lang.code]!!)
                langChangeSubject
            }
        }
    }

    override fun refresh(buildedTime: DateTime?, force: Boolean): Single<StringHolder> {
        return Single.create { emitter: SingleEmitter<StringHolder> ->
            settingsProvider.getSettings().subscribe({ settings ->
                localizationRepo.getLocalization(buildedTime, force).subscribeOn(Schedulers.io()).subscribe({ i18n ->
                    try {
                        // Each language key of the fetched data gets its own StringHolder, and the
                        // LinkedHashMap keeps the keys' order. The assignment also persists the
                        // map through the delegate.
                        langsMap = i18n.langs.keys.associateWithTo(LinkedHashMap()) { lang -> StringHolder(Language.DEFAULT, lang, i18n) }
                        applyLanguage(settings, emitter)
                    } catch (e: Throwable) {
                        Timber.e(e, " Failed to apply localization")
                        emitter.onError(e)
                    }
                }, { t ->
                    Timber.e(t, " Failed to get localization")
                    // Without a stored snapshot there is nothing to fall back to.
                    if (langsMap.isEmpty()) {
                        emitter.onError(t)
                    } else try {
                        applyLanguage(settings, emitter)
                    } catch (e: Throwable) {
                        Timber.e(e, " Failed to apply the stored localization")
                        emitter.onError(t)
                    }
                })
            }, {
                Timber.e(it, " Failed to get settings")
                emitter.onError(it)
            })
        }
    }

    // Restores the language map from the Paper snapshot on first read and persists it on every write.
    class LangsMapDelegate {

        /**
         * The snapshot is read from disk at most once. setValue also sets this flag, so a map
         * already written is never replaced by a later read.
         */
        private var restored = false

        private var value = LinkedHashMap<String, StringHolder>()

        @Suppress("UNUSED_PARAMETER")
        @Synchronized
        operator fun getValue(thisRef: Any?, property: KProperty<*>): LinkedHashMap<String, StringHolder> {
            if (!restored) {
                restored = true
                // The book is opened separately so that, when reading fails, the same book can
                // still delete the bad snapshot.
                val bookResult = runCatching { Paper.book("i18n") }
                val result = bookResult.mapCatching { book ->
                    // Snapshots over 16 MiB are rejected before deserializing.
                    if (File(book.getPath("langs")).length() > 16 shl 20)
                        error("Localization snapshot exceeds size limit")
                    book.read<LinkedHashMap<String, StringHolder>?>("langs", LinkedHashMap())
                }
                // A null read becomes an empty map. Any failure is logged, the snapshot is deleted
                // and an empty map is used, which makes the next getLangObservable force a
                // refresh; this includes an OutOfMemoryError, since runCatching catches all
                // Throwables.
                value = result.fold(
                        onSuccess = { it ?: LinkedHashMap() },
                        onFailure = {
                            when (it) {
                                is OutOfMemoryError -> Timber.w("Localization snapshot requested too much memory")
                                else -> Timber.e(it, "Failed to read the i18n snapshot")
                            }
                            bookResult.getOrNull()?.let { book ->
                                try {
                                    book.delete("langs")
                                } catch (e: Exception) {
                                    Timber.e(e, "Failed to remove the i18n snapshot")
                                }
                            }
                            LinkedHashMap()
                        }
                )
                value.values.forEach { it.refreshEmpty() }
            }
            return value
        }

        @Suppress("UNUSED_PARAMETER")
        @Synchronized
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: LinkedHashMap<String, StringHolder>) {
            this.value = value
            restored = true
            // The disk write happens on the calling thread while holding the delegate's lock, so a
            // concurrent getValue waits for it to finish.
            Paper.book("i18n").write("langs", value)
        }
    }

}
