/*
 * Injects a FaqPresenter's router, localization, analytics and aboutRepo fields. One Provider is
 * kept per field, and injectMembers calls get on each once per invocation, assigning the results
 * directly to the presenter's fields. The static inject methods set one field each from a
 * caller-supplied value, with no provider involved.
 */
package ru.quavotia.mult.mobile.presenter.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.terrakok.cicerone.Router;

public final class FaqPresenter_MembersInjector implements MembersInjector<FaqPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Like the other three providers, this one is consulted only when injectMembers runs, so
   * whatever it yields is fixed at injection time.
   */
  private final Provider<AboutRepo> aboutRepoProvider;

  public FaqPresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<AboutRepo> aboutRepoProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
    this.aboutRepoProvider = aboutRepoProvider;
  }

  public static MembersInjector<FaqPresenter> create(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<AboutRepo> aboutRepoProvider) {
    return new FaqPresenter_MembersInjector(
        routerProvider, localizationProvider, analyticsProvider, aboutRepoProvider);
  }

  @Override
  public void injectMembers(FaqPresenter instance) {
    // The order of assignment matters only on failure. An exception from a later provider leaves
    // the earlier fields already set.
    instance.router = routerProvider.get();
    instance.localization = localizationProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.aboutRepo = aboutRepoProvider.get();
  }

  public static void injectRouter(FaqPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(
      FaqPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(
      FaqPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Overwrites aboutRepo alone and leaves the other three fields as they were. A null argument is
   * stored unchanged.
   */
  public static void injectAboutRepo(FaqPresenter instance, AboutRepo aboutRepo) {
    instance.aboutRepo = aboutRepo;
  }
}
