/*
 * Sets the router, localization and analytics fields of a HelpPresenter. It keeps three providers
 * and, on each injectMembers call, takes one value from each and writes it straight into the
 * presenter. The static methods assign a single field from an object the caller already has.
 */
package ru.quavotia.mult.mobile.presenter.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class HelpPresenter_MembersInjector implements MembersInjector<HelpPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * The providers are stored without validation. A null one is detected only when injectMembers
   * calls get on it.
   */
  public HelpPresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HelpPresenter> create(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new HelpPresenter_MembersInjector(
        routerProvider, localizationProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HelpPresenter instance) {
    instance.router = routerProvider.get();
    instance.localization = localizationProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * This replaces only the router. A later injectMembers call would overwrite it again from the
   * provider.
   */
  public static void injectRouter(HelpPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(
      HelpPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(
      HelpPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
