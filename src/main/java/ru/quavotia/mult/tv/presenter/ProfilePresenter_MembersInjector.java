/*
 * Fills the four dependency fields of an existing ProfilePresenter. Providers kept by the
 * constructor or create are each asked for one value inside injectMembers, and static inject
 * methods write those values into the presenter's fields.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.terrakok.cicerone.Router;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<MenuHandler> menuHandlerProvider;

  private final Provider<Router> routerProvider;

  /**
   * The parameter order here puts menuHandler before router, unlike the Movies and
   * PlaylistEpisodes injectors, and create follows the same order, so arguments must be passed in
   * this sequence.
   */
  public ProfilePresenter_MembersInjector(Provider<ILocalization> localizationProvider,
      Provider<UserSession> userSessionProvider, Provider<MenuHandler> menuHandlerProvider,
      Provider<Router> routerProvider) {
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.menuHandlerProvider = menuHandlerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<MenuHandler> menuHandlerProvider, Provider<Router> routerProvider) {
    return new ProfilePresenter_MembersInjector(localizationProvider, userSessionProvider, menuHandlerProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // Each get() happens once per call, in this order. If one throws, earlier fields keep their
    // new values and later ones keep their old.
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectMenuHandler(instance, menuHandlerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectLocalization(ProfilePresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(ProfilePresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectMenuHandler(ProfilePresenter instance, MenuHandler menuHandler) {
    instance.menuHandler = menuHandler;
  }

  /**
   * Assigns the router, the last field written by injectMembers; passing null clears it, and the
   * call needs no injector instance.
   */
  public static void injectRouter(ProfilePresenter instance, Router router) {
    instance.router = router;
  }
}
