/*
 * Fills the ten injectable fields of an AlbumPresenter that already exists: UI scheduler, music,
 * downloads, playlists, router, localization, user session, analytics, promo repository and an
 * ImageView image loader. The providers are stored at construction and queried only when
 * injectMembers runs, which resolves each one and routes it through the matching static inject
 * method. Those static setters write the presenter's fields directly, so the fields must be
 * reachable from this package. Each setter can also be called alone to set a single dependency.
 */
package ru.quavotia.mult.mobile.presenter;

import android.widget.ImageView;

import dagger.MembersInjector;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.image.IImageLoader;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.terrakok.cicerone.Router;

public final class AlbumPresenter_MembersInjector implements MembersInjector<AlbumPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<MusicRepo> musicRepoProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<PromoRepo> promoRepoProvider;

  /**
   * Typed to ImageView, so only a loader bound for that view type fits this slot.
   */
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public AlbumPresenter_MembersInjector(Provider<Scheduler> uiSchedulerProvider,
      Provider<MusicRepo> musicRepoProvider, Provider<DownloadsManager> downloadsManagerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider, Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<PromoRepo> promoRepoProvider,
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.musicRepoProvider = musicRepoProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.promoRepoProvider = promoRepoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Returns the injector as a MembersInjector, so callers see only injectMembers. The static
   * inject methods stay reachable through the class name.
   */
  public static MembersInjector<AlbumPresenter> create(
      Provider<Scheduler> uiSchedulerProvider, Provider<MusicRepo> musicRepoProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider, Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<PromoRepo> promoRepoProvider,
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new AlbumPresenter_MembersInjector(uiSchedulerProvider, musicRepoProvider, downloadsManagerProvider, playlistsManagerProvider, routerProvider, localizationProvider, userSessionProvider, analyticsProvider, promoRepoProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(AlbumPresenter instance) {
    // Each provider is queried once per call, in field order. A second injectMembers on the same
    // presenter overwrites every field with fresh provider results. If a provider throws, the
    // fields before it are already set and the fields after it keep their previous values.
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectMusicRepo(instance, musicRepoProvider.get());
    injectDownloadsManager(instance, downloadsManagerProvider.get());
    injectPlaylistsManager(instance, playlistsManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPromoRepo(instance, promoRepoProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectUiScheduler(AlbumPresenter instance, Scheduler uiScheduler) {
    // Plain assignment with no null check, so whatever the provider returned, including null, is
    // stored.
    instance.uiScheduler = uiScheduler;
  }

  public static void injectMusicRepo(AlbumPresenter instance, MusicRepo musicRepo) {
    instance.musicRepo = musicRepo;
  }

  public static void injectDownloadsManager(AlbumPresenter instance,
      DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectPlaylistsManager(AlbumPresenter instance,
      PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectRouter(AlbumPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(AlbumPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(AlbumPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(AlbumPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectPromoRepo(AlbumPresenter instance, PromoRepo promoRepo) {
    instance.promoRepo = promoRepo;
  }

  public static void injectImageLoader(AlbumPresenter instance,
      IImageLoader<ImageView> imageLoader) {
    // This is the last field set. Only when injectMembers returns normally do all ten fields hold
    // provider results, so presenter code that runs before injection cannot rely on any of them.
    instance.imageLoader = imageLoader;
  }
}
