package ru.quavotia.mult.di;

import android.content.Context;
import android.widget.ImageView;

import com.google.gson.Gson;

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
import ru.quavotia.mult.analytics.YandexAnalytics;
import ru.quavotia.mult.base.network.ApiBuilder;
import ru.quavotia.mult.base.network.INetworkCache;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.base.network.OkHttpClientModule;
import ru.quavotia.mult.base.network.OkHttpClientModule_UserAgentFactory;
import ru.quavotia.mult.base.network.interceptor.HttpLoggingInterceptor;
import ru.quavotia.mult.base.network.interceptor.TouchInterceptor;
import ru.quavotia.mult.base.push.PushTokenSource;
import ru.quavotia.mult.base.system.ISystemInfo;
import ru.quavotia.mult.base.system.Vendor;
import ru.quavotia.mult.di.module.AnalyticsModule;
import ru.quavotia.mult.di.module.ApiModule;
import ru.quavotia.mult.di.module.AppModule;
import ru.quavotia.mult.di.module.AppModule_DeviceIdFactory;
import ru.quavotia.mult.di.module.AppModule_LogPathFactory;
import ru.quavotia.mult.di.module.AppModule_SystemInfoFactory;
import ru.quavotia.mult.di.module.AppReviewModule;
import ru.quavotia.mult.di.module.BillingModule;
import ru.quavotia.mult.di.module.BookmarksModule;
import ru.quavotia.mult.di.module.CacheModule;
import ru.quavotia.mult.di.module.CastModule;
import ru.quavotia.mult.di.module.CastModule_CastPlayBackControlFactory;
import ru.quavotia.mult.di.module.CiceroneModule;
import ru.quavotia.mult.di.module.DownloadModule;
import ru.quavotia.mult.di.module.ImageModule;
import ru.quavotia.mult.di.module.LinksModule;
import ru.quavotia.mult.di.module.LocalizationModule;
import ru.quavotia.mult.di.module.MusicModule;
import ru.quavotia.mult.di.module.NetworkStatusModule;
import ru.quavotia.mult.di.module.ParentControlModule;
import ru.quavotia.mult.di.module.PushModule;
import ru.quavotia.mult.di.module.RepoModule;
import ru.quavotia.mult.di.module.TvChannelModule;
import ru.quavotia.mult.di.module.UpdateModule;
import ru.quavotia.mult.di.module.UserSessionModule;
import ru.quavotia.mult.mobile.IPushHandler;
import ru.quavotia.mult.mobile.IShortcutHandler;
import ru.quavotia.mult.mobile.ui.cast.CastPlaybackControl;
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
import ru.quavotia.mult.model.touch.TouchProvider;
import ru.quavotia.mult.model.touch.local.ITouchCache;
import ru.quavotia.mult.model.update.UpdateManager;
import ru.quavotia.mult.model.webserver.WebServer;
import ru.quavotia.mult.tv.channel.ChannelManager;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.quavotia.mult.tv.ui.TvChannelLinkHandler;
import ru.quavotia.mult.ui.ActivityHolder;
import ru.quavotia.mult.ui.DeviceId;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Root object graph of the app. Each binding is reached through a Provider field or a private
 * getter. Instances come only through builder(), because the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept after construction because getNamedString and getISystemInfo call AppModule factory
   * methods on it each time they run.
   */
  private final AppModule appModule;

  /**
   * Kept because getNamedString2 passes it to the user-agent factory on every call.
   */
  private final OkHttpClientModule okHttpClientModule;

  /**
   * Kept because getCastPlaybackControl passes it to the cast factory on every call.
   */
  private final CastModule castModule;

  /**
   * Provider fields are not final, so they can be assigned after the constructor body starts.
   * Until assigned they hold null, and calling get() on one then throws NullPointerException.
   */
  private Provider<PurchasesCache> purchasesCacheV2Provider;

  /**
   * getISystemInfo does not read this field. It builds its own ISystemInfo, so the two paths need
   * not return the same instance.
   */
  private Provider<ISystemInfo> systemInfoProvider;

  private Provider<App> appProvider;

  private Provider<String> logFileNameProvider;

  private Provider<Vendor> vendorProvider;

  private Provider<ILocalization> localizationProvider;

  private Provider<IDataSource> apiProvider;

  private Provider<String> baseUrlProvider;

  private Provider<UserSession> sessionProvider;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private Provider<IAudioPlayer> audioPlayerProvider;

  private Provider<DownloadsManager> downloadManagerProvider;

  private Provider<TouchInterceptor> touchInterceptorProvider;

  private Provider<INotificator> notificatorProvider;

  private Provider<SessionCache> sessionCacheProvider;

  private Provider<NetworkStatus> networkStatusProvider;

  private Provider<SessionRepo> touchRepoProvider;

  private Provider<PurchasesProvider> purchasesProvider;

  private Provider<SettingsCache> settingsCacheProvider;

  private Provider<Cache> cacheProvider;

  private Provider<File> httpCacheFileProvider;

  private Provider<com.google.android.exoplayer2.upstream.cache.Cache> exoCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiBuilder> apiBuilderProvider;

  private Provider<DeviceId> deviceIdProvider;

  private Provider<DownloadsRepo> downloadsRepoProvider;

  private Provider<Scheduler> downloadSchedulerProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<AppReviewManager> appReviewManagerProvider;

  private Provider<ActivityHolder> activityHolderProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<PromoRepo> promoblocksRepoProvider;

  private Provider<PromoblocksCache> promoblocksCacheProvider;

  private Provider<SettingsProvider> settingsProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<YandexAnalytics> yandexAnalyticsProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<HuaweiAnalytics> huaweiAnalyticsProvider;

  private Provider<Set<String>> cookiesHashSetProvider;

  private Provider<String> userAgentProvider;

  private Provider<IParentControl> parentControlProvider;

  private Provider<IImageLoader<ImageView>> imageLoaderProvider;

  private Provider<Context> contextProvider;

  private Provider<CastWrapper> castWrapperProvider;

  private Provider<DownloadsCache> downloadsCacheProvider;

  private Provider<BillingProvider> billingProvider;

  private Provider<AboutCache> aboutCacheProvider;

  private Provider<AboutRepo> aboutRepoProvider;

  private Provider<MoviesCache> moviesCacheProvider;

  private Provider<MusicCache> musicCacheProvider;

  private Provider<LocalizationRepo> localizationRepoProvider;

  private Provider<LocalizationCache> localizationCacheProvider;

  private Provider<IDeepLinks> deepLinkHandlerProvider;

  private Provider<EpisodesCache> episodesCacheProvider;

  private Provider<MoviesRepo> moviesRepoProvider;

  private Provider<MusicRepo> musicRepoProvider;

  private Provider<EpisodesRepo> episodesRepoProvider;

  private Provider<ThemesCache> themesCacheProvider;

  private Provider<ImageGetter> imageGetterProvider;

  private Provider<PlaylistsManager> bookmarksManagerProvider;

  private Provider<TvChannelLinkHandler> tvChannelHandlerProvider;

  private Provider<String> logPathProvider;

  private Provider<ThemesRepo> themesRepoProvider;

  private Provider<UpdateManager> updateManagerProvider;

  private Provider<NewsCache> newsCacheProvider;

  private Provider<IPushHandler> pushHandlerProvider;

  private Provider<IShortcutHandler> shortcutHandlerProvider;

  private Provider<NewsRepo> newsRepoProvider;

  private Provider<PushTokenSource> pushTokenSourceProvider;

  private Provider<NavigatorHolder> navigatorHolderProvider;

  private Provider<Router> routerProvider;

  private Provider<WebServer> webserverProvider;

  private Provider<MenuHandler> menuHandlerProvider;

  private Provider<ITouchCache> touchCacheProvider;

  private Provider<TouchProvider> touchProvider;

  private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private Provider<StreamsPageCache> streamsPageCacheProvider;

  private Provider<StreamsPageRepo> streamsPageRepoProvider;

  private Provider<OkHttpClient> okHttpClientVideoProvider;

  private Provider<INetworkCache> networkCacheProvider;

  private Provider<MainPageCache> mainPageCacheProvider;

  private Provider<MainPageRepo> mainPageRepoProvider;

  private Provider<ChannelManager> channelManagerProvider;

  /**
   * Takes every module, but keeps only the three the private getters need. The rest are handed to
   * initialize and not stored.
   */
  private DaggerAppComponent(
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
    // These three fields are set before initialize runs, so they are already in place for any code
    // that runs during or after it.
    this.appModule = appModuleParam;
    this.okHttpClientModule = okHttpClientModuleParam;
    this.castModule = castModuleParam;
    // Wires the Provider fields. A getter that reads a Provider field, such as appProvider,
    // vendorProvider or castWrapperProvider, must not run before this call.
    initialize(
        touchModelModuleParam,
        purchasesModelModuleParam,
        appModuleParam,
        userSessionModuleParam,
        localizationModuleParam,
        repoModuleParam,
        apiModuleParam,
        networkStatusModuleParam,
        cacheModuleParam,
        imageModuleParam,
        ciceroneModuleParam,
        billingModuleParam,
        downloadModuleParam,
        bookmarksModuleParam,
        linksModuleParam,
        analyticsModuleParam,
        parentControlModuleParam,
        castModuleParam,
        okHttpClientModuleParam,
        updateModuleParam,
        tvChannelModuleParam,
        musicModuleParam,
        pushModuleParam,
        appReviewModuleParam);
  }

  /**
   * Returns a fresh Builder on each call. Nothing here caches it, so two calls give two
   * independent builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks appProvider for the App on every call and runs the log-path factory again. The path is
   * not cached in this class.
   */
  private String getNamedString() {
    return AppModule_LogPathFactory.logPath(appModule, appProvider.get());
  }

  /**
   * Builds the device id and the system info anew on each call. Nothing is memoised, so every call
   * runs both AppModule factory methods again.
   */
  private ISystemInfo getISystemInfo() {
    return AppModule_SystemInfoFactory.systemInfo(appModule, AppModule_DeviceIdFactory.deviceId(appModule));
  }

  /**
   * Calls getISystemInfo, so each user-agent string is built from a newly created ISystemInfo plus
   * the current Vendor from vendorProvider. Two calls therefore create two ISystemInfo objects.
   */
  private String getNamedString2() {
    return OkHttpClientModule_UserAgentFactory.userAgent(okHttpClientModule, getISystemInfo(), vendorProvider.get());
  }

  /**
   * Gets a CastWrapper from castWrapperProvider and wraps it on every call. The control object is
   * not reused between calls.
   */
  private CastPlaybackControl getCastPlaybackControl() {
    return CastModule_CastPlayBackControlFactory.castPlayBackControl(castModule, castWrapperProvider.get());
  }
}
