/*
 * Fills the router, localization, analytics and userSession fields of a
 * PurchaseCancelSecondPresenter through Dagger's MembersInjector. It keeps one Provider per field
 * and, on each injectMembers call, passes each provider's value to the static setter that writes
 * that field.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class PurchaseCancelSecondPresenter_MembersInjector implements MembersInjector<PurchaseCancelSecondPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Keeps the four providers as passed in; a null provider is noticed only when injectMembers
   * calls get() on it and a NullPointerException results.
   */
  public PurchaseCancelSecondPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserSession> userSessionProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<PurchaseCancelSecondPresenter> create(
      Provider<Router> routerProvider, Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<UserSession> userSessionProvider) {
    return new PurchaseCancelSecondPresenter_MembersInjector(routerProvider, localizationProvider, analyticsProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(PurchaseCancelSecondPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * The static setters write package-visible fields with no checks, so they can set one dependency
   * by hand on an existing presenter.
   */
  public static void injectRouter(PurchaseCancelSecondPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(PurchaseCancelSecondPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(PurchaseCancelSecondPresenter instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserSession(PurchaseCancelSecondPresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }
}
