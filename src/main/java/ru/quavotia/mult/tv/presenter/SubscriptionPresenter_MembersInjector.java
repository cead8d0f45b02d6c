/*
 * Injects six dependencies into an existing SubscriptionPresenter: localization, a UserSession, a
 * MoviesRepo, an AboutRepo, a Router and a MenuHandler. injectMembers resolves each stored
 * provider with get and writes the value straight to the presenter field of the same name, so
 * those fields cannot be private. Each static inject method writes one field from a supplied value
 * and uses no provider.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.terrakok.cicerone.Router;

/**
 * Keeps only final provider references, so the same injector can fill any number of presenters.
 */
public final class SubscriptionPresenter_MembersInjector
    implements MembersInjector<SubscriptionPresenter> {
  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<AboutRepo> aboutRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MenuHandler> menuHandlerProvider;

  /**
   * Parameters come in this order: localization, user session, movies repo, about repo, router,
   * menu handler. create passes them on in the same order.
   */
  public SubscriptionPresenter_MembersInjector(Provider<ILocalization> localizationProvider,
      Provider<UserSession> userSessionProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<AboutRepo> aboutRepoProvider, Provider<Router> routerProvider,
      Provider<MenuHandler> menuHandlerProvider) {
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.aboutRepoProvider = aboutRepoProvider;
    this.routerProvider = routerProvider;
    this.menuHandlerProvider = menuHandlerProvider;
  }

  /**
   * Does nothing beyond creating the injector, and no dependency is resolved at this point.
   */
  public static MembersInjector<SubscriptionPresenter> create(
      Provider<ILocalization> localizationProvider,
      Provider<UserSession> userSessionProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<AboutRepo> aboutRepoProvider,
      Provider<Router> routerProvider,
      Provider<MenuHandler> menuHandlerProvider) {
    return new SubscriptionPresenter_MembersInjector(
        localizationProvider,
        userSessionProvider,
        moviesRepoProvider,
        aboutRepoProvider,
        routerProvider,
        menuHandlerProvider);
  }

  @Override
  public void injectMembers(SubscriptionPresenter instance) {
    // Every call fetches all six values again and overwrites any values the presenter held.
    // Nothing is checked for null.
    instance.localization = localizationProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.moviesRepo = moviesRepoProvider.get();
    instance.aboutRepo = aboutRepoProvider.get();
    instance.router = routerProvider.get();
    instance.menuHandler = menuHandlerProvider.get();
  }

  public static void injectLocalization(
      SubscriptionPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(
      SubscriptionPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectMoviesRepo(
      SubscriptionPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  /**
   * Writes only aboutRepo, leaving the other five fields as they were.
   */
  public static void injectAboutRepo(
      SubscriptionPresenter instance, AboutRepo aboutRepo) {
    instance.aboutRepo = aboutRepo;
  }

  public static void injectRouter(SubscriptionPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectMenuHandler(
      SubscriptionPresenter instance, MenuHandler menuHandler) {
    instance.menuHandler = menuHandler;
  }
}
