/*
 * Fills the five dependency fields of an existing ProfileRegPresenter under Dagger's
 * MembersInjector contract, including an AboutRepo that the other profile injectors here lack.
 * Construction only stores Providers. injectMembers resolves each one with get() and routes it to
 * the matching static setter, which assigns the field directly.
 */
package ru.quavotia.mult.mobile.presenter.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.terrakok.cicerone.Router;

public final class ProfileRegPresenter_MembersInjector implements MembersInjector<ProfileRegPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AboutRepo> aboutRepoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * The parameter order puts aboutRepoProvider before analyticsProvider, unlike the sibling
   * injectors; the types differ, so a mismatch would not compile.
   */
  public ProfileRegPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AboutRepo> aboutRepoProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.aboutRepoProvider = aboutRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only wraps the constructor and returns it typed as the MembersInjector interface; no Provider
   * is called yet.
   */
  public static MembersInjector<ProfileRegPresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AboutRepo> aboutRepoProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new ProfileRegPresenter_MembersInjector(routerProvider, localizationProvider, userSessionProvider, aboutRepoProvider, analyticsProvider);
  }

  /**
   * Injection follows the constructor order, so aboutRepo is set before analytics. If
   * aboutRepoProvider.get() throws, analytics is left unassigned while router, localization and
   * userSession are already set.
   */
  @Override
  public void injectMembers(ProfileRegPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAboutRepo(instance, aboutRepoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectRouter(ProfileRegPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(ProfileRegPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(ProfileRegPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  /**
   * Static, so aboutRepo can be set on its own without an injector or any Provider.
   */
  public static void injectAboutRepo(ProfileRegPresenter instance, AboutRepo aboutRepo) {
    instance.aboutRepo = aboutRepo;
  }

  public static void injectAnalytics(ProfileRegPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
