/*
 * Provides the five dependencies of a StreamPlayerPresenter after it is constructed: localization,
 * a StreamsPageRepo, a Router, a PlaylistsManager and a UserSession. Each dependency arrives as a
 * Provider through create or the constructor. It is resolved with get only inside injectMembers,
 * which writes the results into the presenter's fields in declaration order. The static inject
 * methods set single fields from ready values.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.StreamsPageRepo;
import ru.terrakok.cicerone.Router;

public final class StreamPlayerPresenter_MembersInjector
    implements MembersInjector<StreamPlayerPresenter> {
  private final Provider<ILocalization> localizationProvider;

  /**
   * Typed as StreamsPageRepo but named streamsRepo, and it fills the presenter field of that name.
   */
  private final Provider<StreamsPageRepo> streamsRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  public StreamPlayerPresenter_MembersInjector(Provider<ILocalization> localizationProvider,
      Provider<StreamsPageRepo> streamsRepoProvider, Provider<Router> routerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<UserSession> userSessionProvider) {
    this.localizationProvider = localizationProvider;
    this.streamsRepoProvider = streamsRepoProvider;
    this.routerProvider = routerProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Returns a new injector on each call. The injector stores the providers and resolves nothing
   * yet.
   */
  public static MembersInjector<StreamPlayerPresenter> create(
      Provider<ILocalization> localizationProvider,
      Provider<StreamsPageRepo> streamsRepoProvider,
      Provider<Router> routerProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<UserSession> userSessionProvider) {
    return new StreamPlayerPresenter_MembersInjector(
        localizationProvider,
        streamsRepoProvider,
        routerProvider,
        playlistsManagerProvider,
        userSessionProvider);
  }

  @Override
  public void injectMembers(StreamPlayerPresenter instance) {
    // A presenter injected twice gets all five fields replaced by new get results. Fields are
    // never merged with earlier values.
    instance.localization = localizationProvider.get();
    instance.streamsRepo = streamsRepoProvider.get();
    instance.router = routerProvider.get();
    instance.playlistsManager = playlistsManagerProvider.get();
    instance.userSession = userSessionProvider.get();
  }

  public static void injectLocalization(
      StreamPlayerPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectStreamsRepo(
      StreamPlayerPresenter instance, StreamsPageRepo streamsRepo) {
    instance.streamsRepo = streamsRepo;
  }

  public static void injectRouter(StreamPlayerPresenter instance, Router router) {
    instance.router = router;
  }

  /**
   * Sets only playlistsManager. The other four fields keep whatever they held, including null if
   * they were never injected.
   */
  public static void injectPlaylistsManager(
      StreamPlayerPresenter instance, PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectUserSession(
      StreamPlayerPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
