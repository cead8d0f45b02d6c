/*
 * Sets the image loader field of a MoviesRVAdapter. On each injectMembers call it fetches an
 * IImageLoader for ImageView from the stored Dagger provider.
 */
package ru.quavotia.mult.mobile.ui.adapter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class MoviesRVAdapter_MembersInjector implements MembersInjector<MoviesRVAdapter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public MoviesRVAdapter_MembersInjector(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MoviesRVAdapter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new MoviesRVAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(MoviesRVAdapter instance) {
    // Running this again on the same adapter fetches a fresh provider result and overwrites the
    // loader already stored.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(MoviesRVAdapter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
