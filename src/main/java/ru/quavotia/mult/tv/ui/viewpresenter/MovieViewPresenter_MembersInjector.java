/*
 * Sets the imageLoader field of a MovieViewPresenter from a Provider kept by this injector. The
 * provider is queried only in injectMembers, once per call, and the result is written by
 * injectImageLoader.
 */
package ru.quavotia.mult.tv.ui.viewpresenter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class MovieViewPresenter_MembersInjector implements MembersInjector<MovieViewPresenter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public MovieViewPresenter_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MovieViewPresenter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new MovieViewPresenter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(MovieViewPresenter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Direct write with no checks, so the field must be visible to this package. A null instance
   * throws NullPointerException.
   */
  public static void injectImageLoader(MovieViewPresenter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
