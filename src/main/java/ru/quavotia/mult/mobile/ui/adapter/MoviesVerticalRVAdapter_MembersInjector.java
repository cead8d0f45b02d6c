/*
 * Gives a MoviesVerticalRVAdapter its ImageView image loader. The loader comes from one Dagger
 * provider, which is kept from construction and read once per injectMembers call.
 */
package ru.quavotia.mult.mobile.ui.adapter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class MoviesVerticalRVAdapter_MembersInjector implements MembersInjector<MoviesVerticalRVAdapter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public MoviesVerticalRVAdapter_MembersInjector(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MoviesVerticalRVAdapter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new MoviesVerticalRVAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(MoviesVerticalRVAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so the adapter holds exactly the loader passed in, including null
   * if that is what the caller supplies.
   */
  public static void injectImageLoader(MoviesVerticalRVAdapter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
