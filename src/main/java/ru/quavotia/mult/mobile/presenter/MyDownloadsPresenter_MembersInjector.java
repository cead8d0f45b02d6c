/*
 * Populates the seven dependency fields of a MyDownloadsPresenter. One Provider per dependency is
 * kept from construction. injectMembers pulls a value from each provider in turn and passes it to
 * the static inject method for that field. Those methods can also be called directly to set one
 * field when the value is already in hand.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.terrakok.cicerone.Router;

/**
 * Keeps no state between calls beyond its final provider references. A single instance can
 * therefore inject many presenters, each receiving whatever its providers return at that moment.
 */
public final class MyDownloadsPresenter_MembersInjector implements MembersInjector<MyDownloadsPresenter> {
  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * All seven parameters have distinct Provider types, so a mismatch between argument order and
   * field order is caught at compile time rather than during injection.
   */
  public MyDownloadsPresenter_MembersInjector(Provider<EpisodesRepo> episodesRepoProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider, Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.episodesRepoProvider = episodesRepoProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as calling the constructor, but typed as MembersInjector so callers see only the
   * interface.
   */
  public static MembersInjector<MyDownloadsPresenter> create(
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider, Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new MyDownloadsPresenter_MembersInjector(episodesRepoProvider, downloadsManagerProvider, playlistsManagerProvider, routerProvider, localizationProvider, userSessionProvider, analyticsProvider);
  }

  /**
   * Runs in the order episodesRepo, downloadsManager, playlistsManager, router, localization,
   * userSession, analytics. A failure inside a provider stops the sequence. If
   * playlistsManagerProvider.get throws, the first two fields are already written and the last
   * five are untouched.
   */
  @Override
  public void injectMembers(MyDownloadsPresenter instance) {
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectDownloadsManager(instance, downloadsManagerProvider.get());
    injectPlaylistsManager(instance, playlistsManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectEpisodesRepo(MyDownloadsPresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectDownloadsManager(MyDownloadsPresenter instance,
      DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  /**
   * Assigns the field directly, so MyDownloadsPresenter must keep playlistsManager non-private and
   * reachable from this package. An existing value is overwritten.
   */
  public static void injectPlaylistsManager(MyDownloadsPresenter instance,
      PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectRouter(MyDownloadsPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(MyDownloadsPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(MyDownloadsPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(MyDownloadsPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
