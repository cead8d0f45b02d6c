/*
 * Fills the four dependency fields of an existing ProfileSmsCodePresenter under Dagger's
 * MembersInjector contract. The stored Providers are resolved only when injectMembers runs, and
 * each result goes through a static setter that assigns the presenter's field directly.
 */
package ru.quavotia.mult.mobile.presenter.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class ProfileSmsCodePresenter_MembersInjector implements MembersInjector<ProfileSmsCodePresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Accepts the Providers without null checks; a null one surfaces as NullPointerException on the
   * first injectMembers call.
   */
  public ProfileSmsCodePresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ProfileSmsCodePresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ProfileSmsCodePresenter_MembersInjector(routerProvider, localizationProvider, userSessionProvider, analyticsProvider);
  }

  /**
   * Makes four get() calls in field order, router to analytics; if a later one throws, the earlier
   * fields stay set. Repeated calls overwrite all four fields with fresh get() results.
   */
  @Override
  public void injectMembers(ProfileSmsCodePresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so it must be accessible from this package; a null instance throws
   * NullPointerException here.
   */
  public static void injectRouter(ProfileSmsCodePresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(ProfileSmsCodePresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(ProfileSmsCodePresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(ProfileSmsCodePresenter instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
