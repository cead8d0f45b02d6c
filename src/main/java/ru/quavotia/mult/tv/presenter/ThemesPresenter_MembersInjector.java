/*
 * Injects three dependencies (localization, a MoviesRepo and a Router) into an existing
 * ThemesPresenter. injectMembers resolves each provider with get and assigns the result to the
 * matching field. The static inject methods set one field at a time from a given value.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.terrakok.cicerone.Router;

public final class ThemesPresenter_MembersInjector implements MembersInjector<ThemesPresenter> {
  private final Provider<ILocalization> localizationProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<Router> routerProvider;

  public ThemesPresenter_MembersInjector(Provider<ILocalization> localizationProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<Router> routerProvider) {
    this.localizationProvider = localizationProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Just wraps the constructor. The providers are kept and not called until injectMembers.
   */
  public static MembersInjector<ThemesPresenter> create(
      Provider<ILocalization> localizationProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<Router> routerProvider) {
    return new ThemesPresenter_MembersInjector(
        localizationProvider, moviesRepoProvider, routerProvider);
  }

  @Override
  public void injectMembers(ThemesPresenter instance) {
    // Runs in field order and overwrites earlier values. If a get throws, the fields after it stay
    // unchanged.
    instance.localization = localizationProvider.get();
    instance.moviesRepo = moviesRepoProvider.get();
    instance.router = routerProvider.get();
  }

  public static void injectLocalization(
      ThemesPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectMoviesRepo(
      ThemesPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  /**
   * Sets only router, so localization and moviesRepo keep their current values.
   */
  public static void injectRouter(ThemesPresenter instance, Router router) {
    instance.router = router;
  }
}
