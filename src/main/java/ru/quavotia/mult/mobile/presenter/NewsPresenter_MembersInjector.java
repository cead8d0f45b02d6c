/*
 * Fills the ten dependency fields of a NewsPresenter, from its news repository to its promo
 * repository. Providers for all ten are handed in once, through the constructor or the create
 * factory, and kept in final fields. Each injectMembers call walks them in a fixed order, fetching
 * a value and passing it to a static per-field setter. Those setters also work alone for setting
 * one field directly.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.NewsRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.terrakok.cicerone.Router;

/**
 * Holds only its providers, so one injector can be shared by many presenters. Every injection
 * reads each provider again.
 */
public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter> {
  private final Provider<NewsRepo> newsRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<ThemesRepo> themesRepoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<PromoRepo> promoRepoProvider;

  /**
   * The ten parameters have distinct Provider types, so the compiler rejects a call whose
   * arguments are out of order.
   */
  public NewsPresenter_MembersInjector(Provider<NewsRepo> newsRepoProvider,
      Provider<Router> routerProvider, Provider<ILocalization> localizationProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<ThemesRepo> themesRepoProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<PromoRepo> promoRepoProvider) {
    this.newsRepoProvider = newsRepoProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.themesRepoProvider = themesRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.promoRepoProvider = promoRepoProvider;
  }

  /**
   * Thin factory over the constructor that exposes the result only as MembersInjector.
   */
  public static MembersInjector<NewsPresenter> create(Provider<NewsRepo> newsRepoProvider,
      Provider<Router> routerProvider, Provider<ILocalization> localizationProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<ThemesRepo> themesRepoProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<PromoRepo> promoRepoProvider) {
    return new NewsPresenter_MembersInjector(newsRepoProvider, routerProvider, localizationProvider, playlistsManagerProvider, userSessionProvider, episodesRepoProvider, moviesRepoProvider, themesRepoProvider, analyticsProvider, promoRepoProvider);
  }

  /**
   * Order: newsRepo, router, localization, playlistsManager, userSession, episodesRepo,
   * moviesRepo, themesRepo, analytics, promoRepo. Each value is fetched right before it is stored.
   * An exception from userSessionProvider therefore leaves the first four fields written and the
   * last six as they were. Running it twice replaces all ten fields with whatever the providers
   * return the second time.
   */
  @Override
  public void injectMembers(NewsPresenter instance) {
    injectNewsRepo(instance, newsRepoProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectPlaylistsManager(instance, playlistsManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectThemesRepo(instance, themesRepoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPromoRepo(instance, promoRepoProvider.get());
  }

  /**
   * Writes the field directly, so NewsPresenter must keep newsRepo non-private for this to
   * compile. A null instance throws NullPointerException here.
   */
  public static void injectNewsRepo(NewsPresenter instance, NewsRepo newsRepo) {
    instance.newsRepo = newsRepo;
  }

  public static void injectRouter(NewsPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(NewsPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectPlaylistsManager(NewsPresenter instance,
      PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectUserSession(NewsPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectEpisodesRepo(NewsPresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectMoviesRepo(NewsPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectThemesRepo(NewsPresenter instance, ThemesRepo themesRepo) {
    instance.themesRepo = themesRepo;
  }

  public static void injectAnalytics(NewsPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Set last by injectMembers, so it is assigned only if all nine earlier provider calls return
   * normally.
   */
  public static void injectPromoRepo(NewsPresenter instance, PromoRepo promoRepo) {
    instance.promoRepo = promoRepo;
  }
}
