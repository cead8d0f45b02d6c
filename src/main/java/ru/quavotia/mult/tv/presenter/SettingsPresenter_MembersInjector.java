/*
 * Injects six dependencies into an existing SettingsPresenter, among them a SettingsProvider, a
 * UserSession and a MenuHandler. The constructor keeps one provider per dependency. injectMembers
 * calls get on each in turn and assigns the result directly to the matching presenter field, so
 * those fields cannot be private. Each static inject method writes a single field from a value the
 * caller supplies, bypassing the providers.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.terrakok.cicerone.Router;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<ILocalization> localizationProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix. It is the Provider of
   * SettingsProvider and feeds the presenter field that is also named settingsProvider.
   */
  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<AboutRepo> aboutRepoProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MenuHandler> menuHandlerProvider;

  public SettingsPresenter_MembersInjector(Provider<ILocalization> localizationProvider,
      Provider<SettingsProvider> settingsProvider, Provider<AboutRepo> aboutRepoProvider,
      Provider<UserSession> userSessionProvider, Provider<Router> routerProvider,
      Provider<MenuHandler> menuHandlerProvider) {
    this.localizationProvider = localizationProvider;
    this.settingsProvider = settingsProvider;
    this.aboutRepoProvider = aboutRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.routerProvider = routerProvider;
    this.menuHandlerProvider = menuHandlerProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<ILocalization> localizationProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<AboutRepo> aboutRepoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Router> routerProvider,
      Provider<MenuHandler> menuHandlerProvider) {
    // Same as calling the constructor. It stores the providers without calling them, so no
    // dependency is resolved until injectMembers runs.
    return new SettingsPresenter_MembersInjector(
        localizationProvider,
        settingsProvider,
        aboutRepoProvider,
        userSessionProvider,
        routerProvider,
        menuHandlerProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    instance.localization = localizationProvider.get();
    // The presenter's settingsProvider field receives the SettingsProvider value returned by get,
    // not the Provider wrapper itself.
    instance.settingsProvider = settingsProvider.get();
    instance.aboutRepo = aboutRepoProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.router = routerProvider.get();
    // Nothing is null-checked here. Whatever a provider returns, null included, is stored as it is
    // and overwrites any value the field had.
    instance.menuHandler = menuHandlerProvider.get();
  }

  public static void injectLocalization(
      SettingsPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  /**
   * Setting only this field leaves the other five presenter fields exactly as they were, whether
   * injected or still null.
   */
  public static void injectSettingsProvider(
      SettingsPresenter instance, SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectAboutRepo(SettingsPresenter instance, AboutRepo aboutRepo) {
    instance.aboutRepo = aboutRepo;
  }

  public static void injectUserSession(
      SettingsPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectRouter(SettingsPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectMenuHandler(
      SettingsPresenter instance, MenuHandler menuHandler) {
    instance.menuHandler = menuHandler;
  }
}
