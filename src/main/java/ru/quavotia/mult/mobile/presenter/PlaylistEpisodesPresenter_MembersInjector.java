/*
 * Supplies a PlaylistEpisodesPresenter with eight collaborators: episodes repository, router,
 * localization, downloads manager, playlists manager, user session, analytics tracker and network
 * status. The constructor and create store one provider per collaborator without calling it.
 * injectMembers then pulls a value from each provider with get, in that order, and passes it to a
 * static inject method whose only work is to assign the presenter's field of the same name.
 * Because the fields are written directly, they must be accessible from this package, and
 * injection can happen only after the presenter object exists.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.terrakok.cicerone.Router;

public final class PlaylistEpisodesPresenter_MembersInjector implements MembersInjector<PlaylistEpisodesPresenter> {
  /**
   * This provider comes first in injectMembers, so the episodes repository is requested before the
   * router; the order of the get calls follows the order of the lines there.
   */
  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  /**
   * All eight parameters have distinct Provider type arguments, so passing them in the wrong order
   * is a compile error rather than a silent mix-up.
   */
  public PlaylistEpisodesPresenter_MembersInjector(Provider<EpisodesRepo> episodesRepoProvider,
      Provider<Router> routerProvider, Provider<ILocalization> localizationProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    this.episodesRepoProvider = episodesRepoProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  public static MembersInjector<PlaylistEpisodesPresenter> create(
      Provider<EpisodesRepo> episodesRepoProvider, Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    return new PlaylistEpisodesPresenter_MembersInjector(episodesRepoProvider, routerProvider, localizationProvider, downloadsManagerProvider, playlistsManagerProvider, userSessionProvider, analyticsProvider, networkStatusProvider);
  }

  /**
   * Each call makes eight get calls, and a second call on the same presenter replaces every field
   * with whatever the providers return at that time. If, say, downloadsManagerProvider.get throws,
   * episodesRepo, router and localization are already set, while the last five fields keep their
   * earlier values.
   */
  @Override
  public void injectMembers(PlaylistEpisodesPresenter instance) {
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectDownloadsManager(instance, downloadsManagerProvider.get());
    injectPlaylistsManager(instance, playlistsManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
  }

  public static void injectEpisodesRepo(PlaylistEpisodesPresenter instance,
      EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectRouter(PlaylistEpisodesPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(PlaylistEpisodesPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectDownloadsManager(PlaylistEpisodesPresenter instance,
      DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectPlaylistsManager(PlaylistEpisodesPresenter instance,
      PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectUserSession(PlaylistEpisodesPresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(PlaylistEpisodesPresenter instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Last setter in the sequence; once it returns inside injectMembers, all eight fields hold the
   * provided values.
   */
  public static void injectNetworkStatus(PlaylistEpisodesPresenter instance,
      NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }
}
