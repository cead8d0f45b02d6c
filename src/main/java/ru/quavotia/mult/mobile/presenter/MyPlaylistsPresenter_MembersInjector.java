/*
 * Sets the four dependency fields of a MyPlaylistsPresenter from Providers kept since
 * construction. injectMembers reads each provider once per call and delegates to a static
 * per-field setter, and each setter can also be called on its own.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.terrakok.cicerone.Router;

public final class MyPlaylistsPresenter_MembersInjector implements MembersInjector<MyPlaylistsPresenter> {
  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<PlaylistsManager> playlistsManagerProvider;

  /**
   * Each of the four parameters has its own Provider type, so passing them in the wrong order does
   * not compile.
   */
  public MyPlaylistsPresenter_MembersInjector(Provider<EpisodesRepo> episodesRepoProvider,
      Provider<Router> routerProvider, Provider<ILocalization> localizationProvider,
      Provider<PlaylistsManager> playlistsManagerProvider) {
    this.episodesRepoProvider = episodesRepoProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.playlistsManagerProvider = playlistsManagerProvider;
  }

  public static MembersInjector<MyPlaylistsPresenter> create(
      Provider<EpisodesRepo> episodesRepoProvider, Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<PlaylistsManager> playlistsManagerProvider) {
    return new MyPlaylistsPresenter_MembersInjector(episodesRepoProvider, routerProvider, localizationProvider, playlistsManagerProvider);
  }

  /**
   * Fills the fields in the order episodesRepo, router, localization, playlistsManager. If
   * localizationProvider.get throws, episodesRepo and router are already set and playlistsManager
   * is not. Calling it again asks every provider once more and replaces all four fields.
   */
  @Override
  public void injectMembers(MyPlaylistsPresenter instance) {
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectPlaylistsManager(instance, playlistsManagerProvider.get());
  }

  public static void injectEpisodesRepo(MyPlaylistsPresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectRouter(MyPlaylistsPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(MyPlaylistsPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectPlaylistsManager(MyPlaylistsPresenter instance,
      PlaylistsManager playlistsManager) {
    instance.playlistsManager = playlistsManager;
  }
}
