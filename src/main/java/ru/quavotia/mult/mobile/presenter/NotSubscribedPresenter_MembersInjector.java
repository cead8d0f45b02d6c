/*
 * Sets the router, localization, user session and analytics fields of a NotSubscribedPresenter.
 * The four Providers are captured at construction. injectMembers reads each one once and passes
 * the value to a static setter for that field, and the setters can also be used alone.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class NotSubscribedPresenter_MembersInjector implements MembersInjector<NotSubscribedPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * The four parameters have different Provider types, so a mistake in argument order fails to
   * compile.
   */
  public NotSubscribedPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NotSubscribedPresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new NotSubscribedPresenter_MembersInjector(routerProvider, localizationProvider, userSessionProvider, analyticsProvider);
  }

  /**
   * Assigns router, localization, userSession and analytics in that order. If
   * userSessionProvider.get throws, router and localization stay set while userSession and
   * analytics are not written.
   */
  @Override
  public void injectMembers(NotSubscribedPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectRouter(NotSubscribedPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(NotSubscribedPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(NotSubscribedPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(NotSubscribedPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
