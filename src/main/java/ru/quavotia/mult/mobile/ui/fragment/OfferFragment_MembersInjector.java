/*
 * Assigns an image loader to an OfferFragment. The loader comes either from the Provider given to
 * the constructor or create, via injectMembers, or directly through the static injectImageLoader.
 */
package ru.quavotia.mult.mobile.ui.fragment;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class OfferFragment_MembersInjector implements MembersInjector<OfferFragment> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public OfferFragment_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<OfferFragment> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new OfferFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(OfferFragment instance) {
    // The provider is read only here, not when the injector is built, so building the injector
    // does not yet produce a loader.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(OfferFragment instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
