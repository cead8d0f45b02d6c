/*
 * Supplies a ProfileAboutPresenter with router, localization, aboutRepo and analytics. The
 * injector stores a Provider for each. injectMembers asks each provider for one value and assigns
 * it straight to the presenter's field, in the same order the providers were passed to the
 * constructor. The static inject methods each set one of those fields from a value the caller
 * provides.
 */
package ru.quavotia.mult.mobile.presenter.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.terrakok.cicerone.Router;

public final class ProfileAboutPresenter_MembersInjector
    implements MembersInjector<ProfileAboutPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  /**
   * Read only inside injectMembers. Whether get hands back a shared or a new AboutRepo is decided
   * by the provider, not here.
   */
  private final Provider<AboutRepo> aboutRepoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public ProfileAboutPresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AboutRepo> aboutRepoProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.aboutRepoProvider = aboutRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ProfileAboutPresenter> create(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AboutRepo> aboutRepoProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ProfileAboutPresenter_MembersInjector(
        routerProvider, localizationProvider, aboutRepoProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ProfileAboutPresenter instance) {
    // If a get call throws partway through, the fields set before it keep their new values and the
    // later ones are left as they were.
    instance.router = routerProvider.get();
    instance.localization = localizationProvider.get();
    instance.aboutRepo = aboutRepoProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectRouter(
      ProfileAboutPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(
      ProfileAboutPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  /**
   * Stores the given repository, null included, and replaces any value an earlier injectMembers
   * call placed in aboutRepo.
   */
  public static void injectAboutRepo(
      ProfileAboutPresenter instance, AboutRepo aboutRepo) {
    instance.aboutRepo = aboutRepo;
  }

  public static void injectAnalytics(
      ProfileAboutPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
