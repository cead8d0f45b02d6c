/*
 * Completes a StreamsPresenter with seven dependencies: localization, a StreamsPageRepo, a
 * MoviesRepo, a SettingsProvider, a UserSession, a Router and a MenuHandler. The constructor
 * records one provider per dependency. injectMembers asks each provider for its value and assigns
 * it into the presenter's field. The static inject methods do the same for one field at a time,
 * using a value the caller passes. Because injection follows construction, these fields are still
 * unset while the presenter's own constructor runs.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.StreamsPageRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.terrakok.cicerone.Router;

public final class StreamsPresenter_MembersInjector implements MembersInjector<StreamsPresenter> {
  private final Provider<ILocalization> localizationProvider;

  private final Provider<StreamsPageRepo> streamsRepoProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  /**
   * Provider of SettingsProvider. Its name lacks the Provider suffix the other fields use and
   * matches the presenter field it fills.
   */
  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MenuHandler> menuHandlerProvider;

  /**
   * Stores each provider without calling it. A null argument is accepted here and fails only when
   * injectMembers calls get on it.
   */
  public StreamsPresenter_MembersInjector(Provider<ILocalization> localizationProvider,
      Provider<StreamsPageRepo> streamsRepoProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<SettingsProvider> settingsProvider, Provider<UserSession> userSessionProvider,
      Provider<Router> routerProvider, Provider<MenuHandler> menuHandlerProvider) {
    this.localizationProvider = localizationProvider;
    this.streamsRepoProvider = streamsRepoProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.settingsProvider = settingsProvider;
    this.userSessionProvider = userSessionProvider;
    this.routerProvider = routerProvider;
    this.menuHandlerProvider = menuHandlerProvider;
  }

  public static MembersInjector<StreamsPresenter> create(
      Provider<ILocalization> localizationProvider,
      Provider<StreamsPageRepo> streamsRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Router> routerProvider,
      Provider<MenuHandler> menuHandlerProvider) {
    // Plain forwarding factory whose argument order is identical to the constructor's.
    return new StreamsPresenter_MembersInjector(
        localizationProvider,
        streamsRepoProvider,
        moviesRepoProvider,
        settingsProvider,
        userSessionProvider,
        routerProvider,
        menuHandlerProvider);
  }

  @Override
  public void injectMembers(StreamsPresenter instance) {
    // The seven assignments run in field order. An exception from one get leaves earlier fields
    // set and later ones unchanged.
    instance.localization = localizationProvider.get();
    instance.streamsRepo = streamsRepoProvider.get();
    instance.moviesRepo = moviesRepoProvider.get();
    // Stores the value returned by get, which is a SettingsProvider, not the Provider object.
    instance.settingsProvider = settingsProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.router = routerProvider.get();
    instance.menuHandler = menuHandlerProvider.get();
  }

  public static void injectLocalization(
      StreamsPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectStreamsRepo(
      StreamsPresenter instance, StreamsPageRepo streamsRepo) {
    instance.streamsRepo = streamsRepo;
  }

  public static void injectMoviesRepo(StreamsPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectSettingsProvider(
      StreamsPresenter instance, SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectUserSession(
      StreamsPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectRouter(StreamsPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectMenuHandler(
      StreamsPresenter instance, MenuHandler menuHandler) {
    instance.menuHandler = menuHandler;
  }
}
