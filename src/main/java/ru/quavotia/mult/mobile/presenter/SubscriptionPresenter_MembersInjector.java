/*
 * Fills the seven dependency fields of an existing SubscriptionPresenter through Dagger's
 * MembersInjector interface. The constructor keeps one Provider per field. Later, injectMembers
 * reads them one by one and hands each value to a static inject method that writes the matching
 * field. The static methods also let one field be set alone, with no other provider involved.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionPresenter_MembersInjector implements MembersInjector<SubscriptionPresenter> {
  // Providers are held rather than values, so each injectMembers call asks every one of them again
  // at that moment.
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AboutRepo> aboutRepoProvider;

  private final Provider<PromoRepo> promoRepoProvider;

  // Router, ILocalization, UserSession, MoviesRepo, AnalyticsTracker, AboutRepo and PromoRepo are
  // all different Provider types, so arguments in the wrong position are rejected at compile time.
  public SubscriptionPresenter_MembersInjector(Provider<Router> routerProvider,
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

  // Forwards its arguments unchanged, in constructor order, and returns the result as a
  // MembersInjector.
  public static MembersInjector<SubscriptionPresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<AboutRepo> aboutRepoProvider, Provider<PromoRepo> promoRepoProvider) {
    return new SubscriptionPresenter_MembersInjector(routerProvider, localizationProvider, userSessionProvider, moviesRepoProvider, analyticsProvider, aboutRepoProvider, promoRepoProvider);
  }

  // Assigns router, localization, userSession, moviesRepo, analytics, aboutRepo and promoRepo in
  // that order. For example, if moviesRepoProvider.get() throws, the first three fields are
  // already set and the last four keep whatever values they had.
  @Override
  public void injectMembers(SubscriptionPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAboutRepo(instance, aboutRepoProvider.get());
    injectPromoRepo(instance, promoRepoProvider.get());
  }

  // Each static setter does one unchecked assignment, so the presenter's fields must stay visible
  // to this package and a null argument is stored as is.
  public static void injectRouter(SubscriptionPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(SubscriptionPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(SubscriptionPresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectMoviesRepo(SubscriptionPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectAnalytics(SubscriptionPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectAboutRepo(SubscriptionPresenter instance, AboutRepo aboutRepo) {
    instance.aboutRepo = aboutRepo;
  }

  public static void injectPromoRepo(SubscriptionPresenter instance, PromoRepo promoRepo) {
    instance.promoRepo = promoRepo;
  }
}
