/*
 * Assigns a UI scheduler, router, playlists manager, localization and analytics tracker to an
 * existing PlaylistTrackCreatePresenter. The constructor and create store the five providers
 * without querying them. injectMembers calls get on each one once, in that order, and passes every
 * value to a static setter that writes the field of the same name. Those writes require the fields
 * to be visible from this package.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class PlaylistTrackCreatePresenter_MembersInjector implements MembersInjector<PlaylistTrackCreatePresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * The five parameters have distinct Provider types, and the field order matches the order in
   * which injectMembers later requests values.
   */
  public PlaylistTrackCreatePresenter_MembersInjector(Provider<Scheduler> uiSchedulerProvider,
      Provider<Router> routerProvider, Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<ILocalization> localizationProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.routerProvider = routerProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PlaylistTrackCreatePresenter> create(
      Provider<Scheduler> uiSchedulerProvider, Provider<Router> routerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<ILocalization> localizationProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new PlaylistTrackCreatePresenter_MembersInjector(uiSchedulerProvider, routerProvider, playlistsManagerProvider, localizationProvider, analyticsProvider);
  }

  /**
   * A second call replaces all five fields with new get results. An exception from
   * playlistsManagerProvider, for instance, leaves uiScheduler and router set and the other three
   * unchanged.
   */
  @Override
  public void injectMembers(PlaylistTrackCreatePresenter instance) {
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPlaylistsManager(instance, playlistsManagerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectUiScheduler(PlaylistTrackCreatePresenter instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  public static void injectRouter(PlaylistTrackCreatePresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectPlaylistsManager(PlaylistTrackCreatePresenter instance,
      PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectLocalization(PlaylistTrackCreatePresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  /**
   * The setters never read the instance's current fields, so injecting into an already injected
   * presenter simply overwrites them, with no null check.
   */
  public static void injectAnalytics(PlaylistTrackCreatePresenter instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
