/*
 * Fills the router, localization, analytics and userSession fields of a
 * PurchaseCancelPollPresenter through Dagger's MembersInjector. The four providers are captured at
 * construction. Each injectMembers call then fetches one value from each provider and hands it to
 * the matching static setter.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class PurchaseCancelPollPresenter_MembersInjector implements MembersInjector<PurchaseCancelPollPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Stores the four providers without checking them; a null provider shows up only when
   * injectMembers calls its get() and gets a NullPointerException.
   */
  public PurchaseCancelPollPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserSession> userSessionProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<PurchaseCancelPollPresenter> create(
      Provider<Router> routerProvider, Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<UserSession> userSessionProvider) {
    return new PurchaseCancelPollPresenter_MembersInjector(routerProvider, localizationProvider, analyticsProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(PurchaseCancelPollPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Each static setter assigns one package-visible field with no null check, so it can place a
   * single dependency without building the whole injector.
   */
  public static void injectRouter(PurchaseCancelPollPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(PurchaseCancelPollPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(PurchaseCancelPollPresenter instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserSession(PurchaseCancelPollPresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }
}
