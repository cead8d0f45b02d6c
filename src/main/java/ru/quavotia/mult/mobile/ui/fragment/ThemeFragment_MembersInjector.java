/*
 * Sets the image loader on a ThemeFragment. injectMembers fetches one from the Provider kept since
 * construction and stores it through the static injectImageLoader, which a caller can also invoke
 * with its own loader.
 */
package ru.quavotia.mult.mobile.ui.fragment;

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

  public static void injectImageLoader(ThemeFragment instance,
      IImageLoader<ImageView> imageLoader) {
    // Overwrites whatever loader the fragment held before, with no null check.
    instance.imageLoader = imageLoader;
  }
}
