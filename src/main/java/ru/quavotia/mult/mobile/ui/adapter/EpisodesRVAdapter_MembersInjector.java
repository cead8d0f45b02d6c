/*
 * Gives an EpisodesRVAdapter the IImageLoader it uses for ImageView targets. Each injectMembers
 * call reads the loader from a single provider and stores it in the adapter's field.
 */
package ru.quavotia.mult.mobile.ui.adapter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class EpisodesRVAdapter_MembersInjector implements MembersInjector<EpisodesRVAdapter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public EpisodesRVAdapter_MembersInjector(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<EpisodesRVAdapter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new EpisodesRVAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(EpisodesRVAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null loader is stored unchanged and an earlier
   * loader is replaced.
   */
  public static void injectImageLoader(EpisodesRVAdapter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
