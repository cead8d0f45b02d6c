/*
 * Hands an AlbumsRVAdapter its image loader, an IImageLoader typed for ImageView targets. The
 * loader is read from one Dagger provider and assigned to the adapter's field.
 */
package ru.quavotia.mult.mobile.ui.adapter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class AlbumsRVAdapter_MembersInjector implements MembersInjector<AlbumsRVAdapter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public AlbumsRVAdapter_MembersInjector(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AlbumsRVAdapter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new AlbumsRVAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(AlbumsRVAdapter instance) {
    // The provider is read on every call; whether several adapters share one loader depends on the
    // provider's binding, not on this class.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(AlbumsRVAdapter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
