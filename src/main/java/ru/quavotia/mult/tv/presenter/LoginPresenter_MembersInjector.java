/*
 * Fills five fields of an existing LoginPresenter: Router, localization, UserSession, AboutRepo
 * and an AnalyticsTracker. The five Providers are captured in the constructor, in the same order
 * create takes them, and are read only when injectMembers runs. That method gets each value once,
 * router first and analytics last, and passes it to a static setter that assigns one field. The
 * setters can also be called on their own with a value already in hand.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.terrakok.cicerone.Router;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AboutRepo> aboutRepoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Nothing is checked here; a null provider fails with a NullPointerException only at injection
   * time.
   */
  public LoginPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AboutRepo> aboutRepoProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.aboutRepoProvider = aboutRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AboutRepo> aboutRepoProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new LoginPresenter_MembersInjector(routerProvider, localizationProvider, userSessionProvider, aboutRepoProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // The steps run strictly in sequence, so if, say, the userSession provider throws, router and
    // localization are already set while aboutRepo and analytics keep their earlier values.
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAboutRepo(instance, aboutRepoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectRouter(LoginPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(LoginPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(LoginPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAboutRepo(LoginPresenter instance, AboutRepo aboutRepo) {
    instance.aboutRepo = aboutRepo;
  }

  public static void injectAnalytics(LoginPresenter instance, AnalyticsTracker analytics) {
    // Overwrites any tracker already held; the analytics field must stay non-private for this
    // direct write.
    instance.analytics = analytics;
  }
}
