/*
 * Fills four dependency fields of an existing RatePresenter: the router, localization, user
 * session and analytics tracker. The four Dagger providers are captured once, through the
 * constructor or create, and are held for the injector's lifetime. Each injectMembers call asks
 * every provider for a value in a fixed order and passes it to the matching static setter. The
 * static setters write the presenter's fields directly, so any one of them can also be called
 * alone to set a single dependency without the injector.
 */
package ru.quavotia.mult.mobile.presenter.rate;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class RatePresenter_MembersInjector implements MembersInjector<RatePresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public RatePresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RatePresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new RatePresenter_MembersInjector(routerProvider, localizationProvider, userSessionProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RatePresenter instance) {
    // Every provider is asked again on each call, so whether the presenter gets a shared or a new
    // object depends on how that provider is bound, not on this class.
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null router from the caller is stored
   * unchanged.
   */
  public static void injectRouter(RatePresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(RatePresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(RatePresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(RatePresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
