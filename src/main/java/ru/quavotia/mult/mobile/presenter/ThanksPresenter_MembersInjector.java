/*
 * Fills the five dependency fields of an existing ThanksPresenter through Dagger's MembersInjector
 * interface. Providers are captured once at construction. Later, injectMembers calls each
 * provider's get() and passes the result to a static method that assigns one field.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThanksPresenter_MembersInjector implements MembersInjector<ThanksPresenter> {
  // Final provider references, one per presenter field. They are read only inside injectMembers.
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public ThanksPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Same parameters and order as the constructor. All five Provider types differ, so a swapped
  // argument cannot compile.
  public static MembersInjector<ThanksPresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new ThanksPresenter_MembersInjector(routerProvider, localizationProvider, userSessionProvider, moviesRepoProvider, analyticsProvider);
  }

  // Sets router, localization, userSession, moviesRepo and analytics in that order. A throwing
  // get() stops injection there, leaving earlier fields assigned and later ones unchanged. A null
  // instance fails with NullPointerException on the first assignment, after routerProvider.get()
  // has already run.
  @Override
  public void injectMembers(ThanksPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Direct field write with no null check. The field must be at least package-visible for it to
  // compile.
  public static void injectRouter(ThanksPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(ThanksPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(ThanksPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectMoviesRepo(ThanksPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectAnalytics(ThanksPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
