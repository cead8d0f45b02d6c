/*
 * Supplies a DownloadedEpisodesPresenter with eight dependencies after construction: a UI
 * scheduler, the episodes repository, downloads and playlists managers, router, localization, user
 * session and analytics. Final fields hold the providers, set once by the constructor or create,
 * and injectMembers reads each provider and routes its value through the matching static setter
 * into the presenter's field. The setters are public and static, so a caller can also set a single
 * field without going through any provider.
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

public final class DownloadedEpisodesPresenter_MembersInjector implements MembersInjector<DownloadedEpisodesPresenter> {
  /**
   * Supplies the RxJava Scheduler stored in the presenter's uiScheduler field; which thread that
   * scheduler uses is decided by the binding that fills this provider, not here.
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
   * Only keeps references; no dependency is requested until injectMembers runs, so providers whose
   * objects are costly to build are not touched at construction time.
   */
  public DownloadedEpisodesPresenter_MembersInjector(Provider<Scheduler> uiSchedulerProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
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
   * Forwards its eight arguments unchanged and in the same order to the constructor, returning the
   * result as the MembersInjector interface.
   */
  public static MembersInjector<DownloadedEpisodesPresenter> create(
      Provider<Scheduler> uiSchedulerProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider, Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new DownloadedEpisodesPresenter_MembersInjector(uiSchedulerProvider, episodesRepoProvider, downloadsManagerProvider, playlistsManagerProvider, routerProvider, localizationProvider, userSessionProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DownloadedEpisodesPresenter instance) {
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
   * Plain field assignment with no null check: a null scheduler is stored as is, and a null
   * instance throws NullPointerException.
   */
  public static void injectUiScheduler(DownloadedEpisodesPresenter instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  public static void injectEpisodesRepo(DownloadedEpisodesPresenter instance,
      EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectDownloadsManager(DownloadedEpisodesPresenter instance,
      DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectPlaylistsManager(DownloadedEpisodesPresenter instance,
      PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectRouter(DownloadedEpisodesPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(DownloadedEpisodesPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(DownloadedEpisodesPresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(DownloadedEpisodesPresenter instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
