/*
 * Gives a PlaylistsRVAdapter the image loader it needs for ImageView targets. The loader is taken
 * from a single held provider and written to the adapter's field through the static setter.
 */
package ru.quavotia.mult.mobile.ui.adapter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class PlaylistsRVAdapter_MembersInjector implements MembersInjector<PlaylistsRVAdapter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public PlaylistsRVAdapter_MembersInjector(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PlaylistsRVAdapter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new PlaylistsRVAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(PlaylistsRVAdapter instance) {
    // Each call asks the provider again, so the adapters it fills share a loader only if the
    // provider's binding returns the same one.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(PlaylistsRVAdapter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
