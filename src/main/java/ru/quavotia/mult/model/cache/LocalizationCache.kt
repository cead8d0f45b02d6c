/*
 * Keeps a fetched localization dictionary together with its build time, app version, vendor and
 * fetch time in one Paper book given by the caller. Reading the dictionary checks the stored app
 * version first, then the file size, then the structure. Any failure clears all five keys and
 * makes the Single fail. The stamp getters also clear everything when a stamp can't be read, so
 * the dictionary and its stamps are dropped together.
 */
package ru.quavotia.mult.model.cache

import io.paperdb.Book
import org.joda.time.DateTime
import ru.quavotia.mult.model.entity.I18N
import timber.log.Timber
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.util.NoSuchElementException

class LocalizationCache(val book: Book) {
    companion object {
        // a localization cache written by a build below this version is dropped unread
        const val STABLE_DICTIONARY_SINCE_VERSION = 560

        // a dictionary file larger than this is dropped instead of being parsed
        private const val MAX_DICTIONARY_BYTES = 16L * 1024 * 1024

        private const val I18N_KEY = "i18n"
        private const val BUILDED_TIME_KEY = "builded_time"
        private const val APP_VERSION_KEY = "app_version"
        private const val VENDOR_KEY = "vendor"
        private const val FETCHED_AT_KEY = "fetched_at"
    }

    private fun readLocalization(): I18N {
        val i18n = try {
            val path = book.getPath(I18N_KEY)
            val appVersion = getAppVersion()
            when {
                // A stored version of 559, or no version at all, drops the cache, while 560 goes
                // on to the size check. getAppVersion may itself clear the cache and return null
                // when the stamp is broken.
                appVersion == null || appVersion < STABLE_DICTIONARY_SINCE_VERSION -> {
                    Timber.i("Localization cache written by build $appVersion, dropping it unread")
                    null
                }
                // an oversized cache is dropped even when it is well-formed
                path != null && File(path).length() > MAX_DICTIONARY_BYTES -> {
                    Timber.w("Localization cache exceeds size limit, dropping it")
                    null
                }
                else -> book.read<I18N>(I18N_KEY)?.takeIf { isWellFormed(it) }
            }
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to be
            // handled here.
            Timber.w("Localization cache requested too much memory, dropping it")
            null
        } catch (e: Exception) {
            Timber.e(e, "Broken localization cache, dropping it")
            null
        }

        // Because everything is cleared before throwing, the next read finds no stamps either, and
        // the NoSuchElementException becomes the error of the Single in getLocalization.
        if (i18n == null) {
            clear()
            throw NoSuchElementException("There is no localization in cache")
        }

        return i18n
    }

    // every language has to map String keys to String translations
    private fun isWellFormed(i18n: I18N): Boolean {
        // Types are checked at runtime because generic types are erased, so deserialized maps can
        // hold values of other types. An empty langs map passes.
        val wellFormed = i18n.langs.all { (lang, words) ->
            lang is String &&
                words is Map<*, *> &&
                words.all { (key, translation) -> key is String && translation is String }
        }
        if (!wellFormed) {
            Timber.w("Localization cache has a foreign structure, dropping it")
        }
        return wellFormed
    }

    /**
     * Deletes the dictionary and all four stamps together.
     */
    fun clear() {
        book.delete(I18N_KEY)
        book.delete(BUILDED_TIME_KEY)
        book.delete(APP_VERSION_KEY)
        book.delete(VENDOR_KEY)
        book.delete(FETCHED_AT_KEY)
    }

    // returns null and clears the whole cache when the stored stamp is broken
    private fun <T> readOrDrop(key: String): T? {
        return try {
            book.read(key)
        } catch (e: Exception) {
            Timber.e(e, "Broken localization stamp $key, dropping the cache")
            clear()
            null
        }
    }

    /**
     * The read is deferred until subscription and runs on the subscriber's thread.
     */
    fun getLocalization(): Single<I18N> = Single.fromCallable { readLocalization() }

    fun putLocalization(i18n: I18N) {
        book.write(I18N_KEY, i18n)
    }

    /**
     * Stored as epoch milliseconds and rebuilt as a DateTime. A missing key gives null and clears
     * nothing.
     */
    fun getBuildedTime(): DateTime? {
        return try {
            book.read<Long>(BUILDED_TIME_KEY)?.let { DateTime(it) }
        } catch (e: Exception) {
            Timber.e(e, "Broken localization build time, dropping it")
            clear()
            null
        }
    }

    fun putBuildedTime(dateTime: DateTime) {
        book.write(BUILDED_TIME_KEY, dateTime.millis)
    }

    fun getAppVersion(): Int? = readOrDrop(APP_VERSION_KEY)

    fun putAppVersion(versionCode: Int): Book = book.write(APP_VERSION_KEY, versionCode)

    fun getVendor(): String? = readOrDrop(VENDOR_KEY)

    fun putVendor(vendor: String): Book = book.write(VENDOR_KEY, vendor)

    fun getFetchedAt(): Long? = readOrDrop(FETCHED_AT_KEY)

    fun putFetchedAt(millis: Long): Book = book.write(FETCHED_AT_KEY, millis)
}
