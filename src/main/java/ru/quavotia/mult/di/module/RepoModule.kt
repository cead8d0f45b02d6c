/*
 * Builds the data layer as singletons, so every consumer reads the same repository instance. Each
 * repository pairs the shared IDataSource with its own cache, supplied through the included API,
 * network-status and cache modules. A few differ. The session repository also gathers settings,
 * system info, network cache, vendor and push-token inputs. The main page repository also gets the
 * movies cache. Both settings classes use only the settings cache, and the about repository
 * receives a log file path joined from two named strings.
 */
package ru.quavotia.mult.di.module

import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import ru.quavotia.mult.base.network.INetworkCache
import ru.quavotia.mult.base.network.NetworkStatus
import ru.quavotia.mult.base.push.PushTokenSource
import ru.quavotia.mult.base.system.ISystemInfo
import ru.quavotia.mult.base.system.Vendor
import ru.quavotia.mult.model.StreamsAvailability
import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.cache.AboutCache
import ru.quavotia.mult.model.cache.DownloadsCache
import ru.quavotia.mult.model.cache.EpisodesCache
import ru.quavotia.mult.model.cache.LocalizationCache
import ru.quavotia.mult.model.cache.MainPageCache
import ru.quavotia.mult.model.cache.MoviesCache
import ru.quavotia.mult.model.cache.MusicCache
import ru.quavotia.mult.model.cache.NewsCache
import ru.quavotia.mult.model.cache.PromoblocksCache
import ru.quavotia.mult.model.cache.SessionCache
import ru.quavotia.mult.model.cache.SettingsCache
import ru.quavotia.mult.model.cache.StreamsPageCache
import ru.quavotia.mult.model.cache.TagsCache
import ru.quavotia.mult.model.cache.ThemesCache
import ru.quavotia.mult.model.repo.AboutRepo
import ru.quavotia.mult.model.repo.DownloadsRepo
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.LocalizationRepo
import ru.quavotia.mult.model.repo.MainPageRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.model.repo.NewsRepo
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.model.repo.SessionRepo
import ru.quavotia.mult.model.repo.SettingsRepo
import ru.quavotia.mult.model.repo.StreamsPageRepo
import ru.quavotia.mult.model.repo.TagsRepo
import ru.quavotia.mult.model.repo.ThemesRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.touch.local.ITouchCache

@Module(includes = [ApiModule::class, NetworkStatusModule::class, CacheModule::class])
class RepoModule {

    /**
     * This pulls in the PushTokenSource binding. If SessionRepo is the first to request it, the
     * moment SessionRepo is created decides whether that source holds an activity or the
     * application.
     */
    @Singleton
    @Provides
    fun touchRepo(
        networkStatus: NetworkStatus,
        api: IDataSource,
        cache: SessionCache,
        settingsProvider: SettingsProvider,
        systemInfo: ISystemInfo,
        networkCache: INetworkCache,
        vendor: Vendor,
        pushTokenSource: PushTokenSource,
        touchCache: ITouchCache
    ): SessionRepo =
        SessionRepo(
            api = api,
            sessionCache = cache,
            touchCache = touchCache,
            settingsProvider = settingsProvider,
            systemInfo = systemInfo,
            networkCache = networkCache,
            vendor = vendor,
            pushTokenSource = pushTokenSource
        )

    /**
     * Besides the API and cache, localization depends on vendor and system info;
     * LocalizationModule consumes this repository to build ILocalization.
     */
    @Singleton
    @Provides
    fun localizationRepo(
        networkStatus: NetworkStatus,
        api: IDataSource,
        cache: LocalizationCache,
        vendor: Vendor,
        systemInfo: ISystemInfo
    ): LocalizationRepo =
        LocalizationRepo(
            api = api,
            cache = cache,
            vendor = vendor,
            systemInfo = systemInfo
        )

    /**
     * Both the main page repository and MoviesRepo receive a MoviesCache from the graph, alongside
     * their own caches.
     */
    @Singleton
    @Provides
    fun mainPageRepo(
        networkStatus: NetworkStatus,
        api: IDataSource,
        cache: MainPageCache,
        moviesCache: MoviesCache
    ): MainPageRepo =
        MainPageRepo(
            api = api,
            cache = cache,
            moviesCache = moviesCache
        )

    @Singleton
    @Provides
    fun promoblocksRepo(
        networkStatus: NetworkStatus,
        api: IDataSource,
        cache: PromoblocksCache
    ): PromoRepo = PromoRepo(api, cache)

    @Singleton
    @Provides
    fun episodesRepo(
        networkStatus: NetworkStatus,
        api: IDataSource,
        cache: EpisodesCache
    ): EpisodesRepo =
        EpisodesRepo(
            api = api,
            cache = cache
        )

    @Singleton
    @Provides
    fun moviesRepo(
        networkStatus: NetworkStatus,
        api: IDataSource,
        cache: MoviesCache
    ): MoviesRepo = MoviesRepo(api, cache)

    @Singleton
    @Provides
    fun themesRepo(
        networkStatus: NetworkStatus,
        api: IDataSource,
        cache: ThemesCache
    ): ThemesRepo = ThemesRepo(api, cache)

    /**
     * StreamsAvailability is created fresh here rather than injected, so this repository holds its
     * own instance.
     */
    @Singleton
    @Provides
    fun streamsPageRepo(
        networkStatus: NetworkStatus,
        api: IDataSource,
        cache: StreamsPageCache
    ): StreamsPageRepo = StreamsPageRepo(api, cache, StreamsAvailability())

    @Singleton
    @Provides
    fun tagsRepo(
        networkStatus: NetworkStatus,
        api: IDataSource,
        cache: TagsCache
    ): TagsRepo = TagsRepo(api, cache)

    /**
     * SettingsRepo and SettingsProvider are separate singletons over the same SettingsCache
     * binding. The provider is the one that session and localization read.
     */
    @Singleton
    @Provides
    fun settingsRepo(cache: SettingsCache): SettingsRepo = SettingsRepo(cache)

    @Singleton
    @Provides
    fun settingsProvider(
        cache: SettingsCache
    ): SettingsProvider = SettingsProvider(cache)

    /**
     * Example: a logPath of "/data/logs" and a logFile of "app.log" give "/data/logs/app.log" on
     * Android, where File.separator is "/". A logPath already ending in "/" produces "//" in the
     * joined path.
     */
    @Singleton
    @Provides
    fun aboutRepo(
        networkStatus: NetworkStatus,
        api: IDataSource,
        cache: AboutCache,
        @Named("logPath") logPath: String,
        @Named("logFile") logFilename: String,
        vendor: Vendor
    ): AboutRepo =
        AboutRepo(api, cache, logPath + File.separator + logFilename, vendor)

    @Singleton
    @Provides
    fun newsRepo(
        networkStatus: NetworkStatus,
        api: IDataSource,
        cache: NewsCache
    ): NewsRepo = NewsRepo(api, cache)

    @Singleton
    @Provides
    fun musicRepo(
        networkStatus: NetworkStatus,
        api: IDataSource,
        cache: MusicCache
    ): MusicRepo = MusicRepo(api, cache)

    @Singleton
    @Provides
    fun downloadsRepo(
        networkStatus: NetworkStatus,
        api: IDataSource,
        cache: DownloadsCache
    ): DownloadsRepo = DownloadsRepo(api, cache)
}
