/*
 * Sets the image loader of a TracksCoverRVAdapter. Each injectMembers call fetches an IImageLoader
 * for ImageView from the single stored provider and writes it to the adapter's field.
 */
package ru.quavotia.mult.mobile.ui.adapter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class TracksCoverRVAdapter_MembersInjector implements MembersInjector<TracksCoverRVAdapter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public TracksCoverRVAdapter_MembersInjector(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TracksCoverRVAdapter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new TracksCoverRVAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TracksCoverRVAdapter instance) {
    // Calling this repeatedly re-reads the provider each time and stores the latest result in the
    // adapter.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(TracksCoverRVAdapter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
