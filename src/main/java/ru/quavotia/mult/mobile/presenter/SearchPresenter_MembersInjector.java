/*
 * Fills ten fields of a SearchPresenter through Dagger's MembersInjector. These cover navigation,
 * text lookup, the movies, main-page, episodes and music repositories, parent control, user
 * session, network status and analytics. The constructor or create stores one Provider per field.
 * injectMembers then takes one value from each provider and writes it through the matching static
 * setter, which may also be called alone.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.terrakok.cicerone.Router;

/**
 * Has only final provider fields, so one instance can inject many presenters, and every injection
 * reads the providers anew.
 */
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<MainPageRepo> mainPageRepoProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  /**
   * Supplies the IParentControl that ends up in the presenter's parentControl field.
   */
  private final Provider<IParentControl> parentControlProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Supplies the NetworkStatus object placed in networkStatus; the injector reads nothing from it.
   */
  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<MusicRepo> musicRepoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Stores the ten providers in the given order without null checks, so a null provider fails only
   * later, when injectMembers calls its get().
   */
  public SearchPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<MainPageRepo> mainPageRepoProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<IParentControl> parentControlProvider, Provider<UserSession> userSessionProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<MusicRepo> musicRepoProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.mainPageRepoProvider = mainPageRepoProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.parentControlProvider = parentControlProvider;
    this.userSessionProvider = userSessionProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.musicRepoProvider = musicRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Passes its ten arguments straight to the constructor and returns the injector as a
   * MembersInjector.
   */
  public static MembersInjector<SearchPresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<MainPageRepo> mainPageRepoProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<IParentControl> parentControlProvider, Provider<UserSession> userSessionProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<MusicRepo> musicRepoProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new SearchPresenter_MembersInjector(routerProvider, localizationProvider, moviesRepoProvider, mainPageRepoProvider, episodesRepoProvider, parentControlProvider, userSessionProvider, networkStatusProvider, musicRepoProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectMainPageRepo(instance, mainPageRepoProvider.get());
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectParentControl(instance, parentControlProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectMusicRepo(instance, musicRepoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the package-visible field directly. A null instance throws NullPointerException, and a
   * null router is kept as it is.
   */
  public static void injectRouter(SearchPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(SearchPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectMoviesRepo(SearchPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectMainPageRepo(SearchPresenter instance, MainPageRepo mainPageRepo) {
    instance.mainPageRepo = mainPageRepo;
  }

  public static void injectEpisodesRepo(SearchPresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectParentControl(SearchPresenter instance, IParentControl parentControl) {
    instance.parentControl = parentControl;
  }

  public static void injectUserSession(SearchPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectNetworkStatus(SearchPresenter instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectMusicRepo(SearchPresenter instance, MusicRepo musicRepo) {
    instance.musicRepo = musicRepo;
  }

  /**
   * Is the tenth and last setter injectMembers calls, so analytics stays unset whenever any
   * earlier provider throws.
   */
  public static void injectAnalytics(SearchPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
