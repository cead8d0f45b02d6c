/*
 * Sets the router, localization and analytics fields of a HelpSubscriptionCancelTwoPresenter. The
 * injector holds one provider per field. injectMembers takes a fresh get result from each and
 * stores it directly on the presenter, while each static method sets one field from an explicit
 * value.
 */
package ru.quavotia.mult.mobile.presenter.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class HelpSubscriptionCancelTwoPresenter_MembersInjector
    implements MembersInjector<HelpSubscriptionCancelTwoPresenter> {
  /**
   * None of the providers is null-checked on construction. A null provider throws a
   * NullPointerException later, inside injectMembers.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public HelpSubscriptionCancelTwoPresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HelpSubscriptionCancelTwoPresenter> create(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new HelpSubscriptionCancelTwoPresenter_MembersInjector(
        routerProvider, localizationProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HelpSubscriptionCancelTwoPresenter instance) {
    // Direct writes work only because these presenter fields are not private and share this
    // package. Injecting the same presenter twice calls every provider again and replaces all
    // three fields.
    instance.router = routerProvider.get();
    instance.localization = localizationProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectRouter(
      HelpSubscriptionCancelTwoPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(
      HelpSubscriptionCancelTwoPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  /**
   * Only analytics changes here. The router and localization fields are left untouched.
   */
  public static void injectAnalytics(
      HelpSubscriptionCancelTwoPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
