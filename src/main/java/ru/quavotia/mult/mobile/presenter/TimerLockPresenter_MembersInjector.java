/*
 * Fills the four dependency fields of a TimerLockPresenter: router, localization, analytics and
 * parentControl. A caller builds the injector with one Provider per field, then calls
 * injectMembers on a presenter that already exists, and each provider's value is written straight
 * into the matching field. The static inject methods set one field from a value the caller already
 * holds and skip the providers.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class TimerLockPresenter_MembersInjector implements MembersInjector<TimerLockPresenter> {
  /**
   * The providers are kept as given and read only inside injectMembers. None is null-checked here,
   * so a null provider fails with a NullPointerException only when injectMembers runs.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<IParentControl> parentControlProvider;

  public TimerLockPresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<IParentControl> parentControlProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
    this.parentControlProvider = parentControlProvider;
  }

  public static MembersInjector<TimerLockPresenter> create(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<IParentControl> parentControlProvider) {
    return new TimerLockPresenter_MembersInjector(
        routerProvider, localizationProvider, analyticsProvider, parentControlProvider);
  }

  @Override
  public void injectMembers(TimerLockPresenter instance) {
    // The fields are set in this fixed order. If one get call throws, the fields before it have
    // already been replaced and the later ones keep their earlier values.
    instance.router = routerProvider.get();
    instance.localization = localizationProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.parentControl = parentControlProvider.get();
  }

  public static void injectRouter(TimerLockPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(
      TimerLockPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(
      TimerLockPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectParentControl(
      TimerLockPresenter instance, IParentControl parentControl) {
    instance.parentControl = parentControl;
  }
}
