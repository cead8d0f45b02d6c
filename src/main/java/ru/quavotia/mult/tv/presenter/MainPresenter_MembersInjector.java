/*
 * Fills the dependency fields of a MainPresenter that already exists, following Dagger's
 * MembersInjector contract. Thirteen javax.inject providers are captured at construction, either
 * directly or through the static create factory, and none is asked for a value until injectMembers
 * runs. That method pulls one value from each provider and hands it to a matching static inject
 * method, which writes it straight into the presenter's field. The static methods can also be
 * called on their own to set a single field, so the presenter's fields must be reachable from this
 * package.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.quavotia.mult.tv.channel.ChannelManager;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.terrakok.cicerone.Router;

/**
 * The injector keeps no per-presenter state, so one instance can serve many presenters, and each
 * injectMembers call starts again from the providers.
 */
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  /**
   * Each provider field feeds exactly one MainPresenter field with the same name minus the
   * Provider suffix. Adding a dependency takes five changes: a new field here, a new parameter in
   * both the constructor and create, a new line in injectMembers, and a new static inject method.
   */
  private final Provider<ILocalization> localizationProvider;

  private final Provider<PromoRepo> promoblocksRepoProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<ThemesRepo> themesRepoProvider;

  private final Provider<MainPageRepo> mainPageRepoProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ChannelManager> tvChannelManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<MenuHandler> menuHandlerProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  /**
   * Only stores the references; no provider is called and none is checked for null, so a null
   * provider fails with a NullPointerException the first time injectMembers reaches it.
   */
  public MainPresenter_MembersInjector(
      Provider<ILocalization> localizationProvider,
      Provider<PromoRepo> promoblocksRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<ThemesRepo> themesRepoProvider,
      Provider<MainPageRepo> mainPageRepoProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<Router> routerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ChannelManager> tvChannelManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<MenuHandler> menuHandlerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<DownloadsManager> downloadsManagerProvider) {
    this.localizationProvider = localizationProvider;
    this.promoblocksRepoProvider = promoblocksRepoProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.themesRepoProvider = themesRepoProvider;
    this.mainPageRepoProvider = mainPageRepoProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.tvChannelManagerProvider = tvChannelManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.menuHandlerProvider = menuHandlerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
  }

  /**
   * Does the same as calling the constructor, with identical parameter order, but is typed as
   * MembersInjector so callers need not name this class.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<ILocalization> localizationProvider,
      Provider<PromoRepo> promoblocksRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<ThemesRepo> themesRepoProvider,
      Provider<MainPageRepo> mainPageRepoProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<Router> routerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ChannelManager> tvChannelManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<MenuHandler> menuHandlerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<DownloadsManager> downloadsManagerProvider) {
    return new MainPresenter_MembersInjector(localizationProvider, promoblocksRepoProvider, moviesRepoProvider, themesRepoProvider, mainPageRepoProvider, episodesRepoProvider, routerProvider, analyticsProvider, tvChannelManagerProvider, userSessionProvider, menuHandlerProvider, networkStatusProvider, downloadsManagerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Each get() is made here, once per field per call, so the presenter receives whatever the
    // provider yields at that moment; whether two injections share an object is up to the
    // provider. Fields are written in this fixed order: if a provider throws, the fields above it
    // are already set and those below keep their old values. A null instance fails with a
    // NullPointerException only after localizationProvider.get() has already run.
    injectLocalization(instance, localizationProvider.get());
    injectPromoblocksRepo(instance, promoblocksRepoProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectThemesRepo(instance, themesRepoProvider.get());
    injectMainPageRepo(instance, mainPageRepoProvider.get());
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTvChannelManager(instance, tvChannelManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectMenuHandler(instance, menuHandlerProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectDownloadsManager(instance, downloadsManagerProvider.get());
  }

  /**
   * A plain field write that overwrites any earlier value, accepts null and does no other work, so
   * it can set one dependency without building the whole injector.
   */
  public static void injectLocalization(MainPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectPromoblocksRepo(MainPresenter instance, PromoRepo promoblocksRepo) {
    instance.promoblocksRepo = promoblocksRepo;
  }

  public static void injectMoviesRepo(MainPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectThemesRepo(MainPresenter instance, ThemesRepo themesRepo) {
    instance.themesRepo = themesRepo;
  }

  public static void injectMainPageRepo(MainPresenter instance, MainPageRepo mainPageRepo) {
    instance.mainPageRepo = mainPageRepo;
  }

  public static void injectEpisodesRepo(MainPresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectRouter(MainPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectAnalytics(MainPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectTvChannelManager(MainPresenter instance, ChannelManager tvChannelManager) {
    instance.tvChannelManager = tvChannelManager;
  }

  public static void injectUserSession(MainPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectMenuHandler(MainPresenter instance, MenuHandler menuHandler) {
    instance.menuHandler = menuHandler;
  }

  public static void injectNetworkStatus(MainPresenter instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  /**
   * This is the last step of injectMembers; once it returns normally, all thirteen fields have
   * been written within the same call.
   */
  public static void injectDownloadsManager(MainPresenter instance,
      DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }
}
