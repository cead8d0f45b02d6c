/*
 * Injects a UI scheduler, router, localization and PlaylistsManager into an existing
 * PlaylistTrackChoosePresenter. The providers are held from construction and read only in
 * injectMembers, with one get per provider per call. Each result is assigned through a static
 * setter that is a single field write.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class PlaylistTrackChoosePresenter_MembersInjector implements MembersInjector<PlaylistTrackChoosePresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  /**
   * Named bookmarkManager throughout, yet it carries a PlaylistsManager that the setter below
   * stores in the presenter's playlistsManager field.
   */
  private final Provider<PlaylistsManager> bookmarkManagerProvider;

  public PlaylistTrackChoosePresenter_MembersInjector(Provider<Scheduler> uiSchedulerProvider,
      Provider<Router> routerProvider, Provider<ILocalization> localizationProvider,
      Provider<PlaylistsManager> bookmarkManagerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<PlaylistTrackChoosePresenter> create(
      Provider<Scheduler> uiSchedulerProvider, Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<PlaylistsManager> bookmarkManagerProvider) {
    return new PlaylistTrackChoosePresenter_MembersInjector(uiSchedulerProvider, routerProvider, localizationProvider, bookmarkManagerProvider);
  }

  /**
   * The scheduler is fetched first, so a failing uiSchedulerProvider leaves all four fields
   * untouched; a later failure keeps the earlier assignments.
   */
  @Override
  public void injectMembers(PlaylistTrackChoosePresenter instance) {
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  /**
   * The parameter is called uiScheduler, but the value is written to the presenter's field named
   * scheduler.
   */
  public static void injectUiScheduler(PlaylistTrackChoosePresenter instance, Scheduler uiScheduler) {
    instance.scheduler = uiScheduler;
  }

  public static void injectRouter(PlaylistTrackChoosePresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(PlaylistTrackChoosePresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectBookmarkManager(PlaylistTrackChoosePresenter instance,
      PlaylistsManager bookmarkManager) {
    instance.playlistsManager = bookmarkManager;
  }
}
