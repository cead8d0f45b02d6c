/*
 * Serves the localization, the translation maps per language, either from the localization cache
 * or from the API. getLocalization asks staleReason whether the cache may be used. staleReason
 * compares the metadata stored next to the translations with the current app version, the vendor,
 * the clock and the caller's touch build time. loadFromNet keeps only the rus, eng and spa maps
 * and writes them with fresh metadata, so the next freshness check passes for up to six hours.
 * Work runs on the io scheduler and is deferred until subscription.
 */
package ru.quavotia.mult.model.repo

import org.joda.time.DateTime
import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.cache.LocalizationCache
import ru.quavotia.mult.model.entity.I18N
import ru.quavotia.mult.base.system.ISystemInfo
import ru.quavotia.mult.base.system.Vendor
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import io.reactivex.rxjava3.functions.Supplier

class LocalizationRepo(
    val api: IDataSource,
    val cache: LocalizationCache,
    val vendor: Vendor,
    private val systemInfo: ISystemInfo) {

    /**
     * MAX_AGE_MS is 6 * 60 * 60 * 1000 = 21,600,000 ms, which is six hours.
     */
    companion object {
        /**
         * Maximum age of a fetched localization before it is re-fetched.
         */
        private const val MAX_AGE_MS = 6L * 60 * 60 * 1000
    }

    /**
     * force skips the freshness check and always fetches from the net; touchBuildedTime is a build
     * time the caller has seen, and a newer one than the saved value forces a re-fetch.
     */
    fun getLocalization(
        touchBuildedTime: DateTime? = null,
        force: Boolean
    ): Single<I18N> {
        // defer makes staleness get evaluated at each subscription, not when getLocalization is
        // called, so a re-subscribed Single rechecks the cache metadata.
        return Single.defer(Supplier {
            val staleReason = staleReason(touchBuildedTime)
            Timber.d(
                "Localization freshness: saved=${getSavedBuildedTime()?.millis}, " +
                "touch=${touchBuildedTime?.millis}, force=$force, " +
                "stale=${staleReason ?: "no"}")
            if (!force && staleReason == null) {
                Timber.d("Loading localization from cache")
                cache.getLocalization()
                    // Treat an unusable cache as a cache miss
                    .onErrorResumeNext { throwable: Throwable ->
                        Timber.e(throwable, "Localization cache is unusable, falling back to net")
                        loadFromNet(touchBuildedTime)
                    }
            } else loadFromNet(touchBuildedTime)
        }).subscribeOn(Schedulers.io())
    }

    fun getSavedBuildedTime() = cache.getBuildedTime()

    /**
     * Reason to ignore the cached localization and re-fetch it, or null when it is fresh.
     */
    private fun staleReason(touchBuildedTime: DateTime?): String? {
        // Any missing piece of metadata counts as stale, checked in this order: build time, app
        // version, vendor, fetch time; the first one missing gives the reason.
        val savedBuildedTime = getSavedBuildedTime() ?: return "no build time"

        val forVersion = cache.getAppVersion()
            ?: return "no app version"
        val forVendor = cache.getVendor()
            ?: return "no vendor"
        val fetchedAt = cache.getFetchedAt()
            ?: return "no fetch time"

        val appVersion = systemInfo.getAppVersionCode()
        return when {
            forVersion != appVersion ->
                "app $forVersion -> $appVersion"
            forVendor != vendor.value ->
                "vendor $forVendor -> ${vendor.value}"
            else -> {
                // The age is negative if the clock moved back, and `!in 0..MAX_AGE_MS` treats that
                // as stale too; fetched 7 hours ago gives 25,200,000 ms, beyond 21,600,000, so the
                // reason is "age 25200000ms".
                val age = System.currentTimeMillis() - fetchedAt
                when {
                    age !in 0..MAX_AGE_MS ->
                        "age ${age}ms"
                    // With no touch build time the cache is never considered fresh; with saved
                    // 1000 and touch 2000 the reason is "rebuilt 1000 -> 2000", while an equal or
                    // older touch time returns null.
                    touchBuildedTime == null ->
                        "no touch build time"
                    else ->
                        if (touchBuildedTime.millis > savedBuildedTime.millis)
                            "rebuilt ${savedBuildedTime.millis} -> ${touchBuildedTime.millis}"
                        else null
                }
            }
        }
    }

    private fun loadFromNet(touchBuildedTime: DateTime?): Single<I18N> {
        Timber.d("Loading localization from net")
        // The vendor value is sent with the request and is stored afterwards, so a vendor change
        // invalidates the cache.
        return api.getLocalization(vendor.value).map { response ->
            val i18n = response.doMap()
            // Keep only the Russian, English and Spanish translations
            val translations = I18N(mutableMapOf<String, Map<String, String>>().apply {
                // Languages absent from the response are simply left out; every other language in
                // the response is dropped, and each map is copied into a LinkedHashMap that keeps
                // the source's iteration order.
                if (i18n.langs.containsKey("rus"))
                    put("rus",
                        @Suppress("UNCHECKED_CAST")
                        LinkedHashMap(i18n.langs["rus"]!! as Map<String, String>))
                if (i18n.langs.containsKey("eng"))
                    put("eng",
                        @Suppress("UNCHECKED_CAST")
                        LinkedHashMap(i18n.langs["eng"]!! as Map<String, String>))
                if (i18n.langs.containsKey("spa"))
                    put("spa",
                        @Suppress("UNCHECKED_CAST")
                        LinkedHashMap(i18n.langs["spa"]!! as Map<String, String>))
            })
            // The metadata written below is exactly what staleReason reads, and fetchedAt uses the
            // same clock as the age check there.
            cache.putLocalization(translations)
            // Prefer the server's build time, then the touch build time, then now
            cache.putBuildedTime(response.buildedTime()
                ?: touchBuildedTime
                ?: DateTime.now())
            cache.putAppVersion(systemInfo.getAppVersionCode())
            cache.putVendor(vendor.value)
            cache.putFetchedAt(System.currentTimeMillis())
            translations
        }
            .onErrorResumeNext(handleNetError {
                Timber.d("Loading localization from cache")
                cache.getLocalization()
            })
    }
}
