/*
 * Supplies the five dependency fields of an existing PlaylistEpisodesPresenter. Providers stored
 * by the constructor or create are queried only in injectMembers, once each per call. Each value
 * goes through a static inject method that assigns the field of the same name without the Provider
 * suffix.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.terrakok.cicerone.Router;

public final class PlaylistEpisodesPresenter_MembersInjector implements MembersInjector<PlaylistEpisodesPresenter> {
  private final Provider<ILocalization> localizationProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MenuHandler> menuHandlerProvider;

  /**
   * No provider is called or validated here; a null one surfaces as a NullPointerException during
   * injection.
   */
  public PlaylistEpisodesPresenter_MembersInjector(Provider<ILocalization> localizationProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<PlaylistsManager> playlistsManagerProvider, Provider<Router> routerProvider,
      Provider<MenuHandler> menuHandlerProvider) {
    this.localizationProvider = localizationProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
    this.routerProvider = routerProvider;
    this.menuHandlerProvider = menuHandlerProvider;
  }

  /**
   * A thin factory over the constructor, with the same argument order, returning the interface
   * type.
   */
  public static MembersInjector<PlaylistEpisodesPresenter> create(
      Provider<ILocalization> localizationProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<PlaylistsManager> playlistsManagerProvider, Provider<Router> routerProvider,
      Provider<MenuHandler> menuHandlerProvider) {
    return new PlaylistEpisodesPresenter_MembersInjector(localizationProvider, moviesRepoProvider, playlistsManagerProvider, routerProvider, menuHandlerProvider);
  }

  @Override
  public void injectMembers(PlaylistEpisodesPresenter instance) {
    // The order is fixed. A throwing provider stops injection midway, leaving earlier fields set
    // and later ones as they were. A null instance fails right after the first get().
    injectLocalization(instance, localizationProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectPlaylistsManager(instance, playlistsManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMenuHandler(instance, menuHandlerProvider.get());
  }

  public static void injectLocalization(PlaylistEpisodesPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectMoviesRepo(PlaylistEpisodesPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  /**
   * Stores the reference as given, so the presenter works on the same PlaylistsManager object the
   * provider returned.
   */
  public static void injectPlaylistsManager(PlaylistEpisodesPresenter instance,
      PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectRouter(PlaylistEpisodesPresenter instance, Router router) {
    instance.router = router;
  }

  /**
   * Like the other static inject methods, this is a bare assignment that replaces any previous
   * value and accepts null.
   */
  public static void injectMenuHandler(PlaylistEpisodesPresenter instance,
      MenuHandler menuHandler) {
    instance.menuHandler = menuHandler;
  }
}
