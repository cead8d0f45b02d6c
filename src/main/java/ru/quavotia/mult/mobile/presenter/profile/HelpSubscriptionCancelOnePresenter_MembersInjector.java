/*
 * Assigns the router, localization and analytics fields of a HelpSubscriptionCancelOnePresenter.
 * Three providers are kept, and each injectMembers call asks every one of them for a value and
 * writes it directly into the presenter. The static inject methods set one field each from a value
 * passed in, bypassing the providers.
 */
package ru.quavotia.mult.mobile.presenter.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class HelpSubscriptionCancelOnePresenter_MembersInjector
    implements MembersInjector<HelpSubscriptionCancelOnePresenter> {
  /**
   * Final provider references set once in the constructor. They are read only by injectMembers,
   * which calls get on each every time it runs.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public HelpSubscriptionCancelOnePresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HelpSubscriptionCancelOnePresenter> create(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new HelpSubscriptionCancelOnePresenter_MembersInjector(
        routerProvider, localizationProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HelpSubscriptionCancelOnePresenter instance) {
    // The assignments run top to bottom, so if a get call throws, the fields above it are already
    // updated and the rest keep their old values.
    instance.router = routerProvider.get();
    instance.localization = localizationProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectRouter(
      HelpSubscriptionCancelOnePresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(
      HelpSubscriptionCancelOnePresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  /**
   * Whatever is passed, null included, becomes the presenter's analytics field as is.
   */
  public static void injectAnalytics(
      HelpSubscriptionCancelOnePresenter instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
