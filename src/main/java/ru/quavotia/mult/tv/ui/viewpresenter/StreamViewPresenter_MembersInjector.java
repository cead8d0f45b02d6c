/*
 * Gives a StreamViewPresenter an image loader and a UserSession from two providers stored at
 * construction. injectMembers fetches the loader first and the session second, and writes each
 * value through its static setter. The setters can also be called directly to set one field.
 */
package ru.quavotia.mult.tv.ui.viewpresenter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.image.IImageLoader;

public final class StreamViewPresenter_MembersInjector implements MembersInjector<StreamViewPresenter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  private final Provider<UserSession> userSessionProvider;

  public StreamViewPresenter_MembersInjector(
      Provider<IImageLoader<ImageView>> imageLoaderProvider,
      Provider<UserSession> userSessionProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<StreamViewPresenter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider,
      Provider<UserSession> userSessionProvider) {
    return new StreamViewPresenter_MembersInjector(imageLoaderProvider, userSessionProvider);
  }

  /**
   * The fetch order decides what is left on failure: an exception from the image loader provider
   * means the session is neither fetched nor assigned.
   */
  @Override
  public void injectMembers(StreamViewPresenter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectImageLoader(StreamViewPresenter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Overwrites any session the presenter already holds. The value, null included, is stored
   * unchecked.
   */
  public static void injectUserSession(StreamViewPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
