/*
 * Completes a PlaylistEpisodeCreatePresenter by assigning its UI scheduler, router, playlists
 * manager, localization and analytics tracker from five providers. The providers are stored at
 * construction and queried only when injectMembers runs, each exactly once per call and in the
 * order listed. Every value passes through a static inject method that is a single field write, so
 * these methods can also set one field without a whole injection pass.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class PlaylistEpisodeCreatePresenter_MembersInjector implements MembersInjector<PlaylistEpisodeCreatePresenter> {
  /**
   * Supplies an RxJava 3 Scheduler that the presenter receives as uiScheduler; nothing here checks
   * which thread that scheduler runs on.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public PlaylistEpisodeCreatePresenter_MembersInjector(Provider<Scheduler> uiSchedulerProvider,
      Provider<Router> routerProvider, Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<ILocalization> localizationProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.routerProvider = routerProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PlaylistEpisodeCreatePresenter> create(
      Provider<Scheduler> uiSchedulerProvider, Provider<Router> routerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<ILocalization> localizationProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new PlaylistEpisodeCreatePresenter_MembersInjector(uiSchedulerProvider, routerProvider, playlistsManagerProvider, localizationProvider, analyticsProvider);
  }

  /**
   * The scheduler is assigned first and analytics last. An exception thrown by any get leaves the
   * fields set before it in place and the remaining ones with whatever they held before.
   */
  @Override
  public void injectMembers(PlaylistEpisodeCreatePresenter instance) {
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPlaylistsManager(instance, playlistsManagerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes instance.uiScheduler directly; a null value is stored as is.
   */
  public static void injectUiScheduler(PlaylistEpisodeCreatePresenter instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  public static void injectRouter(PlaylistEpisodeCreatePresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectPlaylistsManager(PlaylistEpisodeCreatePresenter instance,
      PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectLocalization(PlaylistEpisodeCreatePresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(PlaylistEpisodeCreatePresenter instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
