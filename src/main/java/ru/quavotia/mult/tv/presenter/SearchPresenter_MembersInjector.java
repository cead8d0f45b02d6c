/*
 * Fills the five dependency fields of an already constructed SearchPresenter. The constructor and
 * create store one provider per dependency, and injectMembers asks each provider for a value and
 * writes it straight into the presenter's field. Each static inject method sets one field from a
 * value the caller already has, without going through a provider. Injection happens after the
 * presenter exists, so its constructor runs before any of these fields are set.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.terrakok.cicerone.Router;

/**
 * Holds no state besides the final providers, which are set once, so one injector can fill any
 * number of presenters.
 */
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<ILocalization> localizationProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public SearchPresenter_MembersInjector(Provider<ILocalization> localizationProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<Router> routerProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.localizationProvider = localizationProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that only forwards to the constructor and checks no argument, so a null
   * provider fails with NullPointerException only when injectMembers later calls get on it.
   */
  public static MembersInjector<SearchPresenter> create(
      Provider<ILocalization> localizationProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<Router> routerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new SearchPresenter_MembersInjector(
        localizationProvider,
        moviesRepoProvider,
        episodesRepoProvider,
        routerProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // Fields are assigned in declaration order, so if a provider's get throws, the fields before
    // it stay set and the rest keep their earlier values. Calling this again replaces every field
    // with fresh get results.
    instance.localization = localizationProvider.get();
    instance.moviesRepo = moviesRepoProvider.get();
    instance.episodesRepo = episodesRepoProvider.get();
    instance.router = routerProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectLocalization(
      SearchPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectMoviesRepo(SearchPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectEpisodesRepo(
      SearchPresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectRouter(SearchPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectAnalytics(
      SearchPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
