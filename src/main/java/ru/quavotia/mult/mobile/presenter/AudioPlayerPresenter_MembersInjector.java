/*
 * Sets the ten dependencies of an already constructed AudioPlayerPresenter, among them the audio
 * player itself, parental control, the music repository and the UI scheduler. The constructor and
 * create only keep the providers, and nothing is resolved until injectMembers runs. injectMembers
 * asks every provider once, in field order, and passes each value to its static inject method.
 * Each static method is a single field assignment on the presenter and can be used on its own when
 * only one dependency must be replaced.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.player.IAudioPlayer;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.terrakok.cicerone.Router;

public final class AudioPlayerPresenter_MembersInjector implements MembersInjector<AudioPlayerPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ILocalization> localizationProvider;

  /**
   * Supplies the IAudioPlayer the presenter will hold. Whether two presenters share one player
   * depends on how this provider is bound, not on this class.
   */
  private final Provider<IAudioPlayer> audioPlayerProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  private final Provider<MusicRepo> musicRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IParentControl> parentControlProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public AudioPlayerPresenter_MembersInjector(Provider<Scheduler> uiSchedulerProvider,
      Provider<ILocalization> localizationProvider, Provider<IAudioPlayer> audioPlayerProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PlaylistsManager> playlistsManagerProvider, Provider<MusicRepo> musicRepoProvider,
      Provider<Router> routerProvider, Provider<IParentControl> parentControlProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.localizationProvider = localizationProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
    this.musicRepoProvider = musicRepoProvider;
    this.routerProvider = routerProvider;
    this.parentControlProvider = parentControlProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns the interface type, which keeps the concrete injector out of callers' signatures. The
   * parameters are passed to the constructor unchanged and in the same order.
   */
  public static MembersInjector<AudioPlayerPresenter> create(
      Provider<Scheduler> uiSchedulerProvider, Provider<ILocalization> localizationProvider,
      Provider<IAudioPlayer> audioPlayerProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PlaylistsManager> playlistsManagerProvider, Provider<MusicRepo> musicRepoProvider,
      Provider<Router> routerProvider, Provider<IParentControl> parentControlProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new AudioPlayerPresenter_MembersInjector(uiSchedulerProvider, localizationProvider, audioPlayerProvider, downloadsManagerProvider, userSessionProvider, playlistsManagerProvider, musicRepoProvider, routerProvider, parentControlProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AudioPlayerPresenter instance) {
    // The scheduler goes first and analytics last. A provider that throws stops the sequence and
    // leaves the presenter partly injected, with only the fields before it set. Calling this again
    // reassigns all ten fields.
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
    injectDownloadsManager(instance, downloadsManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectPlaylistsManager(instance, playlistsManagerProvider.get());
    injectMusicRepo(instance, musicRepoProvider.get());
    injectRouter(instance, routerProvider.get());
    injectParentControl(instance, parentControlProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectUiScheduler(AudioPlayerPresenter instance, Scheduler uiScheduler) {
    // Direct field write with no null check, so a null from the provider is stored as it is.
    instance.uiScheduler = uiScheduler;
  }

  public static void injectLocalization(AudioPlayerPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectAudioPlayer(AudioPlayerPresenter instance, IAudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  public static void injectDownloadsManager(AudioPlayerPresenter instance,
      DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectUserSession(AudioPlayerPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectPlaylistsManager(AudioPlayerPresenter instance,
      PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectMusicRepo(AudioPlayerPresenter instance, MusicRepo musicRepo) {
    instance.musicRepo = musicRepo;
  }

  public static void injectRouter(AudioPlayerPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectParentControl(AudioPlayerPresenter instance,
      IParentControl parentControl) {
    // Parental control comes from its own provider at each injection. Repeated injectMembers calls
    // can put in a different instance if the provider returns new objects.
    instance.parentControl = parentControl;
  }

  public static void injectAnalytics(AudioPlayerPresenter instance, AnalyticsTracker analytics) {
    // Final assignment: only after this returns can the presenter count on all ten fields being
    // set.
    instance.analytics = analytics;
  }
}
