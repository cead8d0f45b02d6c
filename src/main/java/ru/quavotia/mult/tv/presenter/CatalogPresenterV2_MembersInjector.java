/*
 * Injects four dependencies into an existing CatalogPresenterV2: localization, a MoviesRepo, a
 * Cicerone Router and a MenuHandler. The Providers are kept from construction, and injectMembers
 * asks each of them once, in that order, passing the result to a static setter that writes one
 * field. The setters can also be called alone when a value is already at hand, bypassing the
 * providers.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.terrakok.cicerone.Router;

public final class CatalogPresenterV2_MembersInjector implements MembersInjector<CatalogPresenterV2> {
  private final Provider<ILocalization> localizationProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MenuHandler> menuHandlerProvider;

  /**
   * Stores the providers without validation; a null provider is noticed only when injectMembers
   * calls get() on it.
   */
  public CatalogPresenterV2_MembersInjector(Provider<ILocalization> localizationProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<Router> routerProvider,
      Provider<MenuHandler> menuHandlerProvider) {
    this.localizationProvider = localizationProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.routerProvider = routerProvider;
    this.menuHandlerProvider = menuHandlerProvider;
  }

  public static MembersInjector<CatalogPresenterV2> create(
      Provider<ILocalization> localizationProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<Router> routerProvider, Provider<MenuHandler> menuHandlerProvider) {
    return new CatalogPresenterV2_MembersInjector(localizationProvider, moviesRepoProvider, routerProvider, menuHandlerProvider);
  }

  @Override
  public void injectMembers(CatalogPresenterV2 instance) {
    // Fields fill in sequence, so a failing provider partway through leaves the earlier fields
    // updated and the later ones as before.
    injectLocalization(instance, localizationProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMenuHandler(instance, menuHandlerProvider.get());
  }

  public static void injectLocalization(CatalogPresenterV2 instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectMoviesRepo(CatalogPresenterV2 instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectRouter(CatalogPresenterV2 instance, Router router) {
    instance.router = router;
  }

  public static void injectMenuHandler(CatalogPresenterV2 instance, MenuHandler menuHandler) {
    // This direct write to the presenter's field replaces any previous menu handler.
    instance.menuHandler = menuHandler;
  }
}
