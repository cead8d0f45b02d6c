/*
 * Fills the eight dependency fields of a PlaylistTracksPresenter through Dagger's MembersInjector
 * interface. The constructor or the static create factory stores one Provider per dependency.
 * injectMembers then asks each provider for a value and passes it to the matching static inject
 * method, which writes that one field. The static setters can also be called on their own to set a
 * single field without going through any provider.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.terrakok.cicerone.Router;

/**
 * Besides its final providers the injector keeps no state, so one injector can serve any number of
 * presenters, and each call reads the providers afresh.
 */
public final class PlaylistTracksPresenter_MembersInjector implements MembersInjector<PlaylistTracksPresenter> {
  /**
   * Supplies the Scheduler that is written into the presenter's uiScheduler field; the injector
   * itself never schedules or subscribes to anything.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Keeps the providers exactly as given, with no null checks, so a null provider only fails
   * later, as a NullPointerException at its get() call inside injectMembers.
   */
  public PlaylistTracksPresenter_MembersInjector(
      Provider<Scheduler> uiSchedulerProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider, Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor and returns the result typed as the
   * MembersInjector interface, so a caller depends only on injectMembers.
   */
  public static MembersInjector<PlaylistTracksPresenter> create(
      Provider<Scheduler> uiSchedulerProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider, Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new PlaylistTracksPresenter_MembersInjector(uiSchedulerProvider, episodesRepoProvider, downloadsManagerProvider, playlistsManagerProvider, routerProvider, localizationProvider, userSessionProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PlaylistTracksPresenter instance) {
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectDownloadsManager(instance, downloadsManagerProvider.get());
    injectPlaylistsManager(instance, playlistsManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so uiScheduler on the presenter must be visible to this class from
   * the same package. A null instance throws NullPointerException, and a null value is stored as
   * it is.
   */
  public static void injectUiScheduler(PlaylistTracksPresenter instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  public static void injectEpisodesRepo(PlaylistTracksPresenter instance,
      EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectDownloadsManager(PlaylistTracksPresenter instance,
      DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectPlaylistsManager(PlaylistTracksPresenter instance,
      PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectRouter(PlaylistTracksPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(PlaylistTracksPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(PlaylistTracksPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  /**
   * Is the last setter injectMembers reaches, so analytics is the field most likely to be left
   * unset when an earlier provider fails.
   */
  public static void injectAnalytics(PlaylistTracksPresenter instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
