/*
 * Fills seven fields of a PurchaseCancelPurchasePresenter, among them the movies, about and promo
 * repositories, through Dagger's MembersInjector. The providers are captured once by the
 * constructor or by create. Every injectMembers call then pulls a value from each provider and
 * writes it with the matching static setter, so the injector holds nothing but the providers.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.terrakok.cicerone.Router;

public final class PurchaseCancelPurchasePresenter_MembersInjector implements MembersInjector<PurchaseCancelPurchasePresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AboutRepo> aboutRepoProvider;

  private final Provider<PromoRepo> promoRepoProvider;

  /**
   * Takes the seven providers in the same order that create uses and stores them as given; none is
   * checked for null at this point.
   */
  public PurchaseCancelPurchasePresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<AboutRepo> aboutRepoProvider, Provider<PromoRepo> promoRepoProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.aboutRepoProvider = aboutRepoProvider;
    this.promoRepoProvider = promoRepoProvider;
  }

  /**
   * Only forwards its arguments to the constructor, exposing the result as the MembersInjector
   * interface.
   */
  public static MembersInjector<PurchaseCancelPurchasePresenter> create(
      Provider<Router> routerProvider, Provider<ILocalization> localizationProvider,
      Provider<UserSession> userSessionProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<AboutRepo> aboutRepoProvider,
      Provider<PromoRepo> promoRepoProvider) {
    return new PurchaseCancelPurchasePresenter_MembersInjector(routerProvider, localizationProvider, userSessionProvider, moviesRepoProvider, analyticsProvider, aboutRepoProvider, promoRepoProvider);
  }

  @Override
  public void injectMembers(PurchaseCancelPurchasePresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAboutRepo(instance, aboutRepoProvider.get());
    injectPromoRepo(instance, promoRepoProvider.get());
  }

  /**
   * Assigns the field directly on the given presenter. A null instance fails with
   * NullPointerException, while a null router is stored without complaint.
   */
  public static void injectRouter(PurchaseCancelPurchasePresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(PurchaseCancelPurchasePresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(PurchaseCancelPurchasePresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectMoviesRepo(PurchaseCancelPurchasePresenter instance,
      MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectAnalytics(PurchaseCancelPurchasePresenter instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectAboutRepo(PurchaseCancelPurchasePresenter instance,
      AboutRepo aboutRepo) {
    instance.aboutRepo = aboutRepo;
  }

  /**
   * Is the last field injectMembers writes; like every setter here, it can also be called alone to
   * swap in a different PromoRepo.
   */
  public static void injectPromoRepo(PurchaseCancelPurchasePresenter instance, PromoRepo promoRepo) {
    instance.promoRepo = promoRepo;
  }
}
