/*
 * Fills the router, localization and analytics fields of an existing ThemePresenter through
 * Dagger's MembersInjector interface. It keeps the three Providers from construction, and
 * injectMembers reads each one and assigns its value through a static setter.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemePresenter_MembersInjector implements MembersInjector<ThemePresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public ThemePresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ThemePresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new ThemePresenter_MembersInjector(routerProvider, localizationProvider, analyticsProvider);
  }

  // Assigns router, then localization, then analytics. A failing get() leaves the fields before it
  // set and the ones after it unchanged. Calling this again overwrites all three fields with new
  // provider results.
  @Override
  public void injectMembers(ThemePresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // One direct field write with no check. The field must be visible to this package for it to
  // compile.
  public static void injectRouter(ThemePresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(ThemePresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(ThemePresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
