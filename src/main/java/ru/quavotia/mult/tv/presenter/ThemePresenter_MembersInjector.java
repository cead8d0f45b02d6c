/*
 * Fills the seven dependency fields of a ThemePresenter after the presenter has been constructed:
 * localization, an EpisodesRepo, a MoviesRepo, a SettingsProvider, a UserSession, a Router and an
 * AnalyticsTracker. create and the constructor only store the providers. injectMembers calls get
 * on each in field order and assigns the results directly to the presenter. Each static inject
 * method sets one field from a ready value, so a caller can set a single dependency without
 * touching the others.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.terrakok.cicerone.Router;

public final class ThemePresenter_MembersInjector implements MembersInjector<ThemePresenter> {
  private final Provider<ILocalization> localizationProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  /**
   * This Provider of SettingsProvider is named without a Provider suffix, the same as the
   * presenter field it supplies.
   */
  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * No argument is checked. A null provider is stored and causes a NullPointerException only
   * during injectMembers.
   */
  public ThemePresenter_MembersInjector(Provider<ILocalization> localizationProvider,
      Provider<EpisodesRepo> episodesRepoProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<SettingsProvider> settingsProvider, Provider<UserSession> userSessionProvider,
      Provider<Router> routerProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.localizationProvider = localizationProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.settingsProvider = settingsProvider;
    this.userSessionProvider = userSessionProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ThemePresenter> create(
      Provider<ILocalization> localizationProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Router> routerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ThemePresenter_MembersInjector(
        localizationProvider,
        episodesRepoProvider,
        moviesRepoProvider,
        settingsProvider,
        userSessionProvider,
        routerProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(ThemePresenter instance) {
    // Each get runs in sequence. For example, an exception from the MoviesRepo provider leaves
    // localization and episodesRepo set and the last five fields untouched.
    instance.localization = localizationProvider.get();
    instance.episodesRepo = episodesRepoProvider.get();
    instance.moviesRepo = moviesRepoProvider.get();
    instance.settingsProvider = settingsProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.router = routerProvider.get();
    // Each injection gets whatever the providers return at that moment, so two presenters share an
    // object only if a provider returns the same one.
    instance.analytics = analyticsProvider.get();
  }

  public static void injectLocalization(
      ThemePresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectEpisodesRepo(
      ThemePresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectMoviesRepo(ThemePresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectSettingsProvider(
      ThemePresenter instance, SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectUserSession(
      ThemePresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectRouter(ThemePresenter instance, Router router) {
    instance.router = router;
  }

  /**
   * Assigns the tracker directly, and null is stored as it is.
   */
  public static void injectAnalytics(
      ThemePresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
