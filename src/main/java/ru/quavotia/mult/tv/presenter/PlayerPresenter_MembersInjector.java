/*
 * Fills the seven dependency fields of an existing PlayerPresenter through Dagger's
 * MembersInjector contract. The constructor or create records one javax.inject provider per field.
 * Later, injectMembers draws a single value from each provider and hands it to a static inject
 * method that writes it into the presenter. No MenuHandler is supplied here, unlike the Main,
 * Movie, Movies, PlaylistEpisodes and Profile injectors.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.terrakok.cicerone.Router;

public final class PlayerPresenter_MembersInjector implements MembersInjector<PlayerPresenter> {
  /**
   * Provider fields are read only inside injectMembers. settingsProvider feeds the presenter field
   * of the same name; each of the others feeds the field named without the Provider suffix.
   */
  private final Provider<ILocalization> localizationProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<SettingsProvider> settingsProvider;

  /**
   * Stores references only; a null provider is not caught here and fails when injectMembers calls
   * get() on it.
   */
  public PlayerPresenter_MembersInjector(
      Provider<ILocalization> localizationProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<Router> routerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.localizationProvider = localizationProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.routerProvider = routerProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Gives the same result as the constructor, with the same parameter order, exposed as the
   * MembersInjector interface.
   */
  public static MembersInjector<PlayerPresenter> create(
      Provider<ILocalization> localizationProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<Router> routerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new PlayerPresenter_MembersInjector(localizationProvider, episodesRepoProvider, routerProvider, playlistsManagerProvider, userSessionProvider, analyticsProvider, settingsProvider);
  }

  @Override
  public void injectMembers(PlayerPresenter instance) {
    // Values are fetched and written one at a time in this order. A failing get() therefore leaves
    // a partly injected presenter, with the fields above it new and the fields below it unchanged.
    injectLocalization(instance, localizationProvider.get());
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPlaylistsManager(instance, playlistsManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
  }

  public static void injectLocalization(PlayerPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectEpisodesRepo(PlayerPresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectRouter(PlayerPresenter instance, Router router) {
    instance.router = router;
  }

  /**
   * Overwrites the field with the given reference, null allowed; the presenter holds the very
   * object passed in, not a copy.
   */
  public static void injectPlaylistsManager(PlayerPresenter instance,
      PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectUserSession(PlayerPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(PlayerPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectSettingsProvider(PlayerPresenter instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }
}
