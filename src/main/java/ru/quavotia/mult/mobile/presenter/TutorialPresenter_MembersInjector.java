/*
 * Populates the five dependency fields of a TutorialPresenter: router, localization,
 * settingsProvider, userSession and analytics. The constructor or create stores one Provider per
 * field. injectMembers then pulls a value from each provider and writes it into the presenter in a
 * fixed order. Each static inject method sets exactly one of those fields from an object the
 * caller supplies, which lets a single dependency be swapped without touching the others.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.terrakok.cicerone.Router;

public final class TutorialPresenter_MembersInjector implements MembersInjector<TutorialPresenter> {
  /**
   * These provider references are final and are not checked for null. A missing provider only
   * surfaces as a NullPointerException at the matching get call in injectMembers.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public TutorialPresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.settingsProvider = settingsProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TutorialPresenter> create(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new TutorialPresenter_MembersInjector(
        routerProvider,
        localizationProvider,
        settingsProvider,
        userSessionProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(TutorialPresenter instance) {
    // The presenter's fields are assigned directly, which compiles only because they are not
    // private and the presenter shares this package. If any get call throws, the fields assigned
    // before it stay set.
    instance.router = routerProvider.get();
    instance.localization = localizationProvider.get();
    // The presenter field named settingsProvider receives the SettingsProvider object returned by
    // get, not the javax Provider that wraps it.
    instance.settingsProvider = settingsProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectRouter(TutorialPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(
      TutorialPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  /**
   * Any value is stored as passed, including null, and it replaces whatever an earlier
   * injectMembers call put there.
   */
  public static void injectSettingsProvider(
      TutorialPresenter instance, SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectUserSession(
      TutorialPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(
      TutorialPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
