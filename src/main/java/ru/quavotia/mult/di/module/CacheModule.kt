/*
 * Supplies the in-memory and on-disk caches the app reads before or instead of the network. Caches
 * built on Paper books persist under the book name they are given, so distinct names keep their
 * data apart. Most caches are singletons so every consumer sees the same contents. The ExoPlayer
 * media cache and the HTTP cache directory both live under the app's cache dir.
 */
package ru.quavotia.mult.di.module

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import dagger.Module
import dagger.Provides

import io.paperdb.Paper

import java.io.File

import javax.inject.Named
import javax.inject.Singleton

import ru.quavotia.mult.App
import ru.quavotia.mult.model.cache.AboutCache
import ru.quavotia.mult.model.cache.DownloadsCache
import ru.quavotia.mult.model.cache.EpisodesCache
import ru.quavotia.mult.model.cache.LocalizationCache
import ru.quavotia.mult.model.cache.MainPageCache
import ru.quavotia.mult.model.cache.MoviesCache
import ru.quavotia.mult.model.cache.MusicCache
import ru.quavotia.mult.model.cache.NewsCache
import ru.quavotia.mult.model.cache.PaperPurchasesCache
import ru.quavotia.mult.model.cache.PromoblocksCache
import ru.quavotia.mult.model.cache.PurchasesCache
import ru.quavotia.mult.model.cache.SessionCache
import ru.quavotia.mult.model.cache.SettingsCache
import ru.quavotia.mult.model.cache.StreamsPageCache
import ru.quavotia.mult.model.cache.TagsCache
import ru.quavotia.mult.model.cache.ThemesCache
import ru.quavotia.mult.model.cache.TouchCache
import ru.quavotia.mult.model.touch.local.ITouchCache

@Module
class CacheModule {

    @Singleton
    @Provides
    fun sessionCache(): SessionCache = SessionCache()

    @Singleton
    @Provides
    fun localizationCache(): LocalizationCache = LocalizationCache(Paper.book("i18n"))

    @Singleton
    @Provides
    fun mainPageCache(): MainPageCache = MainPageCache()

    @Singleton
    @Provides
    fun promoblocksCache(): PromoblocksCache = PromoblocksCache()

    @Singleton
    @Provides
    fun episodesCache(): EpisodesCache = EpisodesCache()

    @Singleton
    @Provides
    fun moviesCache(): MoviesCache = MoviesCache()

    @Singleton
    @Provides
    fun themesCache(): ThemesCache = ThemesCache()

    @Singleton
    @Provides
    fun streamsPageCache(): StreamsPageCache = StreamsPageCache()

    @Singleton
    @Provides
    fun tagsCache(): TagsCache = TagsCache()

    @Singleton
    @Provides
    fun settingsCache(): SettingsCache = SettingsCache()

    @Singleton
    @Provides
    fun aboutCache(): AboutCache = AboutCache()

    @Singleton
    @Provides
    fun purchasesCache(): PurchasesCache = PurchasesCache(Paper.book("mult_purchases"))

    @Singleton
    @Provides
    fun newsCache(): NewsCache = NewsCache()

    @Singleton
    @Provides
    fun exoCache(app: App): Cache = SimpleCache(
        File(app.cacheDir, "multexo"),
        LeastRecentlyUsedCacheEvictor(500L * 1024L * 1024L),
        ExoDatabaseProvider(app)
    )

    @Singleton
    @Provides
    fun musicCache(): MusicCache = MusicCache(Paper.book("music"))

    @Singleton
    @Provides
    fun downloadsCache(episodesCache: EpisodesCache): DownloadsCache = DownloadsCache(Paper.book("downloads"), episodesCache)

    @Provides
    @Named("httpCacheFile")
    fun httpCacheFile(context: App): File {
        // mkdirs runs on every injection, because the binding is unscoped. It is harmless when the
        // folder already exists, and it makes sure the directory is there before the HTTP cache
        // uses it.
        return File(context.cacheDir, "httpcache").apply {
            mkdirs()
        }
    }

    /**
     * This is unscoped, so every consumer of ITouchCache gets its own TouchCache.
     */
    @Provides
    fun touchCache(): ITouchCache = TouchCache()

    @Provides
    fun purchasesCacheV2(): ru.quavotia.mult.model.purchases.local.PurchasesCache =
        PaperPurchasesCache(Paper.book("purchases_cache"))

}
