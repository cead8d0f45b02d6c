/*
 * Fills six fields of an existing FullscreenBannerPresenter: router, localization, the movies,
 * themes and episodes repositories, and the analytics tracker. The constructor or create keeps one
 * provider per field, and injectMembers pulls a value from each and writes it through the matching
 * public static setter. Those setters assign the fields directly, so the presenter fields must
 * remain visible to this package.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.terrakok.cicerone.Router;

public final class FullscreenBannerPresenter_MembersInjector implements MembersInjector<FullscreenBannerPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<ThemesRepo> themesRepoProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Only stores the providers; nothing is requested from them and nothing is null-checked until
   * injection runs.
   */
  public FullscreenBannerPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<ThemesRepo> themesRepoProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.themesRepoProvider = themesRepoProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Equivalent to the constructor, returned as the MembersInjector interface so callers need not
   * name this class.
   */
  public static MembersInjector<FullscreenBannerPresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<ThemesRepo> themesRepoProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new FullscreenBannerPresenter_MembersInjector(routerProvider, localizationProvider, moviesRepoProvider, themesRepoProvider, episodesRepoProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FullscreenBannerPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectThemesRepo(instance, themesRepoProvider.get());
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectRouter(FullscreenBannerPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(FullscreenBannerPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  /**
   * Each repository setter assigns without checks: a null repository is stored, and a null
   * instance throws NullPointerException.
   */
  public static void injectMoviesRepo(FullscreenBannerPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectThemesRepo(FullscreenBannerPresenter instance, ThemesRepo themesRepo) {
    instance.themesRepo = themesRepo;
  }

  public static void injectEpisodesRepo(FullscreenBannerPresenter instance,
      EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectAnalytics(FullscreenBannerPresenter instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
