/*
 * Fills six fields of an existing CatalogPresenter: localization, movie and episode repos,
 * playlists manager, router and menu handler. injectMembers asks each provider once per call and
 * passes the value to a static setter for that field. Each setter writes straight to the
 * presenter's field, so those fields must stay visible from this package. The presenter has its
 * dependencies only after injectMembers returns.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.terrakok.cicerone.Router;

public final class CatalogPresenter_MembersInjector implements MembersInjector<CatalogPresenter> {
  /**
   * Each provider feeds exactly one presenter field, and its get() runs once for each
   * injectMembers call; whether that returns a shared or a new object depends on the provider.
   */
  private final Provider<ILocalization> localizationProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MenuHandler> menuHandlerProvider;

  public CatalogPresenter_MembersInjector(
      Provider<ILocalization> localizationProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<Router> routerProvider,
      Provider<MenuHandler> menuHandlerProvider) {
    this.localizationProvider = localizationProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
    this.routerProvider = routerProvider;
    this.menuHandlerProvider = menuHandlerProvider;
  }

  /**
   * Returns only the MembersInjector interface, and the providers must be passed in the same order
   * as the constructor takes them.
   */
  public static MembersInjector<CatalogPresenter> create(
      Provider<ILocalization> localizationProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<PlaylistsManager> playlistsManagerProvider,
      Provider<Router> routerProvider,
      Provider<MenuHandler> menuHandlerProvider) {
    return new CatalogPresenter_MembersInjector(
        localizationProvider,
        moviesRepoProvider,
        episodesRepoProvider,
        playlistsManagerProvider,
        routerProvider,
        menuHandlerProvider);
  }

  @Override
  public void injectMembers(CatalogPresenter instance) {
    // Fields are set in this fixed order; if a provider throws, the earlier fields are already
    // written and the later ones are left as they were.
    injectLocalization(instance, localizationProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectPlaylistsManager(instance, playlistsManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMenuHandler(instance, menuHandlerProvider.get());
  }

  /**
   * Each static setter can inject one field without building the injector. It overwrites any value
   * already there and passes null through unchecked, unlike the module factories' checkNotNull.
   */
  public static void injectLocalization(CatalogPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectMoviesRepo(CatalogPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectEpisodesRepo(CatalogPresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectPlaylistsManager(
      CatalogPresenter instance, PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }

  public static void injectRouter(CatalogPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectMenuHandler(CatalogPresenter instance, MenuHandler menuHandler) {
    instance.menuHandler = menuHandler;
  }
}
