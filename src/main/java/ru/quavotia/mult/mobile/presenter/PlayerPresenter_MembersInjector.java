/*
 * Supplies the eleven dependencies of a PlayerPresenter by writing them into the presenter's
 * fields after it has been created. The dependencies are the router, the episode and promo
 * repositories, localization, session, network status, parental control, settings, cast playback
 * control, analytics and the audio player. The constructor and create store the providers without
 * calling them. injectMembers asks each provider for a value with get and routes it through a
 * static inject method that does a plain field assignment. The presenter's fields must be
 * reachable from this package for those assignments to compile.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.mobile.ui.cast.CastPlaybackControl;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.player.IAudioPlayer;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.terrakok.cicerone.Router;

public final class PlayerPresenter_MembersInjector implements MembersInjector<PlayerPresenter> {
  /**
   * Each provider field pairs with one constructor parameter of the same name, one inject method
   * and one line in injectMembers. Adding a dependency means touching all four places.
   */
  private final Provider<Router> routerProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<PromoRepo> promoRepoProvider;

  private final Provider<IParentControl> parentControlProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<CastPlaybackControl> castPlaybackControlProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<IAudioPlayer> audioPlayerProvider;

  /**
   * Every parameter has a different Provider type argument, so mixing up the order in a call fails
   * to compile rather than injecting the wrong object.
   */
  public PlayerPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<EpisodesRepo> episodesRepoProvider, Provider<ILocalization> localizationProvider,
      Provider<UserSession> userSessionProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<PromoRepo> promoRepoProvider, Provider<IParentControl> parentControlProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<CastPlaybackControl> castPlaybackControlProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<IAudioPlayer> audioPlayerProvider) {
    this.routerProvider = routerProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.promoRepoProvider = promoRepoProvider;
    this.parentControlProvider = parentControlProvider;
    this.settingsProvider = settingsProvider;
    this.castPlaybackControlProvider = castPlaybackControlProvider;
    this.analyticsProvider = analyticsProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  public static MembersInjector<PlayerPresenter> create(Provider<Router> routerProvider,
      Provider<EpisodesRepo> episodesRepoProvider, Provider<ILocalization> localizationProvider,
      Provider<UserSession> userSessionProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<PromoRepo> promoRepoProvider, Provider<IParentControl> parentControlProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<CastPlaybackControl> castPlaybackControlProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<IAudioPlayer> audioPlayerProvider) {
    // Only forwards to the constructor; no provider is queried here.
    return new PlayerPresenter_MembersInjector(routerProvider, episodesRepoProvider, localizationProvider, userSessionProvider, networkStatusProvider, promoRepoProvider, parentControlProvider, settingsProvider, castPlaybackControlProvider, analyticsProvider, audioPlayerProvider);
  }

  /**
   * Calls get eleven times per invocation, in the listed order, and a repeated injection replaces
   * every field. An exception from one get leaves the earlier fields assigned and the later ones
   * untouched. For example, a failure in settingsProvider leaves router through parentControl set,
   * while settingsProvider, castPlaybackControl, analytics and audioPlayer keep their previous
   * values.
   */
  @Override
  public void injectMembers(PlayerPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectPromoRepo(instance, promoRepoProvider.get());
    injectParentControl(instance, parentControlProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
    injectCastPlaybackControl(instance, castPlaybackControlProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
  }

  public static void injectRouter(PlayerPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectEpisodesRepo(PlayerPresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectLocalization(PlayerPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(PlayerPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectNetworkStatus(PlayerPresenter instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectPromoRepo(PlayerPresenter instance, PromoRepo promoRepo) {
    instance.promoRepo = promoRepo;
  }

  public static void injectParentControl(PlayerPresenter instance, IParentControl parentControl) {
    instance.parentControl = parentControl;
  }

  /**
   * The name ends in Provider, but it stores a SettingsProvider object, not a javax.inject
   * Provider; the value goes straight into instance.settingsProvider.
   */
  public static void injectSettingsProvider(PlayerPresenter instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectCastPlaybackControl(PlayerPresenter instance,
      CastPlaybackControl castPlaybackControl) {
    instance.castPlaybackControl = castPlaybackControl;
  }

  public static void injectAnalytics(PlayerPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like the other setters, it assigns without a null check, so passing null clears the
   * presenter's audioPlayer field.
   */
  public static void injectAudioPlayer(PlayerPresenter instance, IAudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }
}
