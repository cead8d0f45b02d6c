/*
 * Sets the image loader field on a VideosRVAdapter from a Provider. It does this either through
 * injectMembers, which asks the provider for a value on each call, or through the static
 * injectImageLoader when the caller already holds a loader.
 */
package ru.quavotia.mult.mobile.ui.adapter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class VideosRVAdapter_MembersInjector implements MembersInjector<VideosRVAdapter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public VideosRVAdapter_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<VideosRVAdapter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new VideosRVAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(VideosRVAdapter instance) {
    // Calls get() once per injection, so whether adapters share one loader depends on how the
    // provider is scoped.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(VideosRVAdapter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
