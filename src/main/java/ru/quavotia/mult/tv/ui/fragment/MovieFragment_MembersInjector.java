/*
 * Sets the imageLoader field of a MovieFragment from a stored Provider. The constructor and create
 * only keep the provider, and injectMembers fetches one value per call and passes it to
 * injectImageLoader.
 */
package ru.quavotia.mult.tv.ui.fragment;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class MovieFragment_MembersInjector implements MembersInjector<MovieFragment> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public MovieFragment_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MovieFragment> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new MovieFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(MovieFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly with no null check. The static form can set a loader without any
   * provider.
   */
  public static void injectImageLoader(MovieFragment instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
