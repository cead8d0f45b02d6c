/*
 * Sets a PromoRVAdapter's image loader, an IImageLoader for ImageView. The loader comes from one
 * Dagger provider, read once per injectMembers call.
 */
package ru.quavotia.mult.mobile.ui.adapter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class PromoRVAdapter_MembersInjector implements MembersInjector<PromoRVAdapter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public PromoRVAdapter_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PromoRVAdapter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new PromoRVAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(PromoRVAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * This is a static direct assignment, so it can also be used to set the loader without
   * constructing an injector.
   */
  public static void injectImageLoader(PromoRVAdapter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
