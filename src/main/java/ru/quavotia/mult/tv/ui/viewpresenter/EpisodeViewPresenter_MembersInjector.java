/*
 * Supplies an EpisodeViewPresenter with an image loader and a UserSession taken from two stored
 * providers. Nothing is fetched when the injector is built. injectMembers asks the image loader
 * provider first, then the session provider, and hands each value to its static setter. Either
 * setter can also be used on its own.
 */
package ru.quavotia.mult.tv.ui.viewpresenter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.image.IImageLoader;

public final class EpisodeViewPresenter_MembersInjector implements MembersInjector<EpisodeViewPresenter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  private final Provider<UserSession> userSessionProvider;

  public EpisodeViewPresenter_MembersInjector(
      Provider<IImageLoader<ImageView>> imageLoaderProvider,
      Provider<UserSession> userSessionProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<EpisodeViewPresenter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider,
      Provider<UserSession> userSessionProvider) {
    return new EpisodeViewPresenter_MembersInjector(imageLoaderProvider, userSessionProvider);
  }

  /**
   * If the image loader provider throws, the session provider is never called and userSession
   * keeps its earlier value.
   */
  @Override
  public void injectMembers(EpisodeViewPresenter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Plain field assignment with no null check, for both this setter and injectUserSession.
   */
  public static void injectImageLoader(EpisodeViewPresenter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Replaces any session already held by the presenter with the one passed in.
   */
  public static void injectUserSession(EpisodeViewPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
