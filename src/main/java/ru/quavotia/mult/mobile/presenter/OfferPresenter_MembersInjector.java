/*
 * Fills the six dependency fields of an OfferPresenter that already exists, taking each value from
 * a javax.inject Provider passed in at construction. The constructor and create only store the
 * providers, and no value is fetched until injectMembers runs. injectMembers then calls get on
 * each provider once per call and passes the result to the matching static inject method, which
 * writes one field of the presenter directly.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.terrakok.cicerone.Router;

public final class OfferPresenter_MembersInjector implements MembersInjector<OfferPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<PromoRepo> promoRepoProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Keeps the providers unresolved, so building the injector creates no router, repository,
   * session or tracker.
   */
  public OfferPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<PromoRepo> promoRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.promoRepoProvider = promoRepoProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OfferPresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<PromoRepo> promoRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    // Does the same as the constructor; the static factory hands the injector back typed as the
    // MembersInjector interface.
    return new OfferPresenter_MembersInjector(routerProvider, localizationProvider, promoRepoProvider, moviesRepoProvider, userSessionProvider, analyticsProvider);
  }

  /**
   * Fields are set one at a time in the listed order. If a provider's get throws, the fields
   * before it stay set and the rest keep their earlier values. A null instance fails with
   * NullPointerException only after routerProvider.get has already run. Calling this again
   * overwrites all six fields with fresh get results.
   */
  @Override
  public void injectMembers(OfferPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectPromoRepo(instance, promoRepoProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The static setters write the presenter's fields without going through a provider, so one field
   * can be set on its own without building an injector. The fields must therefore be visible from
   * this package.
   */
  public static void injectRouter(OfferPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(OfferPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectPromoRepo(OfferPresenter instance, PromoRepo promoRepo) {
    instance.promoRepo = promoRepo;
  }

  public static void injectMoviesRepo(OfferPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectUserSession(OfferPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(OfferPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
