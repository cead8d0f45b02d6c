/*
 * Fills the ten dependency fields of a MyBookmarksPresenter from javax.inject Providers. The
 * constructor, or the static create factory, captures one Provider per dependency. injectMembers
 * then calls get on each provider in a fixed order and hands the result to the matching static
 * inject method, which writes one field on the presenter. The static inject methods take the
 * target and the value as arguments, so a caller that already holds a value can set a single field
 * without going through the providers.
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
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.terrakok.cicerone.Router;

/**
 * Holds no state besides the final provider references, so one injector can serve any number of
 * presenters. Each injectMembers call reads every provider again.
 */
public final class MyBookmarksPresenter_MembersInjector implements MembersInjector<MyBookmarksPresenter> {
  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<MusicRepo> musicRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<IParentControl> parentControlProvider;

  /**
   * Stores the ten providers by position. Each parameter has its own generic type, such as
   * Provider<MoviesRepo> versus Provider<MusicRepo>, so passing them in the wrong order does not
   * compile.
   */
  public MyBookmarksPresenter_MembersInjector(Provider<MoviesRepo> moviesRepoProvider,
      Provider<MusicRepo> musicRepoProvider, Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<SettingsProvider> settingsProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<IParentControl> parentControlProvider) {
    this.moviesRepoProvider = moviesRepoProvider;
    this.musicRepoProvider = musicRepoProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.settingsProvider = settingsProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.parentControlProvider = parentControlProvider;
  }

  /**
   * Equivalent to calling the constructor, but returns the MembersInjector interface so callers
   * depend only on that type. The argument order must match the constructor's.
   */
  public static MembersInjector<MyBookmarksPresenter> create(Provider<MoviesRepo> moviesRepoProvider,
      Provider<MusicRepo> musicRepoProvider, Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<SettingsProvider> settingsProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<IParentControl> parentControlProvider) {
    return new MyBookmarksPresenter_MembersInjector(moviesRepoProvider, musicRepoProvider, routerProvider, localizationProvider, settingsProvider, episodesRepoProvider, downloadsManagerProvider, userSessionProvider, analyticsProvider, parentControlProvider);
  }

  /**
   * Sets the fields in the order moviesRepo, musicRepo, router, localization, settingsProvider,
   * episodesRepo, downloadsManager, userSession, analytics, parentControl. Each get runs right
   * before its assignment. If the router provider throws, for example, moviesRepo and musicRepo
   * are already set and the remaining eight fields stay as they were.
   */
  @Override
  public void injectMembers(MyBookmarksPresenter instance) {
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectMusicRepo(instance, musicRepoProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectDownloadsManager(instance, downloadsManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectParentControl(instance, parentControlProvider.get());
  }

  /**
   * Writes straight to the presenter's field, so moviesRepo must be visible to this package and
   * cannot be private. A null instance throws NullPointerException here, after
   * moviesRepoProvider.get has already run.
   */
  public static void injectMoviesRepo(MyBookmarksPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectMusicRepo(MyBookmarksPresenter instance, MusicRepo musicRepo) {
    instance.musicRepo = musicRepo;
  }

  public static void injectRouter(MyBookmarksPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(MyBookmarksPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectSettingsProvider(MyBookmarksPresenter instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectEpisodesRepo(MyBookmarksPresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectDownloadsManager(MyBookmarksPresenter instance,
      DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectUserSession(MyBookmarksPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(MyBookmarksPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Last field set by injectMembers, so it is assigned only if all nine earlier provider calls
   * return normally. Like every inject method here, it overwrites any value already present.
   */
  public static void injectParentControl(MyBookmarksPresenter instance,
      IParentControl parentControl) {
    instance.parentControl = parentControl;
  }
}
