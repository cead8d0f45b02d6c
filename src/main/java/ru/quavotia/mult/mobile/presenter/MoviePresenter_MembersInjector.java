/*
 * Injects fourteen dependencies into an existing MoviePresenter, among them playback,
 * repositories, downloads, playlists, settings, system info and image loading. The providers are
 * captured up front but are only asked for values inside injectMembers. There, each get() result
 * is handed straight to the public static setter for one presenter field. The setters do the
 * actual field writes and can be called on their own, for example to replace one dependency
 * without touching the others.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.base.system.ISystemInfo;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.image.ImageGetter;
import ru.quavotia.mult.model.player.IAudioPlayer;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.terrakok.cicerone.Router;

public final class MoviePresenter_MembersInjector implements MembersInjector<MoviePresenter> {
  /**
   * Each provider is stored unchanged and is never called outside injectMembers. So a provider's
   * get() runs once per injectMembers call, and never when the injector is built.
   */
  private final Provider<Router> routerProvider;

  private final Provider<IAudioPlayer> audioPlayerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  /**
   * Here settingsProvider is the javax.inject provider itself. Its get() yields the
   * SettingsProvider object that ends up in the presenter field of the same name, so the two
   * settingsProvider names refer to different kinds of object.
   */
  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<PromoRepo> promoRepoProvider;

  private final Provider<ISystemInfo> systemInfoProvider;

  private final Provider<ImageGetter> imageGetterProvider;

  /**
   * Arguments are taken without any null check. A null provider fails only when injectMembers
   * calls its get().
   */
  public MoviePresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<IAudioPlayer> audioPlayerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<PromoRepo> promoRepoProvider,
      Provider<ISystemInfo> systemInfoProvider,
      Provider<ImageGetter> imageGetterProvider) {
    this.routerProvider = routerProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.userSessionProvider = userSessionProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
    this.settingsProvider = settingsProvider;
    this.promoRepoProvider = promoRepoProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.imageGetterProvider = imageGetterProvider;
  }

  /**
   * A thin factory over the constructor that keeps the same fourteen-argument order. Since no two
   * parameters share a type, a reordered call fails to compile.
   */
  public static MembersInjector<MoviePresenter> create(
      Provider<Router> routerProvider,
      Provider<IAudioPlayer> audioPlayerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<PromoRepo> promoRepoProvider,
      Provider<ISystemInfo> systemInfoProvider,
      Provider<ImageGetter> imageGetterProvider) {
    return new MoviePresenter_MembersInjector(
        routerProvider,
        audioPlayerProvider,
        localizationProvider,
        analyticsProvider,
        moviesRepoProvider,
        episodesRepoProvider,
        downloadsManagerProvider,
        networkStatusProvider,
        userSessionProvider,
        playlistsManagerProvider,
        settingsProvider,
        promoRepoProvider,
        systemInfoProvider,
        imageGetterProvider);
  }

  @Override
  public void injectMembers(MoviePresenter instance) {
    // Values are fetched and written one at a time, in this order. If
    // playlistsManagerProvider.get() throws, the nine fields from router through userSession are
    // already set, and playlistsManager, settingsProvider, promoRepo, systemInfo and imageGetter
    // keep their previous values. With a null instance, routerProvider.get() runs before the first
    // write throws a NullPointerException.
    injectRouter(instance, routerProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectDownloadsManager(instance, downloadsManagerProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectPlaylistsManager(instance, playlistsManagerProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
    injectPromoRepo(instance, promoRepoProvider.get());
    injectSystemInfo(instance, systemInfoProvider.get());
    injectImageGetter(instance, imageGetterProvider.get());
  }

  /**
   * A direct field write, so the presenter field must stay visible from this package. Null is
   * stored as given, and any earlier value is overwritten.
   */
  public static void injectRouter(MoviePresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectAudioPlayer(MoviePresenter instance, IAudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  public static void injectLocalization(MoviePresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(MoviePresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectMoviesRepo(MoviePresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectEpisodesRepo(MoviePresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  /**
   * Repeating injectMembers on the same presenter calls downloadsManagerProvider.get() again and
   * replaces the earlier object with whatever the provider now returns.
   */
  public static void injectDownloadsManager(MoviePresenter instance,
      DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectNetworkStatus(MoviePresenter instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectUserSession(MoviePresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectPlaylistsManager(MoviePresenter instance,
      PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectSettingsProvider(MoviePresenter instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectPromoRepo(MoviePresenter instance, PromoRepo promoRepo) {
    instance.promoRepo = promoRepo;
  }

  public static void injectSystemInfo(MoviePresenter instance, ISystemInfo systemInfo) {
    instance.systemInfo = systemInfo;
  }

  /**
   * imageGetter is written last, so it is set only when every other get() call in the same
   * injectMembers run has succeeded.
   */
  public static void injectImageGetter(MoviePresenter instance, ImageGetter imageGetter) {
    instance.imageGetter = imageGetter;
  }
}
