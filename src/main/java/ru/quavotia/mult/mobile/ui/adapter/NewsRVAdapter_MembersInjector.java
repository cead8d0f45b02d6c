/*
 * Supplies a NewsRVAdapter with an IImageLoader for ImageView targets. injectMembers reads the
 * stored provider once and assigns the result to the adapter's field.
 */
package ru.quavotia.mult.mobile.ui.adapter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class NewsRVAdapter_MembersInjector implements MembersInjector<NewsRVAdapter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public NewsRVAdapter_MembersInjector(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<NewsRVAdapter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new NewsRVAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(NewsRVAdapter instance) {
    // No state is kept between calls apart from the provider, so the same injector can fill any
    // number of adapters.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(NewsRVAdapter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
