/*
 * Supplies a DownloadedTracksPresenter with the same eight kinds of dependency as the episodes
 * variant: a UI scheduler, the episodes repository, downloads and playlists managers, router,
 * localization, user session and analytics. The constructor or create captures one provider per
 * field, and injectMembers later reads them all and writes each value through its static setter.
 * The presenter must already exist when injection happens, and its fields stay unset until
 * injectMembers or the individual setters are called.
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

public final class DownloadedTracksPresenter_MembersInjector implements MembersInjector<DownloadedTracksPresenter> {
  /**
   * Provides the RxJava Scheduler assigned to uiScheduler; its threading is fixed by the binding
   * behind this provider.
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
   * Stores the providers untouched, so building this injector creates none of the dependencies and
   * does not check the arguments for null.
   */
  public DownloadedTracksPresenter_MembersInjector(Provider<Scheduler> uiSchedulerProvider,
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
   * Same result as calling the constructor with these arguments in this order, typed as
   * MembersInjector.
   */
  public static MembersInjector<DownloadedTracksPresenter> create(
      Provider<Scheduler> uiSchedulerProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider, Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new DownloadedTracksPresenter_MembersInjector(uiSchedulerProvider, episodesRepoProvider, downloadsManagerProvider, playlistsManagerProvider, routerProvider, localizationProvider, userSessionProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DownloadedTracksPresenter instance) {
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
   * Assigns the field directly, without a null check, so a null scheduler is stored and a null
   * instance throws NullPointerException.
   */
  public static void injectUiScheduler(DownloadedTracksPresenter instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  public static void injectEpisodesRepo(DownloadedTracksPresenter instance,
      EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectDownloadsManager(DownloadedTracksPresenter instance,
      DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectPlaylistsManager(DownloadedTracksPresenter instance,
      PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectRouter(DownloadedTracksPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(DownloadedTracksPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(DownloadedTracksPresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(DownloadedTracksPresenter instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
