/*
 * Fills the ten dependency fields of a ProfilePresenter that already exists, through Dagger's
 * MembersInjector contract. The constructor, or create, stores one javax.inject Provider per
 * dependency. Each later injectMembers call asks every Provider for a value with get() and hands
 * it to the matching static inject method, which assigns the presenter's field directly. Those
 * static setters can also be called on their own to set a single field without holding an
 * injector.
 */
package ru.quavotia.mult.mobile.presenter.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.terrakok.cicerone.Router;

/**
 * Holds Providers rather than values, so nothing is resolved until injectMembers runs, and each
 * call resolves everything again.
 */
public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Unlike its neighbours, this field is named after the type it supplies, so
   * settingsProvider.get() in injectMembers returns the SettingsProvider itself, not another
   * Provider.
   */
  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  /**
   * Stores the Providers without null checks; a null one fails with NullPointerException only when
   * injectMembers calls get() on it.
   */
  public ProfilePresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  /**
   * Returns the injector as its MembersInjector interface. All ten parameter types are distinct,
   * so passing arguments in the wrong order fails to compile instead of mixing up fields.
   */
  public static MembersInjector<ProfilePresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<SettingsProvider> settingsProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    return new ProfilePresenter_MembersInjector(routerProvider, localizationProvider, userSessionProvider, analyticsProvider, settingsProvider, downloadsManagerProvider, playlistsManagerProvider, moviesRepoProvider, episodesRepoProvider, networkStatusProvider);
  }

  /**
   * Resolves and assigns in a fixed order, router first and networkStatus last. If a get() throws,
   * the fields set before it stay set and the rest keep their previous values. A null instance
   * fails in injectRouter, after routerProvider.get() has already run. Calling this twice
   * overwrites every field with whatever the Providers return at that time.
   */
  @Override
  public void injectMembers(ProfilePresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
    injectDownloadsManager(instance, downloadsManagerProvider.get());
    injectPlaylistsManager(instance, playlistsManagerProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
  }

  /**
   * This is a plain field write, so the presenter's router field must be visible from this
   * package; the other static setters below follow the same rule for their fields.
   */
  public static void injectRouter(ProfilePresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(ProfilePresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(ProfilePresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(ProfilePresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectSettingsProvider(ProfilePresenter instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectDownloadsManager(ProfilePresenter instance,
      DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectPlaylistsManager(ProfilePresenter instance,
      PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectMoviesRepo(ProfilePresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectEpisodesRepo(ProfilePresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectNetworkStatus(ProfilePresenter instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }
}
