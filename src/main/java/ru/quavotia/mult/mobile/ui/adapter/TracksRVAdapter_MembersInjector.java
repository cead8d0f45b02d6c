/*
 * Supplies a TracksRVAdapter with its ImageView image loader. The loader is read from one Dagger
 * provider on every injectMembers call and assigned directly to the adapter.
 */
package ru.quavotia.mult.mobile.ui.adapter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class TracksRVAdapter_MembersInjector implements MembersInjector<TracksRVAdapter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public TracksRVAdapter_MembersInjector(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TracksRVAdapter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new TracksRVAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TracksRVAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * A static plain assignment, so callers can swap the loader on an existing adapter without going
   * through injectMembers.
   */
  public static void injectImageLoader(TracksRVAdapter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
