/*
 * Fills the five dependency fields of an existing ProfilePromocodePresenter through Dagger's
 * MembersInjector contract. The constructor, or create, keeps one Provider per dependency.
 * injectMembers calls get() on each and passes the result to the matching static setter, which
 * writes the field directly; those setters can also be used alone.
 */
package ru.quavotia.mult.mobile.presenter.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.terrakok.cicerone.Router;

public final class ProfilePromocodePresenter_MembersInjector implements MembersInjector<ProfilePromocodePresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<PromoRepo> promoRepoProvider;

  /**
   * No null checks here; a null Provider surfaces as NullPointerException only when injectMembers
   * calls get() on it.
   */
  public ProfilePromocodePresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<PromoRepo> promoRepoProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.promoRepoProvider = promoRepoProvider;
  }

  /**
   * The five parameter types all differ, so a swapped argument order is a compile error rather
   * than a wrong field.
   */
  public static MembersInjector<ProfilePromocodePresenter> create(
      Provider<Router> routerProvider, Provider<ILocalization> localizationProvider,
      Provider<UserSession> userSessionProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<PromoRepo> promoRepoProvider) {
    return new ProfilePromocodePresenter_MembersInjector(routerProvider, localizationProvider, userSessionProvider, analyticsProvider, promoRepoProvider);
  }

  /**
   * The order is router, localization, userSession, analytics, promoRepo. A get() that throws
   * leaves the earlier fields already assigned and the later ones untouched.
   */
  @Override
  public void injectMembers(ProfilePromocodePresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPromoRepo(instance, promoRepoProvider.get());
  }

  public static void injectRouter(ProfilePromocodePresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(ProfilePromocodePresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(ProfilePromocodePresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(ProfilePromocodePresenter instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like the setters above, this writes promoRepo directly, so the field must be reachable from
   * this package.
   */
  public static void injectPromoRepo(ProfilePromocodePresenter instance, PromoRepo promoRepo) {
    instance.promoRepo = promoRepo;
  }
}
