/*
 * Supplies an EpisodesShortRVAdapter with an ImageView image loader. injectMembers fetches the
 * loader from the one held provider and passes it to the static setter.
 */
package ru.quavotia.mult.mobile.ui.adapter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class EpisodesShortRVAdapter_MembersInjector implements MembersInjector<EpisodesShortRVAdapter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public EpisodesShortRVAdapter_MembersInjector(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<EpisodesShortRVAdapter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new EpisodesShortRVAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(EpisodesShortRVAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The setter is static and takes the adapter as an argument, so code outside the injector can
   * set or swap the loader without building an injector.
   */
  public static void injectImageLoader(EpisodesShortRVAdapter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
