package ru.quavotia.mult.di;

import android.content.Context;
import android.widget.ImageView;

import com.google.gson.Gson;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import io.reactivex.rxjava3.core.Scheduler;

import java.io.File;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.quavotia.mult.App;
import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.analytics.FirebaseAnalytics;
import ru.quavotia.mult.analytics.HuaweiAnalytics;
import ru.quavotia.mult.base.network.ApiBuilder;
import ru.quavotia.mult.base.network.INetworkCache;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.base.network.OkHttpClientModule;
import ru.quavotia.mult.base.network.OkHttpClientModule_CacheFactory;
import ru.quavotia.mult.base.network.OkHttpClientModule_CookiesHashSetFactory;
import ru.quavotia.mult.base.network.OkHttpClientModule_HttpLoggingInterceptorFactory;
import ru.quavotia.mult.base.network.OkHttpClientModule_NetworkCacheFactory;
import ru.quavotia.mult.base.network.OkHttpClientModule_OkHttpClientFactory;
import ru.quavotia.mult.base.network.OkHttpClientModule_OkHttpClientVideoFactory;
import ru.quavotia.mult.base.network.OkHttpClientModule_TouchInterceptorFactory;
import ru.quavotia.mult.base.network.OkHttpClientModule_UserAgentFactory;
import ru.quavotia.mult.base.network.interceptor.HttpLoggingInterceptor;
import ru.quavotia.mult.base.network.interceptor.TouchInterceptor;
import ru.quavotia.mult.base.push.PushTokenSource;
import ru.quavotia.mult.base.system.ISystemInfo;
import ru.quavotia.mult.base.system.Vendor;
import ru.quavotia.mult.di.module.AnalyticsModule;
import ru.quavotia.mult.di.module.AnalyticsModule_AnalyticsTrackerFactory;
import ru.quavotia.mult.di.module.AnalyticsModule_FirebaseAnalyticsFactory;
import ru.quavotia.mult.di.module.AnalyticsModule_HuaweiAnalyticsFactory;
import ru.quavotia.mult.di.module.AnalyticsModule_YandexAnalyticsFactory;
import ru.quavotia.mult.di.module.ApiModule;
import ru.quavotia.mult.di.module.ApiModule_ApiBuilderFactory;
import ru.quavotia.mult.di.module.ApiModule_ApiFactory;
import ru.quavotia.mult.di.module.ApiModule_BaseUrlFactory;
import ru.quavotia.mult.di.module.ApiModule_GsonConverterFactoryFactory;
import ru.quavotia.mult.di.module.ApiModule_GsonFactory;
import ru.quavotia.mult.di.module.ApiModule_RetrofitFactory;
import ru.quavotia.mult.di.module.AppModule;
import ru.quavotia.mult.di.module.AppModule_ActivityHolderFactory;
import ru.quavotia.mult.di.module.AppModule_AppFactory;
import ru.quavotia.mult.di.module.AppModule_ContextFactory;
import ru.quavotia.mult.di.module.AppModule_DeviceIdFactory;
import ru.quavotia.mult.di.module.AppModule_LogFileNameFactory;
import ru.quavotia.mult.di.module.AppModule_LogPathFactory;
import ru.quavotia.mult.di.module.AppModule_MenuHandlerFactory;
import ru.quavotia.mult.di.module.AppModule_SystemInfoFactory;
import ru.quavotia.mult.di.module.AppModule_UiSchedulerFactory;
import ru.quavotia.mult.di.module.AppModule_VendorFactory;
import ru.quavotia.mult.di.module.AppReviewModule;
import ru.quavotia.mult.di.module.AppReviewModule_AppReviewManagerFactory;
import ru.quavotia.mult.di.module.BillingModule;
import ru.quavotia.mult.di.module.BillingModule_BillingProviderFactory;
import ru.quavotia.mult.di.module.BookmarksModule;
import ru.quavotia.mult.di.module.BookmarksModule_BookmarksManagerFactory;
import ru.quavotia.mult.di.module.CacheModule;
import ru.quavotia.mult.di.module.CacheModule_AboutCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_DownloadsCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_EpisodesCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_ExoCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_HttpCacheFileFactory;
import ru.quavotia.mult.di.module.CacheModule_LocalizationCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_MainPageCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_MoviesCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_MusicCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_NewsCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_PromoblocksCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_PurchasesCacheV2Factory;
import ru.quavotia.mult.di.module.CacheModule_SessionCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_SettingsCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_StreamsPageCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_ThemesCacheFactory;
import ru.quavotia.mult.di.module.CacheModule_TouchCacheFactory;
import ru.quavotia.mult.di.module.CastModule;
import ru.quavotia.mult.di.module.CastModule_CastWrapperFactory;
import ru.quavotia.mult.di.module.CiceroneModule;
import ru.quavotia.mult.di.module.CiceroneModule_NavigatorHolderFactory;
import ru.quavotia.mult.di.module.CiceroneModule_RouterFactory;
import ru.quavotia.mult.di.module.DownloadModule;
import ru.quavotia.mult.di.module.DownloadModule_DownloadManagerFactory;
import ru.quavotia.mult.di.module.DownloadModule_DownloadSchedulerFactory;
import ru.quavotia.mult.di.module.DownloadModule_WebserverFactory;
import ru.quavotia.mult.di.module.ImageModule;
import ru.quavotia.mult.di.module.ImageModule_ImageGetterFactory;
import ru.quavotia.mult.di.module.ImageModule_ImageLoaderFactory;
import ru.quavotia.mult.di.module.LinksModule;
import ru.quavotia.mult.di.module.LinksModule_DeepLinkHandlerFactory;
import ru.quavotia.mult.di.module.LinksModule_NotificatorFactory;
import ru.quavotia.mult.di.module.LinksModule_PushHandlerFactory;
import ru.quavotia.mult.di.module.LinksModule_ShortcutHandlerFactory;
import ru.quavotia.mult.di.module.LocalizationModule;
import ru.quavotia.mult.di.module.LocalizationModule_LocalizationFactory;
import ru.quavotia.mult.di.module.MusicModule;
import ru.quavotia.mult.di.module.MusicModule_AudioPlayerFactory;
import ru.quavotia.mult.di.module.NetworkStatusModule;
import ru.quavotia.mult.di.module.NetworkStatusModule_NetworkStatusFactory;
import ru.quavotia.mult.di.module.ParentControlModule;
import ru.quavotia.mult.di.module.ParentControlModule_ParentControlFactory;
import ru.quavotia.mult.di.module.PushModule;
import ru.quavotia.mult.di.module.PushModule_PushTokenSourceFactory;
import ru.quavotia.mult.di.module.RepoModule;
import ru.quavotia.mult.di.module.RepoModule_AboutRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_DownloadsRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_EpisodesRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_LocalizationRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_MainPageRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_MoviesRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_MusicRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_NewsRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_PromoblocksRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_SettingsProviderFactory;
import ru.quavotia.mult.di.module.RepoModule_StreamsPageRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_ThemesRepoFactory;
import ru.quavotia.mult.di.module.RepoModule_TouchRepoFactory;
import ru.quavotia.mult.di.module.TvChannelModule;
import ru.quavotia.mult.di.module.TvChannelModule_ChannelManagerFactory;
import ru.quavotia.mult.di.module.TvChannelModule_TvChannelHandlerFactory;
import ru.quavotia.mult.di.module.UpdateModule;
import ru.quavotia.mult.di.module.UpdateModule_UpdateManagerFactory;
import ru.quavotia.mult.di.module.UserSessionModule;
import ru.quavotia.mult.di.module.UserSessionModule_SessionFactory;
import ru.quavotia.mult.mobile.IPushHandler;
import ru.quavotia.mult.mobile.IShortcutHandler;
import ru.quavotia.mult.mobile.ui.cast.CastWrapper;
import ru.quavotia.mult.mobile.ui.review.AppReviewManager;
import ru.quavotia.mult.model.IDeepLinks;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.AboutCache;
import ru.quavotia.mult.model.cache.DownloadsCache;
import ru.quavotia.mult.model.cache.EpisodesCache;
import ru.quavotia.mult.model.cache.LocalizationCache;
import ru.quavotia.mult.model.cache.MainPageCache;
import ru.quavotia.mult.model.cache.MoviesCache;
import ru.quavotia.mult.model.cache.MusicCache;
import ru.quavotia.mult.model.cache.NewsCache;
import ru.quavotia.mult.model.cache.PromoblocksCache;
import ru.quavotia.mult.model.cache.SessionCache;
import ru.quavotia.mult.model.cache.SettingsCache;
import ru.quavotia.mult.model.cache.StreamsPageCache;
import ru.quavotia.mult.model.cache.ThemesCache;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.image.IImageLoader;
import ru.quavotia.mult.model.image.ImageGetter;
import ru.quavotia.mult.model.notification.INotificator;
import ru.quavotia.mult.model.player.IAudioPlayer;
import ru.quavotia.mult.model.purchases.BillingProvider;
import ru.quavotia.mult.model.purchases.PurchasesModelModule;
import ru.quavotia.mult.model.purchases.PurchasesModelModule_PurchasesProviderFactory;
import ru.quavotia.mult.model.purchases.PurchasesProvider;
import ru.quavotia.mult.model.purchases.local.PurchasesCache;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.quavotia.mult.model.repo.DownloadsRepo;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.LocalizationRepo;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.model.repo.NewsRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.repo.SessionRepo;
import ru.quavotia.mult.model.repo.StreamsPageRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.quavotia.mult.model.touch.TouchModelModule;
import ru.quavotia.mult.model.touch.TouchModelModule_TouchProviderFactory;
import ru.quavotia.mult.model.touch.TouchProvider;
import ru.quavotia.mult.model.touch.local.ITouchCache;
import ru.quavotia.mult.model.update.UpdateManager;
import ru.quavotia.mult.tv.channel.ChannelManager;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.quavotia.mult.tv.ui.TvChannelLinkHandler;
import ru.quavotia.mult.ui.ActivityHolder;
import ru.quavotia.mult.ui.DeviceId;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Component that holds one Provider per binding, all wired once in initialize. Providers wrapped
 * in DoubleCheck.provider hand out one instance for the life of this component. Bare factory
 * providers run their module method again on every get(), so each consumer may receive a separate
 * object.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> appProvider;

  private Provider<ApiBuilder> apiBuilderProvider;

  private Provider<String> baseUrlProvider;

  private Provider<Vendor> vendorProvider;

  private Provider<String> userAgentProvider;

  private Provider<Set<String>> cookiesHashSetProvider;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private Provider<TouchInterceptor> touchInterceptorProvider;

  private Provider<File> httpCacheFileProvider;

  private Provider<Cache> cacheProvider;

  private Provider<Context> contextProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<OkHttpClient> okHttpClientVideoProvider;

  private Provider<Gson> gsonProvider;

  private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<IDataSource> apiProvider;

  private Provider<EpisodesCache> episodesCacheProvider;

  private Provider<EpisodesRepo> episodesRepoProvider;

  private Provider<MusicCache> musicCacheProvider;

  private Provider<MusicRepo> musicRepoProvider;

  private Provider<SettingsCache> settingsCacheProvider;

  private Provider<SettingsProvider> settingsProvider;

  private Provider<DownloadsCache> downloadsCacheProvider;

  private Provider<DownloadsRepo> downloadsRepoProvider;

  private Provider<INotificator> notificatorProvider;

  private Provider<Scheduler> downloadSchedulerProvider;

  private Provider<DownloadsManager> downloadManagerProvider;

  private Provider<SessionCache> sessionCacheProvider;

  private Provider<NetworkStatus> networkStatusProvider;

  private Provider<INetworkCache> networkCacheProvider;

  private Provider<PushTokenSource> pushTokenSourceProvider;

  private Provider<ITouchCache> touchCacheProvider;

  private Provider<SessionRepo> touchRepoProvider;

  private Provider<PurchasesCache> purchasesCacheV2Provider;

  private Provider<TouchProvider> touchProvider;

  private Provider<PurchasesProvider> purchasesProvider;

  private Provider<UserSession> sessionProvider;

  private Provider<BillingProvider> billingProvider;

  private Provider<Router> routerProvider;

  private Provider<LocalizationCache> localizationCacheProvider;

  private Provider<LocalizationRepo> localizationRepoProvider;

  private Provider<ILocalization> localizationProvider;

  private Provider<MoviesCache> moviesCacheProvider;

  private Provider<MoviesRepo> moviesRepoProvider;

  private Provider<ThemesCache> themesCacheProvider;

  private Provider<ThemesRepo> themesRepoProvider;

  private Provider<PromoblocksCache> promoblocksCacheProvider;

  private Provider<PromoRepo> promoblocksRepoProvider;

  private Provider<IPushHandler> pushHandlerProvider;

  private Provider<IShortcutHandler> shortcutHandlerProvider;

  private Provider<IDeepLinks> deepLinkHandlerProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<IAudioPlayer> audioPlayerProvider;

  private Provider<IParentControl> parentControlProvider;

  private Provider<PlaylistsManager> bookmarksManagerProvider;

  private Provider<NavigatorHolder> navigatorHolderProvider;

  private Provider<MainPageCache> mainPageCacheProvider;

  private Provider<MainPageRepo> mainPageRepoProvider;

  private Provider<StreamsPageCache> streamsPageCacheProvider;

  private Provider<StreamsPageRepo> streamsPageRepoProvider;

  private Provider<MenuHandler> menuHandlerProvider;

  private Provider<AboutCache> aboutCacheProvider;

  private Provider<String> logPathProvider;

  private Provider<String> logFileNameProvider;

  private Provider<AboutRepo> aboutRepoProvider;

  private Provider<com.google.android.exoplayer2.upstream.cache.Cache> exoCacheProvider;

  private Provider<ImageGetter> imageGetterProvider;

  private Provider<NewsCache> newsCacheProvider;

  private Provider<NewsRepo> newsRepoProvider;

  private Provider<ChannelManager> channelManagerProvider;

  private Provider<TvChannelLinkHandler> tvChannelHandlerProvider;

  private Provider<DeviceId> deviceIdProvider;

  private Provider<ISystemInfo> systemInfoProvider;

  private Provider<HuaweiAnalytics> huaweiAnalyticsProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<ActivityHolder> activityHolderProvider;

  private Provider<UpdateManager> updateManagerProvider;

  private Provider<AppReviewManager> appReviewManagerProvider;

  private Provider<CastWrapper> castWrapperProvider;

  private Provider<IImageLoader<ImageView>> imageLoaderProvider;

  // Builds the whole binding graph. Order matters: each create() call captures the field's current
  // value. A provider field still null when it is passed is stored as null and fails only later,
  // on first get(). Every provider must therefore be assigned above its first use as an argument,
  // except the two DelegateFactory placeholders, which exist to break cycles. No get() is called
  // here, so no object is actually built until a consumer asks for one.
  @SuppressWarnings("unchecked")
  private void initialize(
      TouchModelModule touchModelModuleParam,
      PurchasesModelModule purchasesModelModuleParam,
      AppModule appModuleParam,
      UserSessionModule userSessionModuleParam,
      LocalizationModule localizationModuleParam,
      RepoModule repoModuleParam,
      ApiModule apiModuleParam,
      NetworkStatusModule networkStatusModuleParam,
      CacheModule cacheModuleParam,
      ImageModule imageModuleParam,
      CiceroneModule ciceroneModuleParam,
      BillingModule billingModuleParam,
      DownloadModule downloadModuleParam,
      BookmarksModule bookmarksModuleParam,
      LinksModule linksModuleParam,
      AnalyticsModule analyticsModuleParam,
      ParentControlModule parentControlModuleParam,
      CastModule castModuleParam,
      OkHttpClientModule okHttpClientModuleParam,
      UpdateModule updateModuleParam,
      TvChannelModule tvChannelModuleParam,
      MusicModule musicModuleParam,
      PushModule pushModuleParam,
      AppReviewModule appReviewModuleParam) {
    // App is memoized, so every provider below that takes appProvider, and contextProvider built
    // from it, sees the same App instance.
    this.appProvider = DoubleCheck.provider(AppModule_AppFactory.create(appModuleParam));
    // DeviceId and ISystemInfo are not memoized. Each get() on systemInfoProvider builds a new
    // ISystemInfo with a new DeviceId. This happens once per memoized consumer and on every
    // userAgentProvider get().
    this.deviceIdProvider = AppModule_DeviceIdFactory.create(appModuleParam);
    this.systemInfoProvider = AppModule_SystemInfoFactory.create(appModuleParam, deviceIdProvider);
    this.yandexAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_YandexAnalyticsFactory.create(
                analyticsModuleParam, appProvider, systemInfoProvider));
    this.huaweiAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_HuaweiAnalyticsFactory.create(
                analyticsModuleParam, appProvider, systemInfoProvider));
    this.firebaseAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_FirebaseAnalyticsFactory.create(analyticsModuleParam, appProvider));
    // The tracker reads the three analytics providers assigned just above, so they must stay above
    // this line. All consumers share the one tracker: session, push handler, audio player and cast
    // wrapper.
    this.analyticsTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_AnalyticsTrackerFactory.create(
                analyticsModuleParam,
                yandexAnalyticsProvider,
                huaweiAnalyticsProvider,
                firebaseAnalyticsProvider));
    // Memoized so billing, push token source, push and deep-link handlers, update manager and
    // image loader all see the same ActivityHolder.
    this.activityHolderProvider =
        DoubleCheck.provider(AppModule_ActivityHolderFactory.create(appModuleParam));
    // NetworkStatus is memoized and passed to almost every repo and to the touch and purchases
    // providers, so they all observe one status object.
    this.networkStatusProvider =
        DoubleCheck.provider(
            NetworkStatusModule_NetworkStatusFactory.create(networkStatusModuleParam, appProvider));
    // Not memoized. Retrofit, touchProvider and purchasesProvider each get the base URL from their
    // own module call.
    this.baseUrlProvider = ApiModule_BaseUrlFactory.create(apiModuleParam);
    this.vendorProvider =
        DoubleCheck.provider(AppModule_VendorFactory.create(appModuleParam, systemInfoProvider));
    // Not memoized. The main client, the video client and the audio player each compute the user
    // agent separately, from the memoized vendor and a fresh ISystemInfo.
    this.userAgentProvider =
        OkHttpClientModule_UserAgentFactory.create(
            okHttpClientModuleParam, systemInfoProvider, vendorProvider);
    // Memoized, so the main and video OkHttpClients receive the same Set instance for cookies.
    this.cookiesHashSetProvider =
        DoubleCheck.provider(OkHttpClientModule_CookiesHashSetFactory.create(okHttpClientModuleParam));
    // Not memoized, and only the main client takes it. The video client is built without a logging
    // interceptor.
    this.httpLoggingInterceptorProvider =
        OkHttpClientModule_HttpLoggingInterceptorFactory.create(okHttpClientModuleParam);
    // Memoized. The same TouchInterceptor goes to the main client, the video client and the user
    // session.
    this.touchInterceptorProvider =
        DoubleCheck.provider(OkHttpClientModule_TouchInterceptorFactory.create(okHttpClientModuleParam));
    // Only cacheProvider reads this file provider. Because cacheProvider is memoized, the file is
    // resolved once in practice.
    this.httpCacheFileProvider =
        CacheModule_HttpCacheFileFactory.create(cacheModuleParam, appProvider);
    // One OkHttp Cache is shared between the main client and networkCacheProvider, which wraps
    // this same Cache.
    this.cacheProvider =
        DoubleCheck.provider(OkHttpClientModule_CacheFactory.create(okHttpClientModuleParam, httpCacheFileProvider));
    this.contextProvider = AppModule_ContextFactory.create(appModuleParam, appProvider);
    // Memoized main client, shared by Retrofit, the download manager, touchProvider and
    // purchasesProvider. It needs every provider from userAgent through context to be assigned
    // above.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientModule_OkHttpClientFactory.create(
                okHttpClientModuleParam,
                userAgentProvider,
                cookiesHashSetProvider,
                httpLoggingInterceptorProvider,
                touchInterceptorProvider,
                cacheProvider,
                contextProvider));
    // Not memoized. Each consumer (the converter factory, touchProvider, purchasesProvider) gets
    // Gson from its own module call.
    this.gsonProvider = ApiModule_GsonFactory.create(apiModuleParam);
    this.gsonConverterFactoryProvider =
        ApiModule_GsonConverterFactoryFactory.create(apiModuleParam, gsonProvider);
    // Retrofit itself is not memoized. Its only consumer here is apiProvider, which is memoized,
    // so one Retrofit is built in practice.
    this.retrofitProvider =
        ApiModule_RetrofitFactory.create(
            apiModuleParam, baseUrlProvider, okHttpClientProvider, gsonConverterFactoryProvider);
    // The single IDataSource is shared by every repo below.
    this.apiProvider =
        DoubleCheck.provider(ApiModule_ApiFactory.create(apiModuleParam, retrofitProvider));
    this.episodesCacheProvider =
        DoubleCheck.provider(CacheModule_EpisodesCacheFactory.create(cacheModuleParam));
    this.episodesRepoProvider =
        DoubleCheck.provider(
            RepoModule_EpisodesRepoFactory.create(
                repoModuleParam, networkStatusProvider, apiProvider, episodesCacheProvider));
    this.musicCacheProvider =
        DoubleCheck.provider(CacheModule_MusicCacheFactory.create(cacheModuleParam));
    this.musicRepoProvider =
        DoubleCheck.provider(
            RepoModule_MusicRepoFactory.create(
                repoModuleParam, networkStatusProvider, apiProvider, musicCacheProvider));
    this.settingsCacheProvider =
        DoubleCheck.provider(CacheModule_SettingsCacheFactory.create(cacheModuleParam));
    this.settingsProvider =
        DoubleCheck.provider(
            RepoModule_SettingsProviderFactory.create(repoModuleParam, settingsCacheProvider));
    // Takes the memoized episodes cache, so downloads and episodesRepo work on the same
    // EpisodesCache instance.
    this.downloadsCacheProvider =
        DoubleCheck.provider(
            CacheModule_DownloadsCacheFactory.create(cacheModuleParam, episodesCacheProvider));
    this.downloadsRepoProvider =
        DoubleCheck.provider(
            RepoModule_DownloadsRepoFactory.create(
                repoModuleParam, networkStatusProvider, apiProvider, downloadsCacheProvider));
    this.notificatorProvider =
        DoubleCheck.provider(LinksModule_NotificatorFactory.create(linksModuleParam, appProvider));
    this.downloadSchedulerProvider =
        DoubleCheck.provider(DownloadModule_DownloadSchedulerFactory.create(downloadModuleParam));
    // All ten providers passed here must already be assigned, including okHttpClientProvider and
    // the memoized download scheduler.
    this.downloadManagerProvider =
        DoubleCheck.provider(
            DownloadModule_DownloadManagerFactory.create(
                downloadModuleParam,
                appProvider,
                episodesRepoProvider,
                musicRepoProvider,
                settingsProvider,
                downloadsRepoProvider,
                networkStatusProvider,
                notificatorProvider,
                downloadSchedulerProvider,
                okHttpClientProvider));
    this.sessionCacheProvider =
        DoubleCheck.provider(CacheModule_SessionCacheFactory.create(cacheModuleParam));
    // Wraps the same memoized OkHttp Cache as the main client, through cacheProvider.
    this.networkCacheProvider =
        DoubleCheck.provider(OkHttpClientModule_NetworkCacheFactory.create(okHttpClientModuleParam, cacheProvider));
    this.pushTokenSourceProvider =
        DoubleCheck.provider(
            PushModule_PushTokenSourceFactory.create(pushModuleParam, appProvider, activityHolderProvider));
    // Not memoized. touchRepoProvider and touchProvider each trigger their own module call for an
    // ITouchCache.
    this.touchCacheProvider = CacheModule_TouchCacheFactory.create(cacheModuleParam);
    // Typed SessionRepo although the field name says touch. It receives the unscoped touch cache
    // and the memoized push token source.
    this.touchRepoProvider =
        DoubleCheck.provider(
            RepoModule_TouchRepoFactory.create(
                repoModuleParam,
                networkStatusProvider,
                apiProvider,
                sessionCacheProvider,
                settingsProvider,
                systemInfoProvider,
                networkCacheProvider,
                vendorProvider,
                pushTokenSourceProvider,
                touchCacheProvider));
    this.apiBuilderProvider =
        DoubleCheck.provider(ApiModule_ApiBuilderFactory.create(apiModuleParam));
    // Not memoized. Only purchasesProvider consumes it, and that is memoized, so the module runs
    // once in practice.
    this.purchasesCacheV2Provider = CacheModule_PurchasesCacheV2Factory.create(cacheModuleParam);
    // The last dependency of purchasesProvider that is not part of a cycle. It must be assigned
    // before the purchases delegate below captures it.
    this.touchProvider =
        DoubleCheck.provider(
            TouchModelModule_TouchProviderFactory.create(
                touchModelModuleParam,
                baseUrlProvider,
                okHttpClientProvider,
                gsonProvider,
                apiBuilderProvider,
                networkStatusProvider,
                networkCacheProvider,
                touchCacheProvider,
                systemInfoProvider,
                settingsProvider,
                vendorProvider,
                pushTokenSourceProvider));
    // Placeholders for a dependency cycle. Billing needs purchases and session, purchases needs
    // billing, and session needs purchases. A DelegateFactory can be handed out before its real
    // provider exists. Calling get() on it before setDelegate throws IllegalStateException.
    this.purchasesProvider = new DelegateFactory<>();
    // Consumers of this placeholder include billing, the push and deep-link handlers, the audio
    // player and the menu handler. They all resolve to the same delegate once it is set.
    this.sessionProvider = new DelegateFactory<>();
    // Billing is built against both placeholders. This works only because create() stores the
    // providers without calling get().
    this.billingProvider =
        DoubleCheck.provider(
            BillingModule_BillingProviderFactory.create(
                billingModuleParam, appProvider, activityHolderProvider, purchasesProvider, sessionProvider));
    // Fills the purchases placeholder. setDelegate may run only once per DelegateFactory, and a
    // second call throws. The delegate is memoized, so the cycle still yields one
    // PurchasesProvider.
    DelegateFactory.setDelegate(
        purchasesProvider,
        DoubleCheck.provider(
            PurchasesModelModule_PurchasesProviderFactory.create(
                purchasesModelModuleParam,
                baseUrlProvider,
                okHttpClientProvider,
                gsonProvider,
                apiBuilderProvider,
                purchasesCacheV2Provider,
                touchProvider,
                vendorProvider,
                billingProvider,
                networkStatusProvider)));
    // Must be assigned before the session delegate below, which takes routerProvider. Moving this
    // line lower would pass null into the session factory.
    this.routerProvider =
        DoubleCheck.provider(CiceroneModule_RouterFactory.create(ciceroneModuleParam));
    // Fills the session placeholder, closing the cycle. The session factory itself receives the
    // purchases placeholder, which is already filled by now.
    DelegateFactory.setDelegate(
        sessionProvider,
        DoubleCheck.provider(
            UserSessionModule_SessionFactory.create(
                userSessionModuleParam,
                appProvider,
                touchRepoProvider,
                systemInfoProvider,
                settingsProvider,
                analyticsTrackerProvider,
                touchInterceptorProvider,
                networkStatusProvider,
                purchasesProvider,
                routerProvider)));
    this.localizationCacheProvider =
        DoubleCheck.provider(CacheModule_LocalizationCacheFactory.create(cacheModuleParam));
    // Besides the usual network status, API and cache, localization also takes the vendor.
    this.localizationRepoProvider =
        DoubleCheck.provider(
            RepoModule_LocalizationRepoFactory.create(
                repoModuleParam,
                networkStatusProvider,
                apiProvider,
                localizationCacheProvider,
                vendorProvider));
    // The single ILocalization is shared by the cast wrapper and the TV channel manager.
    this.localizationProvider =
        DoubleCheck.provider(
            LocalizationModule_LocalizationFactory.create(
                localizationModuleParam, localizationRepoProvider, settingsProvider));
    this.moviesCacheProvider =
        DoubleCheck.provider(CacheModule_MoviesCacheFactory.create(cacheModuleParam));
    this.moviesRepoProvider =
        DoubleCheck.provider(
            RepoModule_MoviesRepoFactory.create(
                repoModuleParam, networkStatusProvider, apiProvider, moviesCacheProvider));
    this.themesCacheProvider =
        DoubleCheck.provider(CacheModule_ThemesCacheFactory.create(cacheModuleParam));
    this.themesRepoProvider =
        DoubleCheck.provider(
            RepoModule_ThemesRepoFactory.create(
                repoModuleParam, networkStatusProvider, apiProvider, themesCacheProvider));
    this.promoblocksCacheProvider =
        DoubleCheck.provider(CacheModule_PromoblocksCacheFactory.create(cacheModuleParam));
    this.promoblocksRepoProvider =
        DoubleCheck.provider(
            RepoModule_PromoblocksRepoFactory.create(
                repoModuleParam, networkStatusProvider, apiProvider, promoblocksCacheProvider));
    // Takes sessionProvider. At this point that is the filled DelegateFactory, which resolves to
    // the memoized session.
    this.pushHandlerProvider =
        DoubleCheck.provider(
            LinksModule_PushHandlerFactory.create(
                linksModuleParam,
                activityHolderProvider,
                routerProvider,
                moviesRepoProvider,
                themesRepoProvider,
                episodesRepoProvider,
                musicRepoProvider,
                sessionProvider,
                promoblocksRepoProvider,
                analyticsTrackerProvider));
    this.shortcutHandlerProvider =
        DoubleCheck.provider(LinksModule_ShortcutHandlerFactory.create(linksModuleParam, routerProvider));
    // Same repo set as the push handler, without the promoblocks repo and analytics.
    this.deepLinkHandlerProvider =
        DoubleCheck.provider(
            LinksModule_DeepLinkHandlerFactory.create(
                linksModuleParam,
                routerProvider,
                moviesRepoProvider,
                themesRepoProvider,
                episodesRepoProvider,
                musicRepoProvider,
                sessionProvider,
                activityHolderProvider));
    this.uiSchedulerProvider = DoubleCheck.provider(AppModule_UiSchedulerFactory.create(appModuleParam));
    // A second client that shares the cookie set, user agent and touch interceptor with the main
    // client. It is given neither the HTTP cache nor the logging interceptor.
    this.okHttpClientVideoProvider =
        DoubleCheck.provider(
            OkHttpClientModule_OkHttpClientVideoFactory.create(
                okHttpClientModuleParam,
                cookiesHashSetProvider,
                userAgentProvider,
                touchInterceptorProvider,
                contextProvider));
    // The player uses the video client, not the main one, and reads the session through the filled
    // delegate.
    this.audioPlayerProvider =
        DoubleCheck.provider(
            MusicModule_AudioPlayerFactory.create(
                musicModuleParam,
                appProvider,
                uiSchedulerProvider,
                userAgentProvider,
                okHttpClientVideoProvider,
                analyticsTrackerProvider,
                sessionProvider));
    // Must follow the audio player, which it takes as a dependency.
    this.parentControlProvider =
        DoubleCheck.provider(
            ParentControlModule_ParentControlFactory.create(
                parentControlModuleParam, routerProvider, audioPlayerProvider));
    this.webserverProvider =
        DoubleCheck.provider(DownloadModule_WebserverFactory.create(downloadModuleParam, appProvider));
    this.updateManagerProvider =
        DoubleCheck.provider(UpdateModule_UpdateManagerFactory.create(updateModuleParam, activityHolderProvider));
    this.appReviewManagerProvider =
        DoubleCheck.provider(AppReviewModule_AppReviewManagerFactory.create(appReviewModuleParam, contextProvider));
    this.navigatorHolderProvider =
        DoubleCheck.provider(CiceroneModule_NavigatorHolderFactory.create(ciceroneModuleParam));
    this.castWrapperProvider =
        DoubleCheck.provider(
            CastModule_CastWrapperFactory.create(
                castModuleParam, localizationProvider, analyticsTrackerProvider));
    this.imageLoaderProvider =
        DoubleCheck.provider(
            ImageModule_ImageLoaderFactory.create(
                imageModuleParam, networkStatusProvider, activityHolderProvider));
    this.mainPageCacheProvider =
        DoubleCheck.provider(CacheModule_MainPageCacheFactory.create(cacheModuleParam));
    // Receives the memoized movies cache, so the main page and moviesRepo share one MoviesCache.
    this.mainPageRepoProvider =
        DoubleCheck.provider(
            RepoModule_MainPageRepoFactory.create(
                repoModuleParam,
                networkStatusProvider,
                apiProvider,
                mainPageCacheProvider,
                moviesCacheProvider));
    this.streamsPageCacheProvider =
        DoubleCheck.provider(CacheModule_StreamsPageCacheFactory.create(cacheModuleParam));
    this.streamsPageRepoProvider =
        DoubleCheck.provider(
            RepoModule_StreamsPageRepoFactory.create(
                repoModuleParam, networkStatusProvider, apiProvider, streamsPageCacheProvider));
    // Takes routerProvider and sessionProvider, so it must come after both are assigned and the
    // session delegate is set.
    this.menuHandlerProvider =
        DoubleCheck.provider(
            AppModule_MenuHandlerFactory.create(appModuleParam, routerProvider, sessionProvider));
    // Built from the memoized episodes and music repos that the download manager and link handlers
    // also use.
    this.bookmarksManagerProvider =
        DoubleCheck.provider(
            BookmarksModule_BookmarksManagerFactory.create(
                bookmarksModuleParam, episodesRepoProvider, musicRepoProvider));
    this.aboutCacheProvider =
        DoubleCheck.provider(CacheModule_AboutCacheFactory.create(cacheModuleParam));
    // Log path and file name are not memoized. Only aboutRepo reads them, and it is memoized, so
    // each is computed once in practice.
    this.logPathProvider = AppModule_LogPathFactory.create(appModuleParam, appProvider);
    this.logFileNameProvider = AppModule_LogFileNameFactory.create(appModuleParam);
    // Besides the usual network status, API and cache, aboutRepo also takes the log location and
    // the vendor.
    this.aboutRepoProvider =
        DoubleCheck.provider(
            RepoModule_AboutRepoFactory.create(
                repoModuleParam,
                networkStatusProvider,
                apiProvider,
                aboutCacheProvider,
                logPathProvider,
                logFileNameProvider,
                vendorProvider));
    this.exoCacheProvider =
        DoubleCheck.provider(CacheModule_ExoCacheFactory.create(cacheModuleParam, appProvider));
    this.imageGetterProvider =
        DoubleCheck.provider(ImageModule_ImageGetterFactory.create(imageModuleParam, appProvider));
    this.newsCacheProvider =
        DoubleCheck.provider(CacheModule_NewsCacheFactory.create(cacheModuleParam));
    this.newsRepoProvider =
        DoubleCheck.provider(
            RepoModule_NewsRepoFactory.create(
                repoModuleParam, networkStatusProvider, apiProvider, newsCacheProvider));
    // Depends on the localization, main page, movies and themes providers, so all of them must be
    // assigned above.
    this.channelManagerProvider =
        DoubleCheck.provider(
            TvChannelModule_ChannelManagerFactory.create(
                tvChannelModuleParam,
                appProvider,
                localizationProvider,
                mainPageRepoProvider,
                moviesRepoProvider,
                themesRepoProvider));
    // Shares the router and the movies and themes repos with the push and deep-link handlers.
    this.tvChannelHandlerProvider =
        DoubleCheck.provider(
            TvChannelModule_TvChannelHandlerFactory.create(
                tvChannelModuleParam, routerProvider, moviesRepoProvider, themesRepoProvider));
  }
}
