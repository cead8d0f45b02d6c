/*
 * Fills the router, localization, userSession and analytics fields of a ProfileDetailsPresenter. A
 * Provider is kept for each field. Calling injectMembers pulls one value from every provider and
 * writes it directly into the presenter, so the presenter must already exist. The static inject
 * methods let a caller set any one of these fields to a specific object without going through the
 * providers.
 */
package ru.quavotia.mult.mobile.presenter.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class ProfileDetailsPresenter_MembersInjector
    implements MembersInjector<ProfileDetailsPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  /**
   * Final like the other providers and not checked for null. A null here surfaces only as a
   * NullPointerException when injectMembers calls get.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public ProfileDetailsPresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ProfileDetailsPresenter> create(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ProfileDetailsPresenter_MembersInjector(
        routerProvider, localizationProvider, userSessionProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ProfileDetailsPresenter instance) {
    // The four assignments happen in sequence. Each repeat call asks the providers again and
    // overwrites every field, and an exception from one provider stops the remaining assignments.
    instance.router = routerProvider.get();
    instance.localization = localizationProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectRouter(
      ProfileDetailsPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(
      ProfileDetailsPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  /**
   * Only userSession is replaced. The value goes in exactly as given, with no null check.
   */
  public static void injectUserSession(
      ProfileDetailsPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(
      ProfileDetailsPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
