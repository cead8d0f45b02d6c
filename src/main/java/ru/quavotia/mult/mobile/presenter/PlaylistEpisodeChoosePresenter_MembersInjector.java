/*
 * Injects a router, a localization and a PlaylistsManager into an existing
 * PlaylistEpisodeChoosePresenter. The providers stay unresolved until injectMembers, which fetches
 * one value from each in order and hands it to a static setter that assigns the field.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class PlaylistEpisodeChoosePresenter_MembersInjector implements MembersInjector<PlaylistEpisodeChoosePresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  /**
   * The provider and its setter are named bookmarkManager, but the value they carry is a
   * PlaylistsManager, and it lands in the presenter's playlistsManager field.
   */
  private final Provider<PlaylistsManager> bookmarkManagerProvider;

  public PlaylistEpisodeChoosePresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<PlaylistsManager> bookmarkManagerProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<PlaylistEpisodeChoosePresenter> create(
      Provider<Router> routerProvider, Provider<ILocalization> localizationProvider,
      Provider<PlaylistsManager> bookmarkManagerProvider) {
    return new PlaylistEpisodeChoosePresenter_MembersInjector(routerProvider, localizationProvider, bookmarkManagerProvider);
  }

  /**
   * A provider that throws stops injection at that point. For example, a failure in
   * bookmarkManagerProvider leaves router and localization set but playlistsManager unchanged.
   */
  @Override
  public void injectMembers(PlaylistEpisodeChoosePresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  public static void injectRouter(PlaylistEpisodeChoosePresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(PlaylistEpisodeChoosePresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectBookmarkManager(PlaylistEpisodeChoosePresenter instance,
      PlaylistsManager bookmarkManager) {
    instance.playlistsManager = bookmarkManager;
  }
}
