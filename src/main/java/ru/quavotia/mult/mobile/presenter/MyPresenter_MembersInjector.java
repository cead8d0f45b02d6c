/*
 * Supplies a MyPresenter with its router, localization, four repositories, user session and
 * analytics tracker. Construction captures one Provider for each of these eight dependencies.
 * injectMembers asks every provider for a value and routes it through a static setter that writes
 * the matching field. Because the setters take the target and the value explicitly, they work
 * without an injector instance.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.terrakok.cicerone.Router;

/**
 * Immutable after construction, since its only fields are the final provider references.
 */
public final class MyPresenter_MembersInjector implements MembersInjector<MyPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<PromoRepo> promoRepoProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<ThemesRepo> themesRepoProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Parameter order must match create and the field list. Since all eight Provider types differ,
   * swapping two arguments is a compile error.
   */
  public MyPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<PromoRepo> promoRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<ThemesRepo> themesRepoProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.promoRepoProvider = promoRepoProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.themesRepoProvider = themesRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MyPresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<PromoRepo> promoRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<ThemesRepo> themesRepoProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new MyPresenter_MembersInjector(routerProvider, localizationProvider, promoRepoProvider, moviesRepoProvider, episodesRepoProvider, themesRepoProvider, userSessionProvider, analyticsProvider);
  }

  /**
   * Writes router first and analytics last, following the provider order. Each get happens just
   * before its assignment. An exception from moviesRepoProvider, for example, leaves router,
   * localization and promoRepo set and the other five fields unchanged. A null instance throws
   * NullPointerException in injectRouter, after routerProvider.get has run.
   */
  @Override
  public void injectMembers(MyPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectPromoRepo(instance, promoRepoProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectThemesRepo(instance, themesRepoProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Direct field assignment, so MyPresenter's router field must not be private. Repeated calls
   * simply overwrite it.
   */
  public static void injectRouter(MyPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(MyPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectPromoRepo(MyPresenter instance, PromoRepo promoRepo) {
    instance.promoRepo = promoRepo;
  }

  public static void injectMoviesRepo(MyPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectEpisodesRepo(MyPresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectThemesRepo(MyPresenter instance, ThemesRepo themesRepo) {
    instance.themesRepo = themesRepo;
  }

  public static void injectUserSession(MyPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(MyPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
