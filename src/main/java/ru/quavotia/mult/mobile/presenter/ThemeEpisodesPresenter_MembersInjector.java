/*
 * Fills the eleven dependency fields of an existing ThemeEpisodesPresenter through Dagger's
 * MembersInjector interface. The constructor stores one Provider per dependency. Later,
 * injectMembers asks them for values in a fixed order and hands each value to a static inject
 * method that writes exactly one presenter field. The static methods can also be called on their
 * own, so a single field can be set or replaced without touching the other ten.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeEpisodesPresenter_MembersInjector implements MembersInjector<ThemeEpisodesPresenter> {
  // Providers are stored instead of values, so nothing is obtained before injectMembers runs, and
  // each later call asks all eleven again.
  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  // Holds a Provider of SettingsProvider. Its get() result goes to the presenter's
  // settingsProvider field through injectSettingsProvider.
  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<IParentControl> parentControlProvider;

  // The eleven Provider types are all different, so passing arguments in the wrong position is a
  // compile error rather than a silent miswiring.
  public ThemeEpisodesPresenter_MembersInjector(Provider<EpisodesRepo> episodesRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<Router> routerProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<SettingsProvider> settingsProvider, Provider<UserSession> userSessionProvider,
      Provider<ILocalization> localizationProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<IParentControl> parentControlProvider) {
    this.episodesRepoProvider = episodesRepoProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.routerProvider = routerProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
    this.settingsProvider = settingsProvider;
    this.userSessionProvider = userSessionProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.parentControlProvider = parentControlProvider;
  }

  // Passes its arguments through unchanged, in constructor order, and returns the injector as the
  // MembersInjector interface.
  public static MembersInjector<ThemeEpisodesPresenter> create(
      Provider<EpisodesRepo> episodesRepoProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<Router> routerProvider, Provider<DownloadsManager> downloadsManagerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<SettingsProvider> settingsProvider, Provider<UserSession> userSessionProvider,
      Provider<ILocalization> localizationProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<IParentControl> parentControlProvider) {
    return new ThemeEpisodesPresenter_MembersInjector(episodesRepoProvider, moviesRepoProvider, routerProvider, downloadsManagerProvider, playlistsManagerProvider, settingsProvider, userSessionProvider, localizationProvider, analyticsProvider, networkStatusProvider, parentControlProvider);
  }

  // Order of assignment is episodesRepo, moviesRepo, router, downloadsManager, playlistsManager,
  // settingsProvider, userSession, localization, analytics, networkStatus, parentControl. Each
  // value is fetched and assigned before the next get(). For example, if
  // downloadsManagerProvider.get() throws, the first three fields are already set and the other
  // eight keep their old values.
  @Override
  public void injectMembers(ThemeEpisodesPresenter instance) {
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectRouter(instance, routerProvider.get());
    injectDownloadsManager(instance, downloadsManagerProvider.get());
    injectPlaylistsManager(instance, playlistsManagerProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    // Last step. Once it returns, all eleven fields hold values fetched during this call.
    injectParentControl(instance, parentControlProvider.get());
  }

  // Plain assignment with no null check. The presenter field must stay reachable from this package
  // for the write to compile.
  public static void injectEpisodesRepo(ThemeEpisodesPresenter instance,
      EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectMoviesRepo(ThemeEpisodesPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectRouter(ThemeEpisodesPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectDownloadsManager(ThemeEpisodesPresenter instance,
      DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectPlaylistsManager(ThemeEpisodesPresenter instance,
      PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectSettingsProvider(ThemeEpisodesPresenter instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectUserSession(ThemeEpisodesPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectLocalization(ThemeEpisodesPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(ThemeEpisodesPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectNetworkStatus(ThemeEpisodesPresenter instance,
      NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectParentControl(ThemeEpisodesPresenter instance,
      IParentControl parentControl) {
    instance.parentControl = parentControl;
  }
}
