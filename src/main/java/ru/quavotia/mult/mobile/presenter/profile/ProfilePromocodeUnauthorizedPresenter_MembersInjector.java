/*
 * Fills the four dependency fields of an existing ProfilePromocodeUnauthorizedPresenter under
 * Dagger's MembersInjector contract. Providers are stored at construction and resolved only inside
 * injectMembers, which passes each get() result to a static setter that assigns the field. Unlike
 * the promocode injector above, this one supplies no PromoRepo.
 */
package ru.quavotia.mult.mobile.presenter.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class ProfilePromocodeUnauthorizedPresenter_MembersInjector implements MembersInjector<ProfilePromocodeUnauthorizedPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Providers are kept as given, unchecked; a null one fails only once injectMembers reaches it.
   */
  public ProfilePromocodeUnauthorizedPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ProfilePromocodeUnauthorizedPresenter> create(
      Provider<Router> routerProvider, Provider<ILocalization> localizationProvider,
      Provider<UserSession> userSessionProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new ProfilePromocodeUnauthorizedPresenter_MembersInjector(routerProvider, localizationProvider, userSessionProvider, analyticsProvider);
  }

  /**
   * Each call runs get() again on all four Providers, so whether this presenter shares instances
   * with others depends on the Providers passed in. An exception partway through leaves the
   * earlier fields set.
   */
  @Override
  public void injectMembers(ProfilePromocodeUnauthorizedPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * These are direct field writes, so each target field needs package-level or wider access.
   */
  public static void injectRouter(ProfilePromocodeUnauthorizedPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(ProfilePromocodeUnauthorizedPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(ProfilePromocodeUnauthorizedPresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(ProfilePromocodeUnauthorizedPresenter instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
