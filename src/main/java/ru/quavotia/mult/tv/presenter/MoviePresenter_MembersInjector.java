/*
 * Populates the eight dependency fields of an existing MoviePresenter in the way Dagger's
 * MembersInjector expects. Providers are captured by the constructor or by create and are only
 * queried inside injectMembers. That method takes one value from each provider and passes it to
 * the static inject method that writes the matching field. The static methods also work on their
 * own, writing one field without any provider.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.quavotia.mult.tv.channel.ChannelManager;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.terrakok.cicerone.Router;

public final class MoviePresenter_MembersInjector implements MembersInjector<MoviePresenter> {
  /**
   * Each provider maps to the presenter field of the same name without the Provider suffix. The
   * exception is settingsProvider, which feeds the field also called settingsProvider.
   */
  private final Provider<ILocalization> localizationProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ChannelManager> tvChannelManagerProvider;

  private final Provider<MenuHandler> menuHandlerProvider;

  /**
   * Stores the eight providers without checking them; nothing is resolved until injection time.
   */
  public MoviePresenter_MembersInjector(
      Provider<ILocalization> localizationProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Router> routerProvider,
      Provider<ChannelManager> tvChannelManagerProvider,
      Provider<MenuHandler> menuHandlerProvider) {
    this.localizationProvider = localizationProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.settingsProvider = settingsProvider;
    this.userSessionProvider = userSessionProvider;
    this.routerProvider = routerProvider;
    this.tvChannelManagerProvider = tvChannelManagerProvider;
    this.menuHandlerProvider = menuHandlerProvider;
  }

  /**
   * Equivalent to the constructor, with the same parameter order, but returned as the interface
   * type.
   */
  public static MembersInjector<MoviePresenter> create(
      Provider<ILocalization> localizationProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Router> routerProvider,
      Provider<ChannelManager> tvChannelManagerProvider,
      Provider<MenuHandler> menuHandlerProvider) {
    return new MoviePresenter_MembersInjector(localizationProvider, episodesRepoProvider, moviesRepoProvider, settingsProvider, userSessionProvider, routerProvider, tvChannelManagerProvider, menuHandlerProvider);
  }

  @Override
  public void injectMembers(MoviePresenter instance) {
    // There is one get() per provider per call, in this order. A provider that throws leaves the
    // earlier fields set and the later ones untouched. A null instance throws only after the
    // localization provider has been called.
    injectLocalization(instance, localizationProvider.get());
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectRouter(instance, routerProvider.get());
    injectTvChannelManager(instance, tvChannelManagerProvider.get());
    injectMenuHandler(instance, menuHandlerProvider.get());
  }

  public static void injectLocalization(MoviePresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectEpisodesRepo(MoviePresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectMoviesRepo(MoviePresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  /**
   * Despite its name, this writes a SettingsProvider object into the presenter, not a javax.inject
   * Provider; it replaces any earlier value and accepts null.
   */
  public static void injectSettingsProvider(MoviePresenter instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectUserSession(MoviePresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectRouter(MoviePresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectTvChannelManager(MoviePresenter instance,
      ChannelManager tvChannelManager) {
    instance.tvChannelManager = tvChannelManager;
  }

  /**
   * This is the final write of injectMembers, so after it returns normally all eight fields hold
   * values taken in the same call.
   */
  public static void injectMenuHandler(MoviePresenter instance, MenuHandler menuHandler) {
    instance.menuHandler = menuHandler;
  }
}
