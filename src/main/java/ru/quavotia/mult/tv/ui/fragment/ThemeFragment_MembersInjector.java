/*
 * Assigns the imageLoader field of a ThemeFragment using a Provider kept by this injector. The
 * value is fetched only inside injectMembers, once per call, and is then stored by the static
 * injectImageLoader.
 */
package ru.quavotia.mult.tv.ui.fragment;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class ThemeFragment_MembersInjector implements MembersInjector<ThemeFragment> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public ThemeFragment_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ThemeFragment> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new ThemeFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ThemeFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Can be called without a provider to set the loader directly. Null values are stored as given.
   */
  public static void injectImageLoader(ThemeFragment instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
