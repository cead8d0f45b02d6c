/*
 * Gives a MainFragment its image loader by pulling one from the stored Provider in injectMembers.
 * It assigns the loader through injectImageLoader, the same static setter a caller can use to
 * supply a loader itself.
 */
package ru.quavotia.mult.mobile.ui.fragment;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class MainFragment_MembersInjector  implements MembersInjector<MainFragment> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public MainFragment_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new MainFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(MainFragment instance,
      IImageLoader<ImageView> imageLoader) {
    // A plain field assignment with no checks; any earlier loader on the fragment is overwritten.
    instance.imageLoader = imageLoader;
  }
}
