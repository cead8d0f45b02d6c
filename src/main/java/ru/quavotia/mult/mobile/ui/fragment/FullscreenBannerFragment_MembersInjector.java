/*
 * Fills the image loader field of a FullscreenBannerFragment. The constructor or create keeps a
 * Provider, and injectMembers takes one loader from it and hands it to the static
 * injectImageLoader, which callers can also use directly with a loader they already have.
 */
package ru.quavotia.mult.mobile.ui.fragment;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class FullscreenBannerFragment_MembersInjector implements MembersInjector<FullscreenBannerFragment> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public FullscreenBannerFragment_MembersInjector(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<FullscreenBannerFragment> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new FullscreenBannerFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(FullscreenBannerFragment instance) {
    // Calls get() once per call, so injecting the same fragment twice replaces the earlier loader
    // with whatever the provider returns then.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(FullscreenBannerFragment instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
