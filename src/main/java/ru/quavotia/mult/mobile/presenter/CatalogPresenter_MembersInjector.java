/*
 * Injects eight dependencies into an existing CatalogPresenter: the movie and episode
 * repositories, downloads, router, localization, analytics, user session and parental control. The
 * constructor and create store the providers without calling them. injectMembers later resolves
 * each provider and hands the value to the matching static inject method, which assigns the
 * presenter field. The fields therefore stay unset until injection completes.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.terrakok.cicerone.Router;

public final class CatalogPresenter_MembersInjector implements MembersInjector<CatalogPresenter> {
  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<IParentControl> parentControlProvider;

  /**
   * Provider parameters are positional and create forwards them unchanged. A new dependency must
   * be added to the fields, to both parameter lists and to injectMembers together.
   */
  public CatalogPresenter_MembersInjector(Provider<MoviesRepo> moviesRepoProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<DownloadsManager> downloadsManagerProvider, Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserSession> userSessionProvider,
      Provider<IParentControl> parentControlProvider) {
    this.moviesRepoProvider = moviesRepoProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSessionProvider = userSessionProvider;
    this.parentControlProvider = parentControlProvider;
  }

  public static MembersInjector<CatalogPresenter> create(
      Provider<MoviesRepo> moviesRepoProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<DownloadsManager> downloadsManagerProvider, Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserSession> userSessionProvider, Provider<IParentControl> parentControlProvider) {
    return new CatalogPresenter_MembersInjector(moviesRepoProvider, episodesRepoProvider, downloadsManagerProvider, routerProvider, localizationProvider, analyticsProvider, userSessionProvider, parentControlProvider);
  }

  @Override
  public void injectMembers(CatalogPresenter instance) {
    // Resolved in field order, movies first and parental control last. If a provider throws, the
    // fields after it are left as they were. Nothing here prevents a second call, which reassigns
    // every field.
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectDownloadsManager(instance, downloadsManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectParentControl(instance, parentControlProvider.get());
  }

  public static void injectMoviesRepo(CatalogPresenter instance, MoviesRepo moviesRepo) {
    // Stores the value without checking it, so a null from the provider becomes the field's value.
    instance.moviesRepo = moviesRepo;
  }

  public static void injectEpisodesRepo(CatalogPresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectDownloadsManager(CatalogPresenter instance,
      DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectRouter(CatalogPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(CatalogPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(CatalogPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserSession(CatalogPresenter instance, UserSession userSession) {
    // The session reference is fixed at injection. The presenter keeps this object until
    // injectMembers runs again or the field is set directly.
    instance.userSession = userSession;
  }

  public static void injectParentControl(CatalogPresenter instance,
      IParentControl parentControl) {
    // Last step of injectMembers; after it the presenter holds all eight dependencies.
    instance.parentControl = parentControl;
  }
}
