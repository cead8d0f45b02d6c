/*
 * Completes an existing BookmarksPresenter by writing six dependencies into its fields:
 * localization, movies and episodes repositories, a PlaylistsManager, a Cicerone Router and a
 * MenuHandler. The constructor only stores the six Providers, and nothing is fetched until
 * injectMembers runs. That method reads each provider exactly once, in the declared order, and
 * hands the value to a static inject method that performs a single field assignment. Those static
 * methods also serve callers that already hold a value and want to set one field without going
 * through a provider.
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

public final class BookmarksPresenter_MembersInjector implements MembersInjector<BookmarksPresenter> {
  private final Provider<ILocalization> localizationProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MenuHandler> menuHandlerProvider;

  /**
   * create only forwards to this constructor, so the two share the same parameter order.
   */
  public BookmarksPresenter_MembersInjector(Provider<ILocalization> localizationProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<PlaylistsManager> playlistsManagerProvider, Provider<Router> routerProvider,
      Provider<MenuHandler> menuHandlerProvider) {
    this.localizationProvider = localizationProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
    this.routerProvider = routerProvider;
    this.menuHandlerProvider = menuHandlerProvider;
  }

  public static MembersInjector<BookmarksPresenter> create(
      Provider<ILocalization> localizationProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<PlaylistsManager> playlistsManagerProvider, Provider<Router> routerProvider,
      Provider<MenuHandler> menuHandlerProvider) {
    return new BookmarksPresenter_MembersInjector(localizationProvider, moviesRepoProvider, episodesRepoProvider, playlistsManagerProvider, routerProvider, menuHandlerProvider);
  }

  @Override
  public void injectMembers(BookmarksPresenter instance) {
    // The six get() calls run one after another; if any throws, the presenter is left partly
    // filled, with earlier fields new and later ones untouched.
    injectLocalization(instance, localizationProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectPlaylistsManager(instance, playlistsManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMenuHandler(instance, menuHandlerProvider.get());
  }

  public static void injectLocalization(BookmarksPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectMoviesRepo(BookmarksPresenter instance, MoviesRepo moviesRepo) {
    // There is no null check: a null repository from the provider is stored as is.
    instance.moviesRepo = moviesRepo;
  }

  public static void injectEpisodesRepo(BookmarksPresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectPlaylistsManager(BookmarksPresenter instance,
      PlaylistsManager playlistsManager) {
    // A null playlistsManager is likewise stored without any check.
    instance.playlistsManager = playlistsManager;
  }

  public static void injectRouter(BookmarksPresenter instance, Router router) {
    // Overwrites any router the presenter already holds; the field must stay non-private for this
    // direct write to compile.
    instance.router = router;
  }

  public static void injectMenuHandler(BookmarksPresenter instance, MenuHandler menuHandler) {
    instance.menuHandler = menuHandler;
  }
}
