/*
 * Gives a ThemesRVAdapter an IImageLoader for ImageView targets. injectMembers pulls the loader
 * from the held provider and hands it to the static setter.
 */
package ru.quavotia.mult.mobile.ui.adapter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class ThemesRVAdapter_MembersInjector implements MembersInjector<ThemesRVAdapter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public ThemesRVAdapter_MembersInjector(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ThemesRVAdapter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new ThemesRVAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ThemesRVAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Overwrites any loader already set, with no null check on the value passed in.
   */
  public static void injectImageLoader(ThemesRVAdapter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
