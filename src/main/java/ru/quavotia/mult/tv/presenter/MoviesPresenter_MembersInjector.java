/*
 * Sets the four dependency fields of an existing MoviesPresenter. The constructor or create keeps
 * the providers, and injectMembers asks each for one value and passes it to the static inject
 * method that assigns the matching field.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.terrakok.cicerone.Router;

public final class MoviesPresenter_MembersInjector implements MembersInjector<MoviesPresenter> {
  private final Provider<ILocalization> localizationProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MenuHandler> menuHandlerProvider;

  /**
   * Keeps the providers without calling them or checking them for null, so a faulty provider shows
   * up only in injectMembers.
   */
  public MoviesPresenter_MembersInjector(Provider<ILocalization> localizationProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<Router> routerProvider,
      Provider<MenuHandler> menuHandlerProvider) {
    this.localizationProvider = localizationProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.routerProvider = routerProvider;
    this.menuHandlerProvider = menuHandlerProvider;
  }

  public static MembersInjector<MoviesPresenter> create(
      Provider<ILocalization> localizationProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<Router> routerProvider, Provider<MenuHandler> menuHandlerProvider) {
    return new MoviesPresenter_MembersInjector(localizationProvider, moviesRepoProvider, routerProvider, menuHandlerProvider);
  }

  @Override
  public void injectMembers(MoviesPresenter instance) {
    // The order is fixed: localization, movies repo, router, menu handler. If one get() throws,
    // the fields already written stay written and the rest keep their previous values.
    injectLocalization(instance, localizationProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMenuHandler(instance, menuHandlerProvider.get());
  }

  public static void injectLocalization(MoviesPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectMoviesRepo(MoviesPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectRouter(MoviesPresenter instance, Router router) {
    instance.router = router;
  }

  /**
   * Each static inject method simply overwrites one field, null included, and can be used without
   * an injector instance.
   */
  public static void injectMenuHandler(MoviesPresenter instance, MenuHandler menuHandler) {
    instance.menuHandler = menuHandler;
  }
}
